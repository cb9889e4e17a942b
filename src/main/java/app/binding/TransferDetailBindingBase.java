/*
 * Holds the views of a transfer confirmation layout: two Submit buttons and text views for the
 * amount, source card, destination card and name. The constructor stores each view in its final
 * field and registers no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.Submit;

public abstract class TransferDetailBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final Submit cancelButton;
    @NonNull
    public final Submit confirmButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView sourceCardText;
    @NonNull
    public final TextView destinationCardText;
    @NonNull
    public final TextView nameText;

    /**
     * All arguments are positional and several share a type, so swapping two TextViews or the two
     * buttons still compiles but fills the wrong fields.
     */
    public TransferDetailBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , Submit cancelButton, Submit confirmButton, TextView amountText, TextView sourceCardText, TextView destinationCardText, TextView nameText) {
        super((Object) bindingComponent, root, NO_VARIANT);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.sourceCardText = sourceCardText;
        this.destinationCardText = destinationCardText;
        this.nameText = nameText;
    }

}
