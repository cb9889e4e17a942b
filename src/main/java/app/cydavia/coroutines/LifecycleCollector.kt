package app.cydavia.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

suspend fun CydaviaFragment.collectWhenStarted() {
    // Collection runs only while the view is at least STARTED, and starts over on each return to
    // STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.loadingFlow.collect {
            binding.loadingState.content.isEnabled = (it == HelpState.Loading)
            binding.loadingState.content.openPullable()
        }
    }
}
