/*
 * Abstract data binding for a card selection screen with a card input, a submit button and a slot
 * for a ReceiveIbanViewModel. Instances come from either inflate overload, and both inflate the
 * same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import iban.ReceiveIbanViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;

public abstract class CardSelectionBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * The constructor leaves this unset, so it is null until assigned.
     */
    public ReceiveIbanViewModel mCardSelectionViewModel;

    @NonNull
    public final Submit button;

    @NonNull
    public final TextSelectCardInput cardInput;

    static {
        NONE = 0;
    }

    public CardSelectionBinding(DataBindingComponent _bindingComponent, View _root, Submit button, TextSelectCardInput cardInput) {
        // The base binding tracks one observable local field for this layout.
        super((Object) _bindingComponent, _root, 1);

        this.button = button;
        this.cardInput = cardInput;
    }

    @NonNull
    public static CardSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_receive_iban, root, attachToRoot);
    }

    @NonNull
    public static CardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload, with no parent and no attach.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_receive_iban, null, false);
    }
}
