package app.cydavia.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class LifecycleCollector(private val fragment: CydaviaFragment) {
    suspend fun run() {
        // Collection runs only while the view is at least STARTED, and starts over on each return to
        // STARTED. The confirm result goes to UiStateCollector's final (submission) branch.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.confirmFlow.collect(UiStateCollector(fragment, STATE_CONFIRM))
        }
    }

    companion object {
        /** Any value other than the load states selects UiStateCollector's submission branch. */
        const val STATE_CONFIRM = 4
    }
}
