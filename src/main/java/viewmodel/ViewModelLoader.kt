package viewmodel

import cardsmanagement.CardsManagementViewModel

/**
 * Starts the card list load of the cards management screen with the given list type.
 */
object ViewModelLoader {
    @JvmStatic
    fun load(viewModel: CardsManagementViewModel, type: Int) {
        viewModel.loadCards(type.toString())
    }
}
