package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Job that updates the progress status.
 */
class ProgressStatusJob(
    private val fragment: ObmemexCardListFragment,
    private val status: Boolean
) {
    fun execute() {
        // The status passes straight through; this job adds no checks or state.
        fragment.progressDialog.setStatus(status)
    }
}
