/*
 * While the activity is at least STARTED, collects viewModel.refreshTokenFlow into a kind-1
 * FlowEventHandler, which saves tokens, logs out or shows an error for each result.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.MainActivity

internal suspend fun MainActivity.`observeStatusWhileStarted`() {
    this.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        {
            val refreshTokenFlow = viewModel.refreshTokenFlow
            val collector = FlowEventHandler(this@observeStatusWhileStarted, 1)
            refreshTokenFlow.collect(collector)
        }
    )
}
