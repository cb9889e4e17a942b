/*
 * Exposes typed references to the controls of the layout rrp_fragment_ramz_rial_auto_increase: a
 * submit component, a container, a currency input and four radio buttons. Unlike the other
 * bindings here, it reserves two observer slots and carries a view model field, so the concrete
 * binding can watch observable values and refresh views from the model. Instances come from either
 * inflate method via DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.renlavan.autoincrease.SubscriptionViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {
        @NonNull
        public final Submit submitButton;
        @NonNull
        public final ConstraintLayout activeLayout;
        @NonNull
        public final CurrencyInput amountInput;
        @NonNull
        public final RadioButton monthlyRadio;
        @NonNull
        public final RadioButton threeMonthRadio;
        @NonNull
        public final RadioButton sixMonthRadio;
        @NonNull
        public final RadioButton yearlyRadio;
    public SubscriptionBaseBinding(DataBindingComponent _bindingComponent, View _root
        , Submit submitButton
        , ConstraintLayout activeLayout
        , CurrencyInput amountInput
        , RadioButton monthlyRadio
        , RadioButton threeMonthRadio
        , RadioButton sixMonthRadio
        , RadioButton yearlyRadio
    ) {
        // The 2 sizes ViewDataBinding's array of local field observers, which leaves room to
        // register change listeners on two observable values.
        super((Object) _bindingComponent, _root, 2);
            this.submitButton = submitButton;
            this.activeLayout = activeLayout;
            this.amountInput = amountInput;
            this.monthlyRadio = monthlyRadio;
            this.threeMonthRadio = threeMonthRadio;
            this.sixMonthRadio = sixMonthRadio;
            this.yearlyRadio = yearlyRadio;
    }

    public static final int defaultFlags = 0 ;

        /**
         * This field is public, not final and not set by the constructor, so it stays null until
         * something assigns it. A plain assignment to it does not by itself make the binding
         * refresh.
         */
        public SubscriptionViewModel viewModel;

    @NonNull
    public static SubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_auto_increase, root, attachToRoot);
    }

    @NonNull
    public static SubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout parameters, so the caller must attach the
        // returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_auto_increase, null, false);
    }
}
