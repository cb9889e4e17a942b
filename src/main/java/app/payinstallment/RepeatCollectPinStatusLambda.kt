/*
 * Uses repeatOnLifecycle to start the PIN status collection each time the fragment reaches STARTED
 * and to cancel it when the fragment drops below that state. The call suspends until the lifecycle
 * is destroyed.
 */
package app.payinstallment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import kotlinx.coroutines.CoroutineScope

class RepeatCollectPinStatusLambda(
    private val fragment: PayInstallmentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleState = Lifecycle.State.STARTED
        val lambda = CollectPinStatusLambda(fragment)
        fragment.repeatOnLifecycle(lifecycleState, lambda)
    }
}
