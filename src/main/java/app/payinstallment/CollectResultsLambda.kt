/*
 * Collects the view model's card info flow into a PayInstallmentResultCollector in mode 0, which
 * handles the loading, success and error states of the card lookup.
 */
package app.payinstallment

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import kotlinx.coroutines.CoroutineScope

class CollectResultsLambda(
    private val fragment: PayInstallmentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cardInfoFlow = fragment.viewModel.cardInfoFlow
        val collector = PayInstallmentResultCollector(fragment, scope, 0)
        cardInfoFlow.collect(collector)
    }
}
