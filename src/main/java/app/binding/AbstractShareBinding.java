/*
 * Binds the views of the share-receipt dialog layout: an image strip, a content area, a title and
 * the share label. The constructor stores each view in a final field, and the inflate factories
 * create instances from that single layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class AbstractShareBinding extends ViewDataBinding {

    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant.
     */
    public static final int NONE;
    public final LinearLayout imageLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView shareText;

    static {
        NONE = 0;
    }

    public AbstractShareBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout imageLayout, LinearLayout contentLayout, TextView titleText, TextView shareText
        ) {
        // A count of 0 means ViewDataBinding tracks no observable fields here, because no model
        // field is declared.
        super((Object) bindingComponent, root, 0);
        this.imageLayout = imageLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.shareText = shareText;
    }

    @NonNull
    public static AbstractShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the dialog views join root depends on attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_share_receipt, root, attachToRoot);
    }

    @NonNull
    public static AbstractShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned tree has no parent, which suits content handed to a dialog that attaches it
        // later.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_share_receipt, null, false);
    }
}
