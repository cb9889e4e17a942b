/*
 * Navigation action to the web view destination, passing a url and a toolbar label as the string
 * arguments "url" and "ToolbarLabel". Equality and hashing are value-based over both fields.
 */
package ui.base.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

class ToWebViewDirections(val url:String, val toolbarLabel:String) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWebViewDirections) return false
        if (url != other.url) return false
        if (toolbarLabel != other.toolbarLabel) return false
        return true
    }

    override val actionId: Int get() {
        return R.id.action_to_webViewFragment
    }

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("ToolbarLabel", this.toolbarLabel)
        return result
    }

    override fun hashCode(): Int {
        // Computes 31 times the url hash plus the label hash, matching the fields that equals
        // compares.
        var result = url.hashCode()
        result = 31 * result + toolbarLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToWebViewFragment(url=$url, ToolbarLabel=$toolbarLabel)"
    }
}
