package app.selectcard.support;

import androidx.lifecycle.MutableLiveData;

import app.network.call.PaymentViewModel;

import java.util.List;

public final class CardListViewModel extends PaymentViewModel {

    public final MutableLiveData errorLiveData;
    public final MutableLiveData loadingLiveData;
    public List items;
    public List selectedItems;

    public CardListViewModel() {
        // Both values start as null, which is the same state clearState restores.
        loadingLiveData = new MutableLiveData<>(null);
        errorLiveData = new MutableLiveData<>(null);
    }

    /** Clears both live values. */
    public final void clearState() {
        loadingLiveData.setValue(null);
        errorLiveData.setValue(null);
    }
}
