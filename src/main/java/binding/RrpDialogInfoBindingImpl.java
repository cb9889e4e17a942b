package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.SubmitFrameBinding;

/**
 * Confirmation binding in which only the submit label is bound.
 */
public final class RrpDialogInfoBindingImpl extends SubmitFrameBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 2 to 4. The icon id comes from androidx.media's R, not the app's.
        VIEW_IDS.put(R.id.question, 2);
        VIEW_IDS.put(R.id.layout_icon, 3);
        VIEW_IDS.put(androidx.media.R.id.icon, 4);
    }

    public RrpDialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Submit submit, ImageView imageView2, FrameLayout frame, TextView text) {
        super(bindingComponent, root, submit, imageView2, frame, text);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the label is rebound only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm),  null,  null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x1 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
