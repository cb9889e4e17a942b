/*
 * Coroutine body that asks the fragment companion to reload one card list fragment's cards and
 * then completes with Unit. create pairs the same fragment with a new continuation, and invoke
 * makes that copy and runs its body immediately, passing Unit as the resumed result.
 */
package app.obmemex;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardListResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ObmemexCardListFragment fragment;

    public CardListResumeCoroutine(ObmemexCardListFragment obmemexCardListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = obmemexCardListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CardListResumeCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardListResumeCoroutine cardListResumeCoroutine = (CardListResumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so the cards have been reloaded by the time invoke returns
        // Unit.
        cardListResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in a failed result before the reload starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ObmemexCardListFragment.Companion.reloadCards(this.fragment);
        return Unit.INSTANCE;
    }
}
