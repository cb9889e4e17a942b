/*
 * Abstract data binding for a card list screen that gives typed access to its nine views. These
 * are an extended add button and an add image, a toggle group holding shetabButton and mirButton
 * inside a linear layout, a pull-to-refresh layout wrapping a recycler view, and a title text.
 * Both inflate overloads inflate the same layout, and the constructor only stores each view in a
 * final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdaza.refahplus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CardListBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ExtendedFloatingActionButton addCardButton;

    @NonNull
    public final ImageView addCardImage;

    @NonNull
    public final MaterialButton shetabButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialButton mirButton;

    @NonNull
    public final MaterialButtonToggleGroup toggleButtonGroup;

    @NonNull
    public final LinearLayout toggleButtonLayout;

    @NonNull
    public final TextView topTitle;

    static {
        NONE = 0;
    }

    public CardListBinding(DataBindingComponent _bindingComponent, View _root, ExtendedFloatingActionButton addCardButton, ImageView addCardImage, MaterialButton shetabButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialButton mirButton, MaterialButtonToggleGroup toggleButtonGroup, LinearLayout toggleButtonLayout, TextView topTitle) {
        // Zero means the base binding watches no observable fields, so views change only when code
        // sets them directly.
        super((Object) _bindingComponent, _root, 0);

        this.addCardButton = addCardButton;
        this.addCardImage = addCardImage;
        this.shetabButton = shetabButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.mirButton = mirButton;
        this.toggleButtonGroup = toggleButtonGroup;
        this.toggleButtonLayout = toggleButtonLayout;
        this.topTitle = topTitle;
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // still supplies layout params for the top view without adding it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_card_list, root, attachToRoot);
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params declared on the top view are not resolved against any
        // container, and the caller must attach the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_card_list, null, false);
    }
}
