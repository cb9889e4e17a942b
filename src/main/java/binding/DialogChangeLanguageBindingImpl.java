package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.LanguageRadioBinding;

/**
 * Binding for the language radio buttons. Nothing is bound, so executing only clears the flags.
 */
public final class DialogChangeLanguageBindingImpl extends LanguageRadioBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // farsi takes slot 2 and english takes slot 1, the slots the mapper reads for them.
        VIEW_IDS.put(R.id.farsi, 2);
        VIEW_IDS.put(R.id.english, 1);
    }

    public DialogChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root, RadioButton farsi, RadioButton english) {
        super(bindingComponent, root, farsi, english);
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
        synchronized(this) {
            // Clearing makes hasPendingBindings return false.
            this.dirtyFlags = 0;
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
            // Any non-zero value schedules a pass that only clears the flags.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
