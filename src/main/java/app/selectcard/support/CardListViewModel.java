/*
 * View model state for the card picker: loading and error live values, two item lists, and state
 * flows for the last card list result and the search text. setSearch turns null text into an empty
 * string. clearState resets both live values to the null they start with.
 */
package app.selectcard.support;

import androidx.lifecycle.MutableLiveData;

import app.network.call.PaymentViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CardListViewModel extends PaymentViewModel {

    public final MutableLiveData errorLiveData;
    public final MutableLiveData loadingLiveData;
    /**
     * Neither list is set in the constructor, so both stay null until something assigns them.
     */
    public List items;
    public List selectedItems;
    /** The last answer of the card list request (CardListRequests.loadCards). */
    public final MutableStateFlow<Object> cardsResult = StateFlowKt.MutableStateFlow(null);
    /** The search text of the card picker. */
    public final MutableStateFlow<String> search = StateFlowKt.MutableStateFlow("");

    public CardListViewModel() {
        // Both live values start as null, the same state clearState later restores.
        loadingLiveData = new MutableLiveData<>(null);
        errorLiveData = new MutableLiveData<>(null);
    }

    public final void setSearch(String text) {
        // Null becomes an empty string, so collectors of search see the same value as at start
        // instead of null.
        search.setValue(text == null ? "" : text);
    }

    /** Clears both live values. */
    public final void clearState() {
        loadingLiveData.setValue(null);
        errorLiveData.setValue(null);
    }
}
