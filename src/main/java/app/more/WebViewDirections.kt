/*
 * A navigation action to the web view fragment that carries a URL and a toolbar label as
 * arguments. Equality is by value over both strings, so two instances with the same strings
 * compare equal.
 */
package app.more

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

class WebViewDirections(
    val url: String,
    val toolbarLabel: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_webViewFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read. The keys "url" and "ToolbarLabel" must match
            // what the destination reads.
            val result = Bundle()
            result.putString("url", url)
            result.putString("ToolbarLabel", toolbarLabel)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewDirections) return false

        if (url != other.url) return false
        if (toolbarLabel != other.toolbarLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + toolbarLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToWebViewFragment(url=$url, ToolbarLabel=$toolbarLabel)"
    }
}
