/*
 * Holds typed references to the nine input and button views of the bill payment form, plus an
 * optional BillViewModel, and inflates rrp_fragment_bill_pay through DataBindingUtil. Because the
 * class is abstract, an instance comes only from the inflate methods. The data binding library
 * builds the layout's concrete subclass and passes each view into the constructor, which stores
 * them in final fields. The viewModel field is a plain mutable reference, separate from those
 * views.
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

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.bill.fragment.BillViewModel;

public abstract class CardPaymentBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final Submit submitButton;
    @NonNull
    public final CurrencyInput currencyInput;
    @NonNull
    public final CvvInput cvvInput;
    @NonNull
    public final DPinInput dpinInput;
    @NonNull
    public final TextSelectCardInput selectCardInput;
    @NonNull
    public final TextInput addressInput;
    @NonNull
    public final NumberInput billIdInput;
    @NonNull
    public final TextInput ownerInput;
    @NonNull
    public final NumberInput paymentIdInput;
    /**
     * Not final and marked nullable, so it starts as null and nothing here observes it; reading it
     * before a screen assigns one yields null.
     */
    @Nullable
    public BillViewModel viewModel;
    public CardPaymentBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull Submit submitButton,
            @NonNull CurrencyInput currencyInput,
            @NonNull CvvInput cvvInput,
            @NonNull DPinInput dpinInput,
            @NonNull TextSelectCardInput selectCardInput,
            @NonNull TextInput addressInput,
            @NonNull NumberInput billIdInput,
            @NonNull TextInput ownerInput,
            @NonNull NumberInput paymentIdInput) {
        // The third argument is the number of observable local fields the base class reserves
        // listener slots for; here 2, so local field ids 0 and 1 can be registered.
        super((Object) bindingComponent, root_, 2);
        this.submitButton = submitButton;
        this.currencyInput = currencyInput;
        this.cvvInput = cvvInput;
        this.dpinInput = dpinInput;
        this.selectCardInput = selectCardInput;
        this.addressInput = addressInput;
        this.billIdInput = billIdInput;
        this.ownerInput = ownerInput;
        this.paymentIdInput = paymentIdInput;
    }

    @NonNull
    public static CardPaymentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type at the call; the
        // layout's generated binding must be a subclass of this class or a ClassCastException
        // follows. With attachToRoot true the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_pay, root, attachToRoot);
    }

    @NonNull
    public static CardPaymentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view stays detached and the root
        // element's layout_ attributes are not resolved against any parent, so the caller must add
        // binding.getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_pay, null, false);
    }
}
