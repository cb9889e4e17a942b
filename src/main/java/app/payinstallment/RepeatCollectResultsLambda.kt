/*
 * Follows the same pattern for the card info results: CollectResultsLambda runs while the fragment
 * is at least STARTED and is cancelled and relaunched as the lifecycle moves.
 */
package app.payinstallment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import kotlinx.coroutines.CoroutineScope

class RepeatCollectResultsLambda(private val fragment: PayInstallmentFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleState = Lifecycle.State.STARTED
        val block = CollectResultsLambda(fragment)
        fragment.repeatOnLifecycle(lifecycleState, block)
    }
}
