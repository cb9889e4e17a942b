/*
 * Abstract data binding for a bill payment form. It gives typed access to a pay button, a bill ID
 * input, a payment ID input, an amount input, a participation code input and a phone type spinner,
 * plus a slot for the bill view model. Callers get an instance from either inflate overload, and
 * both inflate the same layout.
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

import app.bill.fragment.BillViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class BillPaymentBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Public and not final, and the constructor never sets it, so it stays null until someone
     * assigns it.
     */
    public BillViewModel mBillPaymentViewModel;

    @NonNull
    public final Submit payButton;

    @NonNull
    public final NumberInput billIdInput;

    @NonNull
    public final CurrencyInput amountInput;

    @NonNull
    public final NumberInput participateCodeInput;

    @NonNull
    public final NumberInput paymentIdInput;

    @NonNull
    public final Spinner phoneTypeSpinner;

    static {
        NONE = 0;
    }

    public BillPaymentBinding(DataBindingComponent _bindingComponent, View _root, Submit payButton, NumberInput billIdInput, CurrencyInput amountInput, NumberInput participateCodeInput, NumberInput paymentIdInput, Spinner phoneTypeSpinner) {
        // The 2 is how many observable local fields the base binding tracks for this layout.
        super((Object) _bindingComponent, _root, 2);

        this.payButton = payButton;
        this.billIdInput = billIdInput;
        this.amountInput = amountInput;
        this.participateCodeInput = participateCodeInput;
        this.paymentIdInput = paymentIdInput;
        this.phoneTypeSpinner = phoneTypeSpinner;
    }

    @NonNull
    public static BillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must map to this binding class or the
        // call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_enter_id, root, attachToRoot);
    }

    @NonNull
    public static BillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root view must be added to a container by the
        // caller.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_enter_id, null, false);
    }
}
