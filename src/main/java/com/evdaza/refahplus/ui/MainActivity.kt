/*
 * Hosts the app's navigation by wiring the nav controller to the bottom menu and keeping the two
 * in step. While the activity is started, it routes the view model's state, event and status flows
 * to separate collectors. Start-up stops early and the activity finishes when the second value
 * from jeiorhgeofff() is true. A scanned card comes back through onActivityResult and is emitted
 * as a DebitCard. Other screens share the cardNumbers list and the SMS fields.
 */
package com.evdaza.refahplus.ui

import com.evdaza.refahplus.utils.SmsReceivingType
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import app.network.call.BaseActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.UpdateHelper
import com.evdaza.refahplus.utils.jeiorhgeofff
import dagger.hilt.android.AndroidEntryPoint
import databinding.RrpActivityMainBinding
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import ocr.DebitCard
import app.ui.main.MainViewModel
import app.ui.main.CacheSession
import app.ui.main.MainActivityBase
import app.ui.main.MainMenuListener
import app.ui.main.ToolbarDestinationListener
import app.ui.main.FlowEventHandler
import app.ui.main.emitScanCard

@AndroidEntryPoint
class MainActivity : MainActivityBase<RrpActivityMainBinding, MainViewModel>() {
    /**
     * Window in milliseconds within which a second back press on the start page closes the app.
     */
    internal val backPressIntervalMs = 2000
    /**
     * Zero means no earlier press is recorded; it changes only when the exit prompt is shown.
     */
    internal var lastBackPressTime = 0L

    @Inject
    lateinit var eventBus: EventBus

    lateinit var navController: NavController
    override val viewModel by viewModels<MainViewModel>()


    internal val cardNumbers = arrayListOf<String>()

    /** The SMS code a screen waits for (the bill pay screen's 3DS OTP) and where it goes. */
    var isSmsReceiving: SmsReceivingType? = null
    var smsReceiveCallback: ((String) -> Unit)? = null


    override fun createBinding(): RrpActivityMainBinding = RrpActivityMainBinding.inflate(layoutInflater)
    override fun createViewModel(): MainViewModel = viewModel

    /**
     * Registered as a property initializer so registration happens before the activity is created.
     * The granted or denied result goes to [MainMenuListener].
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainMenuListener(this))

    companion object {
        private const val DEFAULT_CODE = 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only results with this request code are handled; all others get nothing beyond the
            // super call.
            51234 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val cardNumber = data.getStringExtra("cardNumber")
                    val expiryMonth = data.getIntExtra("expiryMonth", DEFAULT_CODE)
                    val expiryYear = data.getIntExtra("expiryYear", DEFAULT_CODE)
                    // A null or empty card number yields no DebitCard, so nothing is emitted;
                    // missing expiry extras become 0, giving DebitCard(number, 0, 0).
                    val debitCard = if (TextUtils.isEmpty(cardNumber)) {
                        null
                    } else DebitCard(cardNumber, expiryMonth, expiryYear)
                    debitCard?.let {
                        lifecycleScope.launch {
                            emitScanCard(debitCard)
                        }
                    }
                }
                // Runs for every result with this code, including cancelled or empty ones, using
                // the saved language.
                createLocalizedContext(applicationContext, prefSecureHelper.getLanguage())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When true, finish() runs and none of the setup below happens, so navController and the
        // listeners stay uninitialized.
        if (this.jeiorhgeofff().second) {
            finish()
        } else {
            // Forces the top margin of mainLayout to 0 whenever insets are applied and returns the
            // insets unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout)) { v, insets ->
                val params = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0

                }
                v.layoutParams = params

                insets
            }


            eventBus.subscribe(lifecycleScope) { }


            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            navController = navHostFragment.navController
            binding.bottomNavigation.setOnItemSelectedListener(MainMenuListener(this))
            navController.addOnDestinationChangedListener(ToolbarDestinationListener(this))
            // Checks the menu item whose id matches the new destination; destinations without a
            // matching item leave the selection as it was.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
            }
            // Selecting services here goes through the item-selected listener set above, so that
            // listener has to be attached first.
            binding.bottomNavigation.selectedItemId = R.id.services
            lifecycleScope.launch {
                // Each collector starts when the activity reaches STARTED, is cancelled when it
                // falls below, and restarts on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collect(CacheSession(this@MainActivity))
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The same handler class serves both the event and status flows and is told
                    // apart only by the second argument, 0 here and 1 below.
                    viewModel.event.collect(FlowEventHandler(this@MainActivity, 0))
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.status.collect(FlowEventHandler(this@MainActivity, 1))
                }
            }
            // loadToken below reads session.evdazaPluseToken with !!, so the session must hold a
            // non-null token by then or onCreate throws.
            viewModel.loadSession()
            onBackPressedDispatcher.addCallback {
                // Back on the start page shows the exit prompt, and a second press within
                // backPressIntervalMs finishes. Anywhere else it pops one destination.
                if (navController.currentBackStackEntry?.destination?.id == navController.graph.startDestinationId) {
                    val now = System.currentTimeMillis()

                    // Example: a press at 10000 ms records the time and shows the toast; one at
                    // 11500 is within 2000 ms and finishes; one at 12500 instead shows the toast
                    // again.
                    if (lastBackPressTime == 0L || now - lastBackPressTime >= backPressIntervalMs) {
                        lastBackPressTime = now
                        Toast.makeText(
                            this@MainActivity,
                            getString(R.string.exit_press_back),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {

                        finish()
                    }
                } else {
                    navController.navigateUp()
                }
            }
            // The stored U_N_C value, when present, is attached to Sentry events as the username.
            prefSecureHelper.getString("U_N_C")?.let {
                val user = User()
                user.username = it
                Sentry.setUser(user)
            }
            viewModel.loadToken(viewModel.session.evdazaPluseToken!!)
            UpdateHelper.checkAfterSplash(this, savedInstanceState, viewModel.baseRepository)
        }
    }


    override fun onDestroy() {
        permissionLauncher.unregister()
        super.onDestroy()
    }

    override fun setupViews() {

    }

    /** Colours the status and navigation bars with the colour resource [colorRes]. */
    fun setupSystemUi(colorRes: Int) {
        val color = ContextCompat.getColor(this, colorRes)
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    // True only when the card number occurs exactly once in the list.
    fun containsCardNumber(cardNumber: String): Boolean {
        return try {
            // singleOrNull returns null both for no match and for several matches, so a number
            // added twice gives false.
            cardNumbers.singleOrNull { it == cardNumber } != null
        } catch (e: Exception) {
            e.printStackTrace()
            false // Exception occurred, consider it as false
        }
    }

}
