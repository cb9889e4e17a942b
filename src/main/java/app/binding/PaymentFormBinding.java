/*
 * Typed view holder for a payment form: a submit button, card, currency, CVV, dPin and text
 * inputs, and a source card selector, plus a CardToCardViewModel slot. It matches
 * AmountFormBinding except that a CardInput replaces the spinner and a different layout is
 * inflated. A generated subclass supplies the views, and callers use the inflate factories.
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

import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Submit submitButton;
    public final CardInput cardInput;
    public final CurrencyInput currencyInput;
    public final CvvInput cvvInput;
    public final DPinInput dPinInput;
    public final TextInput textInput;
    public final TextSelectCardInput sourceCardInput;

    /**
     * The constructor leaves it null; it must be assigned from outside before use.
     */
    public CardToCardViewModel mViewModel;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root
        , Submit submitButton
        , CardInput cardInput
        , CurrencyInput currencyInput
        , CvvInput cvvInput
        , DPinInput dPinInput
        , TextInput textInput
        , TextSelectCardInput sourceCardInput
        ) {
        // Registers two observable local fields with the base class, ids 0 and 1.
        super((Object) bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.cardInput = cardInput;
        this.currencyInput = currencyInput;
        this.cvvInput = cvvInput;
        this.dPinInput = dPinInput;
        this.textInput = textInput;
        this.sourceCardInput = sourceCardInput;
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates rrp_fragment_pay_installment and casts the mapper's binding to
        // PaymentFormBinding. When attachToRoot is true the view is added to root immediately.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_installment, root, attachToRoot);
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_installment, null, false);
    }
}
