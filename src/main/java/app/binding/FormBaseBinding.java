/*
 * Exposes typed references to the controls of the layout dialog_input: a submit component, a back
 * button, a switch, two text input components and a title. Instances come from either inflate
 * method through DataBindingUtil, which creates the concrete binding for the layout and passes it
 * the resolved views. The switch is reachable under two field names, and both are set from the
 * same constructor argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;

public abstract class FormBaseBinding extends ViewDataBinding {
        @NonNull
        public final Submit submitButton;
        @NonNull
        public final ImageButton backButton;
        @NonNull
        public final SwitchCompat toggle;
        @NonNull
        public final TextInput firstInput;
        @NonNull
        public final TextInput secondInput;
        @NonNull
        public final TextView titleText;
        /** The toggle under the name the password sheet reads. */
        @NonNull
        public final SwitchCompat fingerPrint;
    public FormBaseBinding(DataBindingComponent _bindingComponent, View _root
        , Submit submitButton
        , ImageButton backButton
        , SwitchCompat toggle
        , TextInput firstInput
        , TextInput secondInput
        , TextView titleText
    ) {
        // Casting the component to Object picks the ViewDataBinding constructor overload that
        // takes an untyped component. The 0 means no observable values are watched.
        super((Object) _bindingComponent, _root, 0);
            this.submitButton = submitButton;
            this.backButton = backButton;
            this.toggle = toggle;
            this.firstInput = firstInput;
            this.secondInput = secondInput;
            this.titleText = titleText;
            // fingerPrint is not a separate view but the same object as toggle, so setting the
            // checked state or a listener through either name acts on the one switch. Both fields
            // are final, so they cannot drift apart after construction.
            this.fingerPrint = toggle;
    }

    public static final int defaultFlags = 0 ;

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_input, root, attachToRoot);
    }

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false);
    }
}
