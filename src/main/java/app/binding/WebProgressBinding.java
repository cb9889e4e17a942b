package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ProgressBar progressBar;
    // views
     public final WebView webView;

    public WebProgressBinding(DataBindingComponent bindingComponent, View root,
        ProgressBar progressBar , WebView webView) {
        // Only a progress bar and a web view, with no observed fields, so the slot count is zero.
        super((Object) bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
