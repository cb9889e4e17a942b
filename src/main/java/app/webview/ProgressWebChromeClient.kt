package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.webview.WebViewFragment

/**
 * Shows the page's load progress in the fragment's progress bar and hides the bar once the page
 * has loaded.
 */
class ProgressWebChromeClient(val fragment: WebViewFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The view is gone when a late callback arrives after the fragment's view was destroyed.
        val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progress_bar) ?: return
        progressBar.progress = newProgress
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
