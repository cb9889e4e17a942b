/*
 * While the activity is at least STARTED, collects viewModel.sessionFlow into a CacheSession built
 * for this activity, restarting the collection each time it returns to STARTED.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.MainActivity

internal suspend fun MainActivity.`observeStateWhileStarted`() {
    this.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        {
            val sessionFlow = viewModel.sessionFlow
            val collector = CacheSession(this@observeStateWhileStarted)
            sessionFlow.collect(collector)
        }
    )
}
