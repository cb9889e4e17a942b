package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the title, QR image, description and QR text views. Subclasses pass them in.
 */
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
        // Zero local fields: nothing here is observed.
        super((Object) _bindingComponent, _root, 0);
            this.titleText = titleText;
            this.qrImage = qrImage;
            this.descriptionText = descriptionText;
            this.qrTitle = qrTitle;
            this.qrCodeText = qrCodeText;
    }

    public static final int defaultFlags = 0 ;
}
