/*
 * Collects the view model's card info flow into a StateCollector built around the same view model.
 */
package app.cardtocard

import app.iban.ui.StateCollector

class ReceiptFlowCollector(private val viewModel: CardToCardViewModel) {

    suspend fun collect() {
        viewModel.cardInfoFlow.collect(
            StateCollector(13, viewModel)
        )
    }
}
