/*
 * Holds typed references to the card-payment input widgets of an inflated layout, plus a view
 * model slot, and offers static factories that inflate rrp_fragment_ramz_rial_increase through
 * DataBindingUtil, which returns the matching binding object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.renlavan.CardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class CardInputsBinding extends ViewDataBinding {
        public final Submit submit;
        public final CurrencyInput currencyInput;
        public final CvvInput cvvInput;
        public final DPinInput pinInput;
        public final TextSelectCardInput cardInput;
        public final EditText inputMobile;

    /**
     * Public and not assigned by the constructor, so it stays null until a caller sets it.
     */
    public CardViewModel viewModel;

    /**
     * Stores each widget reference once; the fields are final, so they cannot be swapped after
     * construction.
     */
    public CardInputsBinding(DataBindingComponent component,
          View root, Submit submit,CurrencyInput currencyInput,CvvInput cvvInput,DPinInput pinInput,TextSelectCardInput cardInput,
          EditText inputMobile) {
        // The cast selects the Object-typed ViewDataBinding constructor, and 2 is the number of
        // local observable fields the binding may track.
        super((Object) component, root, 2);
        this.submit = submit;
        this.currencyInput = currencyInput;
        this.cvvInput = cvvInput;
        this.pinInput = pinInput;
        this.cardInput = cardInput;
        this.inputMobile = inputMobile;
    }

    public static final int NO_FLAGS = 0;

    @NonNull
    public static CardInputsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_increase, root, attachToRoot);
    }

    @NonNull
    public static CardInputsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root view is not attached to any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_increase, null, false);
    }
}
