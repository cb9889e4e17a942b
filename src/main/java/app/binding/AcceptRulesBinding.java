/*
 * Holds typed references to the views of one inflated layout: two submit buttons, an acceptance
 * checkbox with its title, a description area, two spinners, and progress, scroll and retry views.
 * It also holds a view model slot and offers static factories that inflate the layout through
 * DataBindingUtil. The abstract class fixes the set of fields. A concrete subclass built by the
 * data binding mapper passes the views into the constructor and supplies the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydavia.coroutines.CydaviaViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class AcceptRulesBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final Submit confirmButton;
    public final Submit continueButton;

    public final CheckBox acceptCheckBox;
    public final TextView checkboxTitle;
    public final LinearLayout descriptionLayout;

    // views
    public final TextView descriptionText;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final com.evdaza.refahplus.component.spinner.Spinner accountSpinner;
    public final com.evdaza.refahplus.component.spinner.Spinner companySpinner;
    public final ConstraintLayout acceptingRulesLayout;
    public final TryAgainView tryAgainView;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it;
     * nothing in this class reads it.
     */
    public CydaviaViewModel mViewModel;

    public AcceptRulesBinding(DataBindingComponent bindingComponent, View root, Submit confirmButton
        , Submit continueButton
        , CheckBox acceptCheckBox
        , TextView checkboxTitle
        , LinearLayout descriptionLayout
        , ConstraintLayout acceptingRulesLayout
        , ProgressBar progressBar , ScrollView scrollView
        , Spinner accountSpinner
        , Spinner companySpinner
        , TextView descriptionText
        , TryAgainView tryAgainView
        ) {
        // The cast selects the ViewDataBinding constructor that takes an Object component; the
        // last argument has the base class track two observable local fields, ids 0 and 1.
        super((Object) bindingComponent, root, 2);
        this.confirmButton = confirmButton;
        this.continueButton = continueButton;
        this.acceptCheckBox = acceptCheckBox;
        this.checkboxTitle = checkboxTitle;
        this.descriptionLayout = descriptionLayout;
        this.acceptingRulesLayout = acceptingRulesLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.accountSpinner = accountSpinner;
        this.companySpinner = companySpinner;
        this.descriptionText = descriptionText;
        this.tryAgainView = tryAgainView;
    }

    @NonNull
    public static AcceptRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding the mapper builds for this layout, cast to
        // AcceptRulesBinding. When attachToRoot is true the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cydavia, root, attachToRoot);
    }

    @NonNull
    public static AcceptRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no container layout params are
        // applied and the caller attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cydavia, null, false);
    }
}
