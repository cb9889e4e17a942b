/*
 * Run for a SelectDestinationCardFragment, this two-argument suspend body registers an observer on
 * the repository's destination card stream. It reaches that stream through the fragment's view
 * model. The registration is tied to the fragment's view lifecycle owner, not to the fragment
 * itself, so it follows the view's lifetime. Each update passes through a FunctionObserverAdapter
 * into a SelectDestinationCardCallback built with the fragment and 0. The body never suspends and
 * returns Unit right after registering.
 */
package app.selectcard.support;

import app.fasting.callbacks.FunctionObserverAdapter;

import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment;

import kotlin.jvm.functions.Function2;

/** Observes the repository's card list for as long as the fragment's view lives. */
public final class ObserveCardsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose view model, repository and view lifecycle are used; create copies it into
     * each new instance.
     */
    public final SelectDestinationCardFragment $this_observeCards;

    public ObserveCardsCoroutine(SelectDestinationCardFragment selectDestinationCardFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_observeCards = selectDestinationCardFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveCardsCoroutine(this.$this_observeCards, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so only the continuation affects the new instance.
        return ((ObserveCardsCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.z(obj);
        SelectDestinationCardFragment selectDestinationCardFragment = this.$this_observeCards;
        // getViewLifecycleOwner works only while the fragment has a view, so this must run between
        // the view's creation and its destruction.
        selectDestinationCardFragment.createViewModel().getBaseRepository().observeDestinationCards().observe(selectDestinationCardFragment.getViewLifecycleOwner(), new FunctionObserverAdapter(new SelectDestinationCardCallback(selectDestinationCardFragment, 0), 7));
        return kotlin.Unit.INSTANCE;
    }
}
