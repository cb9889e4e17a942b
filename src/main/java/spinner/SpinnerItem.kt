package spinner

import android.content.Context

/**
 * One row of the Spinner component: an id and a title, the title being a text or a string
 * resource id. The adapter shows toString, so a resource title is read through the context when
 * one is given.
 */
class SpinnerItem(var id: Any? = null, var title: Any? = null) {
    private var context: Context? = null

    constructor(context: Context, id: Any?, title: Any?) : this(id, title) {
        this.context = context
    }

    override fun toString(): String {
        val resId = title as? Int
        return if (resId != null && context != null) context!!.getString(resId) else title.toString()
    }
}
