/*
 * While the activity is at least STARTED, collects viewModel.cardNumbersFlow into a kind-0
 * FlowEventHandler, which replaces cardNumbers on each success; collection is cancelled on stop
 * and restarted on start.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.MainActivity

internal suspend fun MainActivity.`observeEventsWhileStarted`() {
    this.repeatOnLifecycle(
        Lifecycle.State.STARTED,
       {
           val cardNumbersFlow = viewModel.cardNumbersFlow
           val collector = FlowEventHandler(this@observeEventsWhileStarted, 0)
           cardNumbersFlow.collect(collector)
       }
    )
}
