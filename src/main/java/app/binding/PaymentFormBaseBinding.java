/*
 * Declares the typed binding for the rrp_fragment_buy_charge layout. It exposes currency, CVV,
 * dPin, mobile number, card selector and submit views, plus a ChargeViewModel slot. Callers get an
 * instance through the inflate methods, which let DataBindingUtil build the layout's concrete
 * subclass, and then assign mViewModel. The view fields are final and fixed at construction, so
 * only the view model can change afterwards.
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

import ui.buycharge.ChargeViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class PaymentFormBaseBinding extends ViewDataBinding {
    public final CurrencyInput currencyInput;
    public final CvvInput cvvInput;
    public final DPinInput dPinInput;
    public final TextSelectCardInput cardSelectInput;
    public final MobileNumberWithOperatorsInput mobileNumberInput;
    public final Submit submitButton;
    /**
     * The constructor leaves this field untouched, so it is null until assigned.
     */
    public ChargeViewModel mViewModel;

    public PaymentFormBaseBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton,
                                  CurrencyInput currencyInput, CvvInput cvvInput, DPinInput dPinInput,
                                  MobileNumberWithOperatorsInput mobileNumberInput,
                                  TextSelectCardInput cardSelectInput) {
        // Two observable local fields are registered with the base binding.
        super((Object) _bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.currencyInput = currencyInput;
        this.cvvInput = cvvInput;
        this.dPinInput = dPinInput;
        this.mobileNumberInput = mobileNumberInput;
        this.cardSelectInput = cardSelectInput;
    }

    @NonNull
    public static PaymentFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_buy_charge, root, attachToRoot);
    }

    @NonNull
    public static PaymentFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_buy_charge, null, false);
    }
}
