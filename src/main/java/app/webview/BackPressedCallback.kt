package app.webview

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.webview.WebViewFragment

/**
 * Back goes back in the page's history while there is one; otherwise it leaves the web view
 * destination.
 */
class BackPressedCallback(val fragment: WebViewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val webView = fragment.view?.findViewById<WebView>(R.id.webView)
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
