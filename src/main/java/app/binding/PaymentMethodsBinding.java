/*
 * Declares the typed binding for the fragment_obmemex_payment layout. It exposes a description
 * TextView, a LinearProgressIndicator, a MaterialButtonToggleGroup and three buttons named
 * generateQr, scanQr and paymentNfc. There is no view model field and the base binding tracks no
 * observable fields, so code drives the layout only through these view references. The inflate
 * methods return the concrete subclass that DataBindingUtil builds for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    public final TextView desc;
    public final Button generateQr;
    public final Button paymentNfc;
    public final LinearProgressIndicator progressbar;
    public final Button scanQr;
    public final MaterialButtonToggleGroup toggleGroup;

    public PaymentMethodsBinding(DataBindingComponent _bindingComponent, View _root,
                                 TextView desc, Button generateQr, Button paymentNfc, LinearProgressIndicator progressbar,
                                 Button scanQr, MaterialButtonToggleGroup toggleGroup) {
        // Zero observable local fields, because there are no bound variables that would need
        // change listeners.
        super((Object) _bindingComponent, _root, 0);
        this.desc = desc;
        this.generateQr = generateQr;
        this.paymentNfc = paymentNfc;
        this.progressbar = progressbar;
        this.scanQr = scanQr;
        this.toggleGroup = toggleGroup;
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_payment, root, attachToRoot);
    }

    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the returned root is detached and the caller
        // must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_payment, null, false);
    }
}
