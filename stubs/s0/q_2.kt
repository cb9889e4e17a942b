package s0

import android.app.Activity

/**
 * Stand-in for the card-scan starter that the app calls under its shrunk name s0.q_2.t(activity)
 * (the add-card sheet's scan-card text, ClickDispatcher case 22). The scanner activity it opens
 * (OCR, whose result MainActivity reads under request code 51234) is in neither the tree nor a
 * served library, so here it opens nothing.
 */
object q_2 {
    @JvmStatic
    fun t(activity: Activity) {
    }
}
