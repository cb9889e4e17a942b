package app.state

import addcard.AddCardFragmentArgs
import android.app.Application
import android.os.Bundle
import com.evdaza.refahplus.model.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import p3.CardActivateArgs

/** The cards screen hands a card to activation and to the card form under the keys they read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardNavigationTest {

    private val card = Card(7, "5894631234567899", "salary", "05/11")

    @Test
    fun deactivateActionReachesTheActivationScreenAsDeactivate() {
        val args = CardActivateArgs.fromBundle(CardActivationNavDirections(false, "Deactivate card", card).arguments)
        assertFalse(args.beActive)
        assertEquals("Deactivate card", args.toolbarLabel)
        assertEquals(card, args.card)
    }

    @Test
    fun cardDetailsActionFillsTheCardForm() {
        assertEquals(card, AddCardFragmentArgs.fromBundle(CardDetailsNavDirections(card).arguments).card)
    }

    @Test
    fun activationWithoutArgumentsActivatesNoCard() {
        val args = CardActivateArgs.fromBundle(Bundle())
        assertTrue(args.beActive)
        assertEquals("", args.toolbarLabel)
        assertNull(args.card)
    }

    @Test(expected = IllegalArgumentException::class)
    fun activationRejectsANullTitle() {
        CardActivateArgs.fromBundle(Bundle().apply { putString("ToolbarLabel", null) })
    }
}
