package cardsmanagement

import app.ui.input.ClickListener
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import viewmodel.ViewModelLoader

/**
 * The retry action of the cards screen: loads the card list again.
 */
class CardsManagementActionListener(private val fragment: CardsManagementFragment) : ClickListener {
    override fun onClick() {
        ViewModelLoader.load(fragment.createViewModel(), 3)
    }
}
