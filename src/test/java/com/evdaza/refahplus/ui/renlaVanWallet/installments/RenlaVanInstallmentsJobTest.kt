package com.evdaza.refahplus.ui.renlaVanWallet.installments

import android.view.View
import android.widget.TextView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.renlaVanWallet.openFromHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletWith
import databinding.RecyclerViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's bills (RenlaVanInstallmentsFragment) as the wallet home's bills button opens them. */
@RunWith(RobolectricTestRunner::class)
class RenlaVanInstallmentsJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun theBillsButtonListsTheScreensBills() {
        loggedIn.logIn()
        loggedIn.walletWith("5894631234567899", 0)
        val (_, host) = loggedIn.walletHome()
        val bills = loggedIn.openFromHome(host, { it.btnShowBill }, RenlaVanInstallmentsFragment::class.java)
        val list = (bindingOf(bills) as RecyclerViewBinding).recyclerView
        val first = loggedIn.awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)
        }!!
        // The screen lists its own four bills; it does not ask the server (wallet/installments).
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("635284", first.itemView.findViewById<TextView>(R.id.txt_tracking_code).text.toString())
    }
}
