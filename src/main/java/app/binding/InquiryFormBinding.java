/*
 * Abstract data binding for an inquiry form with two numeric inputs, a guarantee code and a
 * national code, and a submit button, plus a slot for an InquiryViewModel. Both inflate overloads
 * inflate the same layout and cast the result to this type.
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
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import inquiries.InquiryViewModel;

public abstract class InquiryFormBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * The constructor does not set this field, so it stays null until a caller assigns it.
     */
    public InquiryViewModel mViewModel;

    @NonNull
    public final Submit inquiryButton;

    @NonNull
    public final NumberInput guaranteeCodeInput;

    @NonNull
    public final NumberInput nationalCodeInput;

    static {
        NONE = 0;
    }

    public InquiryFormBinding(DataBindingComponent _bindingComponent, View _root, Submit inquiryButton, NumberInput guaranteeCodeInput, NumberInput nationalCodeInput) {
        // Two observable local fields are tracked for this layout, as in the bill payment binding.
        super((Object) _bindingComponent, _root, 2);

        this.inquiryButton = inquiryButton;
        this.guaranteeCodeInput = guaranteeCodeInput;
        this.nationalCodeInput = nationalCodeInput;
    }

    @NonNull
    public static InquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_rial_guarantee, root, attachToRoot);
    }

    @NonNull
    public static InquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back detached, so the caller must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_rial_guarantee, null, false);
    }
}
