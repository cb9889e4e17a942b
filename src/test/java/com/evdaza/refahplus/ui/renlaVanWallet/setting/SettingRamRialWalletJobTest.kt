package com.evdaza.refahplus.ui.renlaVanWallet.setting

import app.binding.DetailRowsBinding
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.renlaVanWallet.openFromHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletWith
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's settings (SettingRamRialWalletFragment) as the wallet home's settings button opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingRamRialWalletJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun theSettingsButtonOpensTheWalletsOptions() {
        loggedIn.logIn()
        loggedIn.walletWith("5894631234567899", 0)
        val (_, host) = loggedIn.walletHome()
        val settings = loggedIn.openFromHome(host, { it.btnSetting }, SettingRamRialWalletFragment::class.java)
        val binding = bindingOf(settings) as DetailRowsBinding
        // Three of the four options lead on (remove the wallet, close the account); the first leads nowhere.
        listOf(binding.appCompatTextView, binding.appCompatTextViews, binding.appCompatTextView12)
            .forEach { assertTrue(it.hasOnClickListeners()) }
        assertTrue(!binding.appCompatTextView11.hasOnClickListeners())
    }
}
