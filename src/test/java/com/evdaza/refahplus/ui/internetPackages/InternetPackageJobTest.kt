package com.evdaza.refahplus.ui.internetPackages

import com.evdaza.refahplus.ui.LoggedInMain
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.addcard.SimCardTypeDialog
import app.binding.RecyclerBaseBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The internet package job: mobile number and operator, SIM type, the package list, then the MPG
 * payment of the picked package. No tile or action of the app opens the first screen, so the test
 * navigates to its destination.
 */
@RunWith(RobolectricTestRunner::class)
class InternetPackageJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aPickedPackageOpensItsMpgPaymentWithItsPrice() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.mobileInfoForBuyInternetFragment)
        loggedIn.idle()
        val info = host.childFragmentManager.primaryNavigationFragment as MobileInfoForBuyInternetFragment
        // The number field fills in the user's own number; the third logo is Hamrah Aval.
        info.binding.numberInput.performClick()
        assertEquals(loggedIn.mobile, info.binding.numberInput.value)
        info.binding.fourthImage.performClick()
        info.binding.submitButton.performClick()
        loggedIn.idle()
        val types = ShadowDialog.getLatestDialog() as SimCardTypeDialog
        types.binding.recyclerView.clickRow(1)
        loggedIn.idle()

        val list = host.childFragmentManager.primaryNavigationFragment as SelectInternetPackageFragment
        assertEquals(R.color.hamrahAvalColor, list.getOperatorColor())
        val page = loggedIn.awaitValue { list.pageFragments[0].takeIf { it.view != null } }!!
        (page.binding as RecyclerBaseBinding).recyclerView.clickRow(2)
        loggedIn.idle()

        val pay = host.childFragmentManager.primaryNavigationFragment as? PayByMPGFragment
        assertNotNull("no MPG payment for the package", pay)
        assertEquals(main.getString(R.string.buy_internet_package), pay!!.binding.titleText.text.toString())
        assertEquals(main.getString(R.string.txt_1week_5gb), pay.binding.descriptionText.text.toString())
        assertEquals("25000", pay.mpgInfo!!.amount)

        // Back from the payment, the list's view is built again with its five pages.
        host.navController.popBackStack()
        loggedIn.idle()
        assertEquals(5, list.pageFragments.size)
    }

    @Test
    fun noSimTypeIsAskedWithoutAValidNumberAndAnOperator() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.mobileInfoForBuyInternetFragment)
        loggedIn.idle()
        val info = host.childFragmentManager.primaryNavigationFragment as MobileInfoForBuyInternetFragment
        info.binding.numberInput.value = loggedIn.mobile
        info.binding.submitButton.performClick()
        info.binding.numberInput.value = "0912123"
        info.binding.secondImage.performClick()
        info.binding.submitButton.performClick()
        loggedIn.idle()
        assertNull(ShadowDialog.getLatestDialog())
        val shown = loggedIn.awaitBar(main)
        assertEquals(main.getString(R.string.please_check_mobile_operator), shown)
    }
}
