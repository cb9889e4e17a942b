package com.evdaza.refahplus.ui.renlaVanWallet

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.BaseWalletBinding
import app.binding.SearchListBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.utils.EncryptionUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Steps the wallet job tests share: a screen's binding, a charged wallet, the wallet home and the card picker. */

/** The screen's own binding (the bases keep it in a protected field). */
fun bindingOf(fragment: Fragment): Any {
    var type: Class<*>? = fragment.javaClass
    while (type != null) {
        runCatching { type!!.getDeclaredField("binding") }.getOrNull()?.let {
            it.isAccessible = true
            return it.get(fragment)
        }
        type = type.superclass
    }
    error("no binding in ${fragment.javaClass}")
}

/** The fragment the main screen's host shows, when it is a [type]. */
fun <F> NavHostFragment.shown(type: Class<F>): F? =
    childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

/** The card [pan] added, a wallet created from it and charged with [amount] from it, through ApiService. */
fun LoggedInMain.walletWith(pan: String, amount: Long) = runBlocking {
    val token = prefs.evdazaPluseToken!!
    assertTrue(api.addCard(token, AddCardBody(pan, "salary", "05/11")).isSuccessful)
    val card = api.getFilteredCards(token, true, null, HashMap()).body()!!.first()
    val create = hashMapOf(
        "cardId" to card.id.toString(),
        "cardExpiration" to EncryptionUtils.encrypt(card.expireDate),
        "cvv2" to EncryptionUtils.encrypt("123"),
        "pin" to EncryptionUtils.encrypt("12345")
    )
    assertTrue(api.createWallet(token, create).isSuccessful)
    if (amount > 0) {
        val charge = hashMapOf("refId" to "", "mobileNumber" to mobile, "cardNumber" to pan, "amount" to amount.toString())
        assertTrue(api.increaseWallet(token, charge).isSuccessful)
    }
}

/** MainActivity with the wallet's home opened by the app's own action; its navigation host. */
fun LoggedInMain.walletHome(): Pair<MainActivity, NavHostFragment> {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("checkRefreshToken", false)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    host.navController.navigate(R.id.action_to_ramz_rialFragment)
    awaitValue { host.shown(RenlaVanWalletFragment::class.java) }!!
    return main to host
}

/** The home's button [button] clicked; the screen of [type] it opens. */
fun <F : Fragment> LoggedInMain.openFromHome(host: NavHostFragment, button: (BaseWalletBinding) -> View, type: Class<F>): F {
    button(bindingOf(host.shown(RenlaVanWalletFragment::class.java)!!) as BaseWalletBinding).performClick()
    return awaitValue { host.shown(type) }!!
}

/** The open card picker's first card clicked. */
fun LoggedInMain.pickFirstCard(host: NavHostFragment) {
    val picker = awaitValue { host.shown(SelectCardFragment::class.java) }!!
    val list = (bindingOf(picker) as SearchListBinding).recyclerView
    awaitValue {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)
    }!!.itemView.performClick()
}
