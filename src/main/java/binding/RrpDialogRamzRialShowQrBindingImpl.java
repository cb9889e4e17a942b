package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import app.binding.QrCodeBaseBinding;

/**
 * Binding with no variables over the QR code layout. Its views come from the caller.
 */
public final class RrpDialogRamzRialShowQrBindingImpl extends QrCodeBaseBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // The R imported in this file is androidx.media's, so this id resolves there. The
            // app's own ids are named with the full package instead.
            sViewsWithIds.put(R.id.title, 2);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.description, 1);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.img_qrcode, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_qrcode_title, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_qrcode, 5);
        }

            public long mDirtyFlags;

        public RrpDialogRamzRialShowQrBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText, ImageView qrImage,
                TextView descriptionText, TextView qrTitle, TextView qrCodeText) {
            super(bindingComponent, root, titleText, qrImage, descriptionText, qrTitle, qrCodeText);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Marks the single static bit so that a pass is reported as pending.
                    mDirtyFlags = 0x1L;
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
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Every variable id is reported as set, and none is stored.
                return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final void executeBindings() {
            // A pass only clears the flags because nothing is bound.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
