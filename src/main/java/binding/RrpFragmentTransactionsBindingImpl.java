package binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.db.SpinnerBindingAdapter;
import app.transactions.TransactionsViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

import java.util.ArrayList;

public final class RrpFragmentTransactionsBindingImpl extends TransactionsListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps ids to indices 2 to 4. The spinner has no entry here.
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.progress_bar, 3);
        viewIds.put(R.id.tryAgainLayout, 4);
    }

    /**
     * Bit 1 means the view model was set or sent a whole-object change. Bit 2 means invalidateAll
     * was called.
     */
    public long mDirtyFlags;

    public RrpFragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
                                          ProgressBar progressBar, RecyclerView recyclerView,
                                          Spinner spinner, TryAgainView tryAgainView) {
        super(bindingComponent, root, progressBar, recyclerView, spinner, tryAgainView);
    }

    /**
     * Only field id 0 marks bit 1. Other field ids are ignored.
     */
    private boolean onChangeViewModel(TransactionsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is set, and it is inside both masks 3 and 2, so the next pass binds
            // items and styling.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 2 is the view model. A value of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((TransactionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    private void setViewModel(TransactionsViewModel Model) {
        // Moves the slot 0 observer to the new model. Null only unregisters.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TransactionsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving mid-pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionsViewModel viewModel = mViewModel;
        ArrayList viewModelTransactionTypes = null;
        Drawable spinnerViewNullableAndroidDrawableTransparentSpinnerViewNullableAndroidDrawableShape_white_round = null;
        int spinnerViewExtractReferenceAndroidColorBlack = 0;

        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.transactionTypes
                viewModelTransactionTypes = viewModel.getTransactionTypes();
            }
        }
        // Mask 3 covers both bits. A null model passes a null item list.
        if ((dirtyFlags & 3) != 0) {
            SpinnerBindingAdapter.setItems(this.spinner, viewModelTransactionTypes, null, (true), null);
        }
        // Styling does not depend on the model, so it runs only on invalidateAll. For example,
        // dirtyFlags 1 gives 1 & 2 = 0 and skips it.
        if ((dirtyFlags & 2) != 0) {
                spinnerViewNullableAndroidDrawableTransparentSpinnerViewNullableAndroidDrawableShape_white_round = AppCompatResources.getDrawable(this.spinner.getContext(), R.drawable.shape_white_round);
                spinnerViewExtractReferenceAndroidColorBlack = ViewDataBinding.getColorFromResource(this.spinner, R.color.black);
                this.spinner.getBinding().getRoot().setBackground(spinnerViewNullableAndroidDrawableTransparentSpinnerViewNullableAndroidDrawableShape_white_round);
                this.spinner.getBinding().imageView.setColorFilter(spinnerViewExtractReferenceAndroidColorBlack);
        }
    }
}
