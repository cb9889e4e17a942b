/*
 * Coroutine body that moves the card list fragment one step up its navigation stack using its
 * NavController, then completes with Unit. create rebinds the same fragment to a new continuation,
 * and invoke runs that copy's body at once with Unit as the resumed value.
 */
package app.obmemex;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.FragmentKt;

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ObmemexCardListFragment fragment;

    public NavigateUpCoroutine(ObmemexCardListFragment obmemexCardListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = obmemexCardListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateUpCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateUpCoroutine navigateUpCoroutine = (NavigateUpCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigateUpCoroutine.invokeSuspend(unit);
        // The body never suspends, so navigation has already been requested when invoke returns.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and in that case no navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws if the fragment has no NavController, so this must run while
        // the fragment is hosted in a navigation graph.
        FragmentKt.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
