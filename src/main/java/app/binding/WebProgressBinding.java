/*
 * Pairs a progress bar with a WebView and inflates rrp_fragment_web_view through DataBindingUtil.
 * Nothing is observed, so showing or hiding the progress bar is left to the code that holds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class WebProgressBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ProgressBar progressBar;
    // views
     public final WebView webView;

    public WebProgressBinding(DataBindingComponent bindingComponent, View root,
        ProgressBar progressBar , WebView webView) {
        // Zero local fields, so the base class sets up no observers.
        super((Object) bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_web_view, root, attachToRoot);
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller attaches the root view.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_web_view, null, false);
    }
}
