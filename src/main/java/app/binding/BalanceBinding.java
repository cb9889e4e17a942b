/*
 * Abstract data binding that holds four text views for a balance display: two labels and two
 * amounts. A subclass passes them in through the constructor and they never change afterwards,
 * since the class has no inflate factory.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView removableBalanceText;

    @NonNull
    public final TextView totalBalanceText;

    static {
        NONE = 0;
    }

    public BalanceBinding(DataBindingComponent _bindingComponent, View _root, TextView firstLabel, TextView secondLabel, TextView removableBalanceText, TextView totalBalanceText) {
        // Zero tells the base binding that no observable fields are watched for this layout.
        super((Object) _bindingComponent, _root, 0);

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.removableBalanceText = removableBalanceText;
        this.totalBalanceText = totalBalanceText;
    }
}
