package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;
import app.renlavan.CardViewModel;

import app.binding.CancelConfirmBindingBase;

/**
 * Binds the cancel and confirm buttons of a description dialog. It accepts a CardViewModel in the
 * variable with id 2.
 */
public final class RrpFragmentGuideRamzRialBindingImpl extends CancelConfirmBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollView, 3);
        viewIds.put(R.id.txt_description, 4);
        viewIds.put(R.id.layout_buttons, 5);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    public RrpFragmentGuideRamzRialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are six slots: 0 is the root layout, 1 is confirm, 2 is cancel, 3 is the scroll
        // view, 4 is the description text and 5 is the button row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RrpFragmentGuideRamzRialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Submit) bindings[2], (Submit) bindings[1], (TextView) bindings[4]);
        // these views have ids but no fields of their own
        LinearLayout buttonsLayout = (LinearLayout) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[3];
        // These tags were used by mapBindings to find the views. They are cleared once the views
        // are held in fields.
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the root tag is set, so the first rebind finds the binding fully built.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 drives the bindings. Cancel gets the primary border and primary color, and
        // confirm shows the create-wallet text.
        if ((dirtyFlags & 0x2L) != 0) {


            // cancelButton
            ButtonBinder.bind(cancelButton, cancelButton.getResources().getString(R.string.cancel), null, AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.shape_primary_border), ViewDataBinding.getColorFromResource(cancelButton, R.color.colorPrimary), null);

            // confirmButton
            ButtonBinder.bind(confirmButton, confirmButton.getResources().getString(R.string.create_wallet), null, null, null, null);

        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 requires a CardViewModel, and any other type throws ClassCastException. Other
            // ids return false.
            case 2: {
                // type check only; the variable is not stored
                CardViewModel viewModel = (CardViewModel) variable;
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single slot reserved by the base constructor.
            case 0: {
                return onChangeViewModel((CardViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CardViewModel ViewModel, int fieldId) {
        // Only field 0 is flagged. Other fields return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
