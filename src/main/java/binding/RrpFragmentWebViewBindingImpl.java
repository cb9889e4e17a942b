package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.WebProgressBinding;

/**
 * Has no variables and no observed fields. executeBindings only clears the pending flag.
 */
public final class RrpFragmentWebViewBindingImpl extends WebProgressBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 1);
        viewIds.put(R.id.progress_bar, 2);
    }

    public RrpFragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBarWeb, WebView webViewPay) {

        super(bindingComponent, root, progressBarWeb, webViewPay);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks work pending, so hasPendingBindings is true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    // dirty flag
    public long mDirtyFlags;
}
