/*
 * Defines the data-binding holder for the amount-entry layout. It exposes that layout's root
 * constraint layout, submit button, card spinner and currency input as final fields, plus a
 * mutable AccountViewModel slot. Both inflate factories hand the same layout resource to
 * DataBindingUtil, which supplies the concrete instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.renlavan.decrease.AccountViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class AbstractAmountInputBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and callers read 0 at run time instead of inlining it.
     */
    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final Submit submitButton;
    public final Spinner cardSpinner;
    public final CurrencyInput amountInput;
    /**
     * Not final and never assigned in this class, so it stays null until code outside sets it.
     */
    public AccountViewModel mModel;

    static {
        NONE = 0;
    }

    public AbstractAmountInputBinding(DataBindingComponent bindingComponent, View root
        , Submit submitButton, ConstraintLayout rootLayout, CurrencyInput amountInput, Spinner cardSpinner
        ) {
        // The 3 is the local field count passed to ViewDataBinding, the number of observable slots
        // it reserves for change tracking; the other two bindings pass 0.
        super((Object) bindingComponent, root, 3);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.cardSpinner = cardSpinner;
    }

    @NonNull
    public static AbstractAmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated tree is added to root only when attachToRoot is true, and the return type
        // is inferred from the declared result.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_decrease, root, attachToRoot);
    }

    @NonNull
    public static AbstractAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached tree whose root layout params are not resolved
        // against any container.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_decrease, null, false);
    }
}
