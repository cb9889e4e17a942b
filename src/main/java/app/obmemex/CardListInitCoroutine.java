/*
 * Coroutine body that reloads the cards of one card list fragment through the fragment companion's
 * reloadCards and then completes with Unit. create builds a fresh copy bound to the same fragment
 * and a new continuation, and invoke runs that copy's body straight away with Unit as the input
 * result.
 */
package app.obmemex;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardListInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ObmemexCardListFragment fragment;

    public CardListInitCoroutine(ObmemexCardListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardListInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardListInitCoroutine cardListInitCoroutine = (CardListInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the reload has already finished when invoke returns.
        cardListInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any reload is attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        ObmemexCardListFragment.Companion.reloadCards(this.fragment);
        return Unit.INSTANCE;
    }
}
