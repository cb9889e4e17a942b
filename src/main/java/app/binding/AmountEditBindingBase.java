/*
 * Holds final references to the views of an input layout with an edit field, an error text, a fee
 * text and their enclosing ConstraintLayout, so callers reach them directly; subclasses supply the
 * views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AmountEditBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final EditText currencyInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout editLayout;
    @NonNull
    public final TextView feeText;

    /**
     * Argument order differs from field order: the first TextView becomes errorText, the second
     * becomes feeText, and the binding component comes last even though the superclass takes it
     * first.
     */
    public AmountEditBindingBase(View root, EditText editText, TextView textView,
                                    TextView textView2, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
        super((Object)dataBindingComponent, root, NO_VARIANT);
        this.currencyInput = editText;
        this.errorText = textView;
        this.editLayout = constraintLayout;
        this.feeText = textView2;
    }

}
