package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.IconTextBaseBinding;

/**
 * Icon and title layout whose only bound value is the submit label, under bit 0x1.
 */
public final class FragmentKahrobaNfcBindingImpl extends IconTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the androidx.media class imported above. The app's own ids and strings are
        // written with the full class name.
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(com.evdaza.refahplus.R.id.img, 3);
    }

    public FragmentKahrobaNfcBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // 4 slots: 0 the root, 1 the tagged submit button, 2 the text, 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentKahrobaNfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (Submit) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the button has no label.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    ButtonBinder.bind(this.submitButton,
                            this.submitButton.getResources().getString(com.evdaza.refahplus.R.string.go_to_setting),
                            null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
