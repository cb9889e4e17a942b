package app.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WebProgressBinding

/**
 * Forwards its three arguments unchanged to WebProgressBinding.inflate wherever an inflate
 * function is expected.
 */
object WebViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebProgressBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): WebProgressBinding {
        return WebProgressBinding.inflate(p1, p2, p3)
    }
}
