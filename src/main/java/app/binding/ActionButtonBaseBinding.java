package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a back button and two AppCompatTextView texts, all supplied by the subclass.
 */
public abstract class ActionButtonBaseBinding extends ViewDataBinding {
        @NonNull
        public final ImageButton backButton;
        @NonNull
        public final AppCompatTextView titleText;
        @NonNull
        public final AppCompatTextView descriptionText;
    public ActionButtonBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ImageButton backButton
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
    ) {
        // Zero local fields: nothing is observed here.
        super((Object) _bindingComponent, _root, 0);
            this.backButton = backButton;
            this.titleText = titleText;
            this.descriptionText = descriptionText;
    }

    public static final int defaultFlags = 0 ;
}
