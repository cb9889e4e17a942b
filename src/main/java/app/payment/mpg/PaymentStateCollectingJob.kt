/*
 * Suspends while collecting the view model's transfer flow into a PayByMpgStateCollector, which is
 * given the calling coroutine scope.
 */
package app.payment.mpg

import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import kotlinx.coroutines.CoroutineScope

internal class PaymentStateCollectingJob(
  private val fragment: PayByMPGFragment,
) {
  suspend fun CoroutineScope.start() {
    fragment.createViewModel().transferFlow.collect(PayByMpgStateCollector(fragment, this, 1))
  }
}
