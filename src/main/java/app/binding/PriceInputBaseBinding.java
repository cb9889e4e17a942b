/*
 * Wraps fragment_obmemex_generate_qr's views: a radio group with a no-price and a price choice, a
 * constraint layout, a currency input, an icon and a submit button. Instances come only from the
 * inflate methods, which let DataBindingUtil build the layout's generated subclass. That subclass
 * hands every view to the constructor. The binding only keeps these references. Nothing here links
 * the checked radio choice to the price layout or to the entered amount, so that behaviour has to
 * be driven through the returned fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

public abstract class PriceInputBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final Submit submitButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final CurrencyInput priceInput;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioNoPrice;
    @NonNull
    public final RadioButton radioPrice;
    public PriceInputBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull Submit submitButton,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout priceLayout,
            @NonNull CurrencyInput priceInput,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioNoPrice,
            @NonNull RadioButton radioPrice) {
        // Local field count 0: no observable fields are reserved, so changes are never pushed into
        // these views by the binding itself.
        super((Object) bindingComponent, root_, bindingIndex);
        this.submitButton = submitButton;
        this.icon = icon;
        this.priceLayout = priceLayout;
        this.priceInput = priceInput;
        this.radioGroup = radioGroup;
        this.radioNoPrice = radioNoPrice;
        this.radioPrice = radioPrice;
    }

    @NonNull
    public static PriceInputBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_generate_qr, root, attachToRoot);
    }

    @NonNull
    public static PriceInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and attachToRoot false; the result
        // must be attached by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_generate_qr, null, false);
    }
}
