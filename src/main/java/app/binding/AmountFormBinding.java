/*
 * Typed view holder for a form layout with a submit button, currency, CVV, dPin and text inputs, a
 * source card selector and a spinner, plus a CardToCardViewModel slot. A generated subclass passes
 * the views in through the constructor, and callers get an instance from the inflate factories.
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

import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class AmountFormBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Submit submitButton;
    public final CurrencyInput currencyInput;
    public final CvvInput cvvInput;
    public final DPinInput dPinInput;
    public final TextInput textInput;
    public final com.evdaza.refahplus.component.TextSelectCardInput sourceCardInput;
    public final com.evdaza.refahplus.component.spinner.Spinner spinner;

    /**
     * Public and mutable; the constructor leaves it null, so any code reading it must handle null
     * until it is set.
     */
    public CardToCardViewModel mViewModel;

    public AmountFormBinding(DataBindingComponent bindingComponent, View root
        , Submit submitButton
        , CurrencyInput currencyInput
        , CvvInput cvvInput
        , DPinInput dPinInput
        , TextInput textInput
        , TextSelectCardInput sourceCardInput
        , Spinner spinner
        ) {
        // Registers two observable local fields (ids 0 and 1) with the base class, the same count
        // as AcceptRulesBinding.
        super((Object) bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.currencyInput = currencyInput;
        this.cvvInput = cvvInput;
        this.dPinInput = dPinInput;
        this.textInput = textInput;
        this.sourceCardInput = sourceCardInput;
        this.spinner = spinner;
    }

    @NonNull
    public static AmountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates rrp_fragment_charity and casts the mapper's binding for that layout to this
        // type; the cast succeeds only if that layout maps to an AmountFormBinding subclass.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_charity, root, attachToRoot);
    }

    @NonNull
    public static AmountFormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_charity, null, false);
    }
}
