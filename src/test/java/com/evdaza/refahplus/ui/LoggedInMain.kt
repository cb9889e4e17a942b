package com.evdaza.refahplus.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import app.di2.AppComponent
import app.network.ApiService
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test set-up shared by the main-screen job tests: a bank stand-in, a logged-in user and MainActivity. */
class LoggedInMain {
    val mobile = "09121234567"
    val nationalCode = "0012345679"
    val server: BankServer = BankServer.start(0)

    init {
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent

    val api: ApiService get() = component().apiServiceProvider.get() as ApiService
    val prefs: PrefSecureHelper get() = component().prefSecureHelperProvider.get() as PrefSecureHelper

    /** Login, activation with the OTP, tokens and user stored and the session key sent, as the login screen does. */
    fun logIn() = runBlocking {
        assertTrue(api.login(LoginBody(mobile, nationalCode)).isSuccessful)
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        prefs.setString("R_P_T", activated.token)
        prefs.setString("S_P_R_T", activated.refreshToken)
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
        prefs.setString("U_M", mobile)
        prefs.setString("U_N_C", nationalCode)
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs.setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        assertTrue(api.saveEncryptKey(prefs.evdazaPluseToken!!, hashMapOf("token" to sealedKey)).isSuccessful)
    }

    /** A card the user added earlier (card/add through the app's client). */
    fun addCard(number: String, alias: String, expiry: String): Card = runBlocking {
        api.addCard(prefs.evdazaPluseToken!!, AddCardBody(number, alias, expiry)).body()!!
    }

    fun startMain(): MainActivity = startMainController().get()

    /** The main screen started as [startMain] does, with its controller (to recreate it). */
    fun startMainController(): ActivityController<MainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /** The services page's tile at [position], laid out as the page shows it. */
    fun servicesTile(main: MainActivity, position: Int): View {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = (host.childFragmentManager.primaryNavigationFragment as ServicesFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the services page's tile at [position] (ServicesFragment's list order); returns the screen it opens. */
    fun openService(main: MainActivity, position: Int): Fragment {
        servicesTile(main, position).performClick()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits for the picker [list]'s rows, lays it out as a screen does and taps its first row. */
    fun tapFirstRow(list: RecyclerView, what: String) {
        assertNotNull(what, awaitValue { list.adapter?.takeIf { it.itemCount > 0 } })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    /** Runs the main looper, frames (data binding's rebinds) included, while calls answer on other threads. */
    fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    fun <T> awaitValue(value: () -> T?): T? = com.evdaza.refahplus.ui.awaitValue(value)

    /** Waits for the text of the app's message bar in [activity]; a bar still showing slides out before the next one shows, which needs the clock to move. */
    fun awaitBar(activity: Activity): String? = awaitValue {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        activity.window.decorView.findViewById<TextView>(R.id.lbl_text)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    /** Stops the stand-in once the app's calls are answered and handled ([settleCalls]), and forgets the test's message bars. */
    fun stop() {
        settleCalls()
        server.stop()
        // Material's SnackbarManager is one per process. A bar left current there outlives its cleared
        // timeout, and the next test's bar queued behind it at times never showed.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Waits until the app's client has no call in flight and runs what the answers post, so that no
 * answer is handled, nor a call fails on the stopped stand-in, during the next test's set-up.
 */
fun settleCalls() {
    val client = ((RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent).okHttpClientProvider.get() as OkHttpClient
    assertNotNull("a call is still in flight", awaitValue { client.dispatcher.runningCallsCount().takeIf { it == 0 } })
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Runs the main looper until [value] gives a value (at most a minute); the network calls answer on other threads. */
fun <T> awaitValue(value: () -> T?): T? {
    repeat(2400) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(25)
    }
    return null
}
