/*
 * Runs one collection of the view model's PIN status flow, handing each emitted value to a
 * PinStatusCollector bound to the same fragment.
 */
package app.payinstallment

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import kotlinx.coroutines.CoroutineScope

class CollectPinStatusLambda(
    private val fragment: PayInstallmentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pinStatusFlow = fragment.viewModel.pinStatusFlow
        val collector = PinStatusCollector(fragment)
        pinStatusFlow.collect(collector)
    }
}
