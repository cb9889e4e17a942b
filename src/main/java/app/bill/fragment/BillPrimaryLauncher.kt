/*
 * Ties collection of the mobile inquiry flow to the fragment's lifecycle.
 */
package app.bill.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment
import kotlinx.coroutines.CoroutineScope

/** Runs [BillPrimaryCollector] while the fragment is at least started. */
class BillPrimaryLauncher(
    private val fragment: BillEnterIDFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        usuallyUnused: CoroutineScope,
    ) {

        // repeatOnLifecycle launches a new collector each time STARTED is reached, cancels it on
        // stop, and suspends this call until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, BillPrimaryCollector(fragment))
    }
}
