/*
 * Passes each transferFlow value to a result collector built with code 1, suspending while
 * collection runs.
 */
package app.payinstallment

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import kotlinx.coroutines.CoroutineScope

suspend fun PayInstallmentFragment.collectCardNumbers(scope: CoroutineScope) {
    viewModel.transferFlow.collect(PayInstallmentResultCollector(this, scope, 1))
}
