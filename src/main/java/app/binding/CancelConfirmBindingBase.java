/*
 * Binds a layout with a title and two Submit buttons, one for cancel and one for confirm. The
 * inflate helpers ask DataBindingUtil for the binding registered for rrp_fragment_guide_ramz_rial
 * and return it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

public abstract class CancelConfirmBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final Submit cancelButton;
    @NonNull
    public final Submit confirmButton;
    @NonNull
    public final TextView titleText;

    public CancelConfirmBindingBase(DataBindingComponent dataBindingComponent, View root, Submit submit, Submit submit2, TextView textView) {
        // Passes 1 as the count of observable local fields that ViewDataBinding tracks for this
        // binding.
        super((Object)dataBindingComponent, root, 1);
        this.cancelButton = submit;
        this.confirmButton = submit2;
        this.titleText = textView;
    }

    @NonNull
    public static CancelConfirmBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the binding class registered for the layout must
        // extend it; with attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_guide_ramz_rial, root, attachToRoot);
    }

    @NonNull
    public static CancelConfirmBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the layout's root element are not resolved and the view
        // is not attached; the caller adds binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_guide_ramz_rial, null, false);
    }
}
