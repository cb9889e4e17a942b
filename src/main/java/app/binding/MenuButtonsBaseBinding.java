/*
 * Collects the six bill-type menu buttons of rrp_fragment_bill_types into one typed object, one
 * final field per button, and inflates that layout through DataBindingUtil. The generated subclass
 * passes the buttons in constructor order. All six parameters share the CustomButton type, so they
 * are matched only by position: swapping two arguments would compile and store each button under
 * the other's name.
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
import com.evdaza.refahplus.component.CustomButton;

public abstract class MenuButtonsBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final CustomButton electricityButton;
    @NonNull
    public final CustomButton gasButton;
    @NonNull
    public final CustomButton mobileButton;
    @NonNull
    public final CustomButton payBillButton;
    @NonNull
    public final CustomButton telephoneButton;
    @NonNull
    public final CustomButton waterButton;
    public MenuButtonsBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull CustomButton electricityButton,
            @NonNull CustomButton gasButton,
            @NonNull CustomButton mobileButton,
            @NonNull CustomButton payBillButton,
            @NonNull CustomButton telephoneButton,
            @NonNull CustomButton waterButton) {
        // A local field count of 0 means this binding registers no observable fields and only
        // holds view references.
        super((Object) bindingComponent, root_, bindingIndex);
        this.electricityButton = electricityButton;
        this.gasButton = gasButton;
        this.mobileButton = mobileButton;
        this.payBillButton = payBillButton;
        this.telephoneButton = telephoneButton;
        this.waterButton = waterButton;
    }

    @NonNull
    public static MenuButtonsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type where it is returned, so the layout's generated
        // binding must extend this class; with attachToRoot false the caller adds the root view
        // later.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_types, root, attachToRoot);
    }

    @NonNull
    public static MenuButtonsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_types, null, false);
    }
}
