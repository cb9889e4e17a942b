/*
 * Performs one of several MainActivity actions chosen by index. Indexes 0 and 1 navigate to
 * graph_obmemex, 2 returns the activity's viewModelStore, and any other index returns its default
 * view model creation extras.
 */
package app.ui.main

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity

internal class NavGraphLambda(
    private val activity: MainActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Skipped when already on graph_obmemex, so the graph is not stacked twice.
                if (activity.navController.currentDestination?.id != R.id.graph_obmemex) {
                    activity.navController.navigate(
                        R.id.graph_obmemex
                    )
                }
            }

            // Identical to index 0, including the skip when already on graph_obmemex.
            1 -> {
                if (activity.navController.currentDestination?.id != R.id.graph_obmemex) {
                    activity.navController.navigate(
                        R.id.graph_obmemex
                    )
                }
            }
            2 -> {
                return activity.viewModelStore
            }
            else -> return activity.defaultViewModelCreationExtras
        }
        // Both navigation cases return Unit, whether or not they navigated.
        return Unit
    }
}
