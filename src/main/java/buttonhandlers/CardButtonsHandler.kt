package buttonhandlers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.input.ConfirmListener
import com.evdaza.refahplus.R

/**
 * The card lists of a screen's destination CardInput; [kind] names the screen (28: card to card).
 * Either list opens the destination card picker, whose choice comes back to the screen.
 */
class CardButtonsHandler(private val kind: Int, private val fragment: Fragment) : ConfirmListener {
    override fun buttonsClick(index: Int) {
        fragment.findNavController().navigate(R.id.selectDestinationCardFragment)
    }
}
