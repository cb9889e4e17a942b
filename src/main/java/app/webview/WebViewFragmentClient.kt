package app.webview

import android.webkit.WebViewClient
import com.evdaza.refahplus.ui.webview.WebViewFragment

/**
 * The web view's client: with a client set, links the page opens load inside the same web view
 * instead of in an outside browser.
 */
class WebViewFragmentClient(val fragment: WebViewFragment) : WebViewClient()
