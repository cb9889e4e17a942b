package app.selectcard.support;

import app.fasting.callbacks.FunctionObserverAdapter;

import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment;

import kotlin.jvm.functions.Function2;

/** Observes the repository's card list for as long as the fragment's view lives. */
public final class ObserveCardsCoroutine extends G4.j_2 implements Function2 {
    public final SelectDestinationCardFragment $this_observeCards;

    public ObserveCardsCoroutine(SelectDestinationCardFragment selectDestinationCardFragment, E4.d_2 continuation) {
        super(2, continuation);
        this.$this_observeCards = selectDestinationCardFragment;
    }

    @Override
    public final E4.d_2 create(Object obj, E4.d_2 continuation) {
        return new ObserveCardsCoroutine(this.$this_observeCards, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveCardsCoroutine) create(obj, (E4.d_2) obj2)).invokeSuspend(A4.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a coroutineSingletons = F4.a.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.z(obj);
        SelectDestinationCardFragment selectDestinationCardFragment = this.$this_observeCards;
        // Each run adds a new observer. Tying it to the view's lifecycle removes the observer when
        // the view is destroyed, so a recreated view starts fresh.
        selectDestinationCardFragment.createViewModel().getBaseRepository().observeDestinationCards().observe(selectDestinationCardFragment.getViewLifecycleOwner(), new FunctionObserverAdapter(new SelectDestinationCardCallback(selectDestinationCardFragment, 0), 7));
        // Returns right after registering. The coroutine never waits for a value.
        return A4.v_2.a;
    }
}
