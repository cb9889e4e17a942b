package ui.base.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/**
 * From the services page to the Obmemex graph; it carries no arguments.
 */
class ServicesNavDirections : NavDirections {
    override val actionId: Int
        get() = R.id.graph_obmemex

    override val arguments: Bundle
        get() = Bundle()
}
