package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view destination, under the keys that WebViewDirections and
 * ToWebViewDirections write: "url" and "ToolbarLabel".
 */
data class WebViewFragmentArgs(
    val url: String,
    val toolbarLabel: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // Both arguments are required and non-null, as in the generated Args classes.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("ToolbarLabel")) {
                throw IllegalArgumentException("Required argument \"ToolbarLabel\" is missing and does not have an android:defaultValue")
            }
            val toolbarLabel = bundle.getString("ToolbarLabel")
                ?: throw IllegalArgumentException("Argument \"ToolbarLabel\" is marked as non-null but was passed a null value.")
            return WebViewFragmentArgs(url, toolbarLabel)
        }
    }
}
