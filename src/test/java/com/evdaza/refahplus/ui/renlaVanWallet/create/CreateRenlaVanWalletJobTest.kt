package com.evdaza.refahplus.ui.renlaVanWallet.create

import com.evdaza.refahplus.ui.LoggedInMain
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.CancelConfirmBindingBase
import app.binding.CardFormBaseBinding
import app.binding.SearchListBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The create-wallet job on CreateRenlaVanWalletFragment, opened from its guide, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aCardPickedWithItsCvv2AndPinCreatesTheWallet() {
        loggedIn.logIn()
        assertTrue(runBlocking { loggedIn.api.addCard(loggedIn.prefs.evdazaPluseToken!!, AddCardBody(pan, "salary", "05/11")) }.isSuccessful)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.guideRenlaVanFragment)
        val guide = loggedIn.awaitValue { shown(GuideRenlaVanFragment::class.java) }!!
        (bindingOf(guide) as CancelConfirmBindingBase).confirmButton.performClick()

        val create = loggedIn.awaitValue { shown(CreateRenlaVanWalletFragment::class.java) }!!
        (bindingOf(create) as CardFormBaseBinding).cardInput.performClick()
        val picker = loggedIn.awaitValue { shown(SelectCardFragment::class.java) }!!
        val list = (bindingOf(picker) as SearchListBinding).recyclerView
        val row = loggedIn.awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)
        }!!
        row.itemView.performClick()

        val form = loggedIn.awaitValue { shown(CreateRenlaVanWalletFragment::class.java)?.takeIf { it.viewModel.selectedCard != null } }!!
        val binding = bindingOf(form) as CardFormBaseBinding
        binding.cvvInput.cvv2 = "123"
        binding.pinInput.pin = "12345"
        assertNull(loggedIn.server.bank().walletBalance(loggedIn.mobile))
        binding.submitButton.performClick()
        assertEquals(0L, loggedIn.awaitValue { loggedIn.server.bank().walletBalance(loggedIn.mobile) })
    }
}
