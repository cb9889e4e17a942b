package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapter.ButtonBinder;
import app.db.SpinnerBindingAdapter;
import app.cydavia.coroutines.CydaviaViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

import com.evdaza.refahplus.databinding.RrpFragmentCydaviaBinding;

/**
 * Flag bits: 0x1 is the view model, 0x2 the loading LiveData, 0x4 a full invalidate. 0x8, 0x10,
 * 0x20 and 0x40 are set only on the local copy, to record which branch of loading and firstLoad
 * was taken.
 */
public final class RrpFragmentVekalatiBindingImpl extends RrpFragmentCydaviaBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only looked up by id, mapped to bound-view slots 5 to 12.
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.tryAgainLayout, 6);
        sViewsWithIds.put(R.id.layout_description, 10);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.layout_accepting_rules, 7);
        sViewsWithIds.put(R.id.checkbox_accept, 11);
        sViewsWithIds.put(R.id.checkbox_accept_title, 12);
    }
    public long mDirtyFlags;

    public RrpFragmentVekalatiBindingImpl(DataBindingComponent bindingComponent, View root, Submit confirmButton,
            Submit continueButton, CheckBox acceptCheckBox, TextView checkboxTitle, LinearLayout descriptionLayout,
            ConstraintLayout acceptingRulesLayout, ProgressBar progressBar, ScrollView scrollView,
            Spinner accountSpinner, Spinner companySpinner, TextView descriptionText, TryAgainView tryAgainView) {
        super(bindingComponent, root, confirmButton, continueButton, acceptCheckBox, checkboxTitle,
                descriptionLayout, acceptingRulesLayout, progressBar, scrollView, accountSpinner, companySpinner,
                descriptionText, tryAgainView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                CydaviaViewModel viewModel = (CydaviaViewModel) variable;
                // Observe the new view model in slot 0 before storing it, so its notifications
                // reach onFieldChange.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CydaviaViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CydaviaViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) counts. Other property ids of the view model trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock, so changes made while binding schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CydaviaViewModel viewModel = mViewModel;
        boolean viewModelNotFirstLoad = false;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueViewModelFirstLoad = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model, loading is null and unboxes to false, and firstLoad reads
                // false, so the spinners end up enabled.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Register loading in slot 1 on every pass, so a replaced LiveData instance is
                // watched instead of the old one.
                updateLiveDataRegistration(1, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x40 means loading and 0x20 means not loading. firstLoad is read only under
                // 0x20.
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: loading false and firstLoad true gives 0x20|0x10 and disables both spinners.
        // Loading true skips this block and enables them.
        if ((dirtyFlags & 0x20L) != 0) {
                boolean viewModelFirstLoad = false;

                if (viewModel != null) {
                    // read viewModel.firstLoad
                    viewModelFirstLoad = viewModel.getFirstLoad();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelFirstLoad) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !viewModel.firstLoad
                viewModelNotFirstLoad = !viewModelFirstLoad;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // spinners are enabled while loading, otherwise only after the first load
                viewModelLoadingGetValueViewModelFirstLoad = viewModelLoadingGetValue ? true : viewModelNotFirstLoad;
        }
        // 0x7 covers every stored bit, so the confirm button and spinner state are redone on any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {

            ButtonBinder.bind(this.confirmButton, this.confirmButton.getResources().getString(R.string.confirm), null, null, null, null);
            SpinnerBindingAdapter.setEnabled(this.accountSpinner, viewModelLoadingGetValueViewModelFirstLoad);
            SpinnerBindingAdapter.setEnabled(this.companySpinner, viewModelLoadingGetValueViewModelFirstLoad);
        }
        // The fixed texts and required-selection validation depend on nothing observed, so they
        // are set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            ButtonBinder.bind(this.continueButton, this.continueButton.getResources().getString(R.string.continuation), null, null, null, null);
            SpinnerBindingAdapter.setItems(this.accountSpinner, null, this.accountSpinner.getResources().getString(R.string.please_select_account), java.lang.Boolean.TRUE, this.accountSpinner.getResources().getString(R.string.select_account));
            SpinnerBindingAdapter.setItems(this.companySpinner, null, this.companySpinner.getResources().getString(R.string.please_select_company), java.lang.Boolean.TRUE, this.companySpinner.getResources().getString(R.string.select_company));
        }
    }
}
