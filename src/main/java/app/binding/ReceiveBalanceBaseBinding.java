/*
 * Declares the typed binding for the rrp_fragment_card_balance layout. It has the same CVV, dPin,
 * card selector and submit views as ActivateCardBaseBinding, but a ReceiveBalanceViewModel slot.
 * Callers inflate it through the static methods, which have DataBindingUtil create the layout's
 * concrete subclass, and then set mViewModel.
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

import app.balance.ReceiveBalanceViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class ReceiveBalanceBaseBinding extends ViewDataBinding {
    public final CvvInput cvvInput;
    public final DPinInput dPinInput;
    public final TextSelectCardInput cardSelectInput;
    public final Submit submitButton;
    /**
     * Stays null until assigned, because the constructor does not touch it.
     */
    public ReceiveBalanceViewModel mViewModel;

    public ReceiveBalanceBaseBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CvvInput cvvInput,
                                     DPinInput dPinInput, TextSelectCardInput cardSelectInput) {
        // Two local fields are registered for observation by the base binding.
        super((Object) _bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.cvvInput = cvvInput;
        this.dPinInput = dPinInput;
        this.cardSelectInput = cardSelectInput;
    }

    @NonNull
    public static ReceiveBalanceBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_balance, root, attachToRoot);
    }

    @NonNull
    public static ReceiveBalanceBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_balance, null, false);
    }
}
