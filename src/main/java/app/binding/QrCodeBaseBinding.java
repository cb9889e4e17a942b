/*
 * Gives typed references to a title, an image view and three further text views in the layout
 * rrp_dialog_ramz_rial_show_qr. The two inflate methods pass that layout to DataBindingUtil, which
 * creates the layout's concrete binding and calls the constructor with the views it located. The
 * generic result is then typed as this class where it is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class QrCodeBaseBinding extends ViewDataBinding {
        @NonNull
        public final TextView titleText;
        @NonNull
        public final ImageView qrImage;
        @NonNull
        public final TextView descriptionText;
        @NonNull
        public final TextView qrTitle;
        @NonNull
        public final TextView qrCodeText;
    public QrCodeBaseBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleText
        , ImageView qrImage
        , TextView descriptionText
        , TextView qrTitle
        , TextView qrCodeText
    ) {
        // No observer slots are reserved, so the base class keeps no listeners on observable
        // values for this binding.
        super((Object) _bindingComponent, _root, 0);
            this.titleText = titleText;
            this.qrImage = qrImage;
            this.descriptionText = descriptionText;
            this.qrTitle = qrTitle;
            this.qrCodeText = qrCodeText;
    }

    public static final int defaultFlags = 0 ;

    @NonNull
    public static QrCodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. When it is false, a non-null
        // root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_ramz_rial_show_qr, root, attachToRoot);
    }

    @NonNull
    public static QrCodeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_ramz_rial_show_qr, null, false);
    }
}
