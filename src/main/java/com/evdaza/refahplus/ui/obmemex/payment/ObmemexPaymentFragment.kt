/*
 * Shows the payment-method screen. A toggle group swaps the NFC, payment-QR and merchant-QR
 * screens. The ObmemexHelper session follows the lifecycle: the view logs it out and back in on
 * creation, onStop logs it out and sets a flag, onStart logs in again if that flag is set, and
 * onDestroyView logs out. A MultiCountDownTimer is started with each view and cancelled with it,
 * against a progress bar whose max is 30000. An NFC local broadcast receiver is active only
 * between onStart and onStop.
 */
package com.evdaza.refahplus.ui.obmemex.payment

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PaymentMethodsBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.ObmemexHelper
import com.evdaza.refahplus.utils.Se
import com.evdaza.refahplus.utils.mediumFont
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.hilt.DefaultFragment
import app.hilt.HiltBaseFragment
import app.hilt.ObmemexPaymentFragmentArgs
import app.hilt.MultiCountDownTimer
import app.hilt.PaymentSuccessReceiver
import app.obmemex.NavigationItemListener
import app.hilt.PaymentProgressDialogProvider
import com.evdaza.refahplus.utils.ProgressDialog

@AndroidEntryPoint
class ObmemexPaymentFragment :
    HiltBaseFragment<PaymentMethodsBinding, DefaultFragment>(PaymentMethodsBinding::inflate) {
    override val viewModel: DefaultFragment by viewModels()
    @JvmField
    val navArgsLazy = navArgs<ObmemexPaymentFragmentArgs>()
    private val args by navArgsLazy
    private val navController by lazy { findNavController() }
    /**
     * Fed to the progress bar on view creation, so a value kept by the fragment reappears on a
     * recreated view.
     */
    var progress: Int = 0
    private var loggedOutOnStop = false
    @Inject
    lateinit var obmemexHelper: ObmemexHelper
    /**
     * This is assigned in onViewCreated. onDestroyView calls cancel on it and throws
     * UninitializedPropertyAccessException if no view was ever created.
     */
    lateinit var countDownTimer: MultiCountDownTimer
    /**
     * The cast throws ClassCastException if the provider returns something other than
     * ProgressDialog.
     */
    val helperLazy = lazy { PaymentProgressDialogProvider(this, 0).invoke() as ProgressDialog }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        obmemexHelper.logOut()
        countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * The receiver is registered here and unregistered in onStop, so it only gets broadcasts while
     * the fragment is started. A helper that onStop logged out while the view was kept logs in again.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(nfcReceiver, IntentFilter(Se.NFC_RECEIVER))
        if (loggedOutOnStop) obmemexHelper.login()
    }

    override fun onStop() {
        // The flag is set before logging out, so the next onStart knows a login is needed.
        loggedOutOnStop = true
        obmemexHelper.logOut()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(nfcReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts with a fresh session, so a stop from an earlier view must not trigger
        // a second login in onStart.
        loggedOutOnStop = false

        // Logging out first ends any earlier session before a new one starts.
        obmemexHelper.logOut()
        obmemexHelper.login()

        binding.desc.typeface = requireContext().mediumFont()
        binding.paymentNfc.typeface = requireContext().mediumFont()
        binding.generateQr.typeface = requireContext().mediumFont()
        binding.scanQr.typeface = requireContext().mediumFont()

        binding.progressbar.progress = progress
        binding.progressbar.progressTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.colorPrimary
        )
        binding.progressbar.max = 30000

        // A new timer is created for each view. The previous one was cancelled in onDestroyView.
        countDownTimer = MultiCountDownTimer(this)
        countDownTimer.start()

        // The checked tab puts its payment screen (NFC, payment QR, merchant QR) in the fragment
        // container.
        binding.toggleGroup.addOnButtonCheckedListener(NavigationItemListener(this, 1))

        binding.scanQr.post {
        }
    }

    /**
     * A single instance is kept so that unregisterReceiver in onStop gets the same object that
     * onStart registered.
     */
    private val nfcReceiver = PaymentSuccessReceiver(this)
}
