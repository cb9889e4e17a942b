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
import app.hilt.PaymentProgressDialogProvider
import com.evdaza.refahplus.utils.ProgressDialog

@AndroidEntryPoint
class ObmemexPaymentFragment :
    HiltBaseFragment<PaymentMethodsBinding, DefaultFragment>(PaymentMethodsBinding::inflate) {
    override val viewModel: DefaultFragment by viewModels()
    private val args by navArgs<ObmemexPaymentFragmentArgs>()
    private val navController by lazy { findNavController() }
    var progress: Int = 0
    @Inject
    lateinit var obmemexHelper: ObmemexHelper
    lateinit var countDownTimer: MultiCountDownTimer
    val helperLazy = lazy { PaymentProgressDialogProvider(this, 0).invoke() as ProgressDialog }

    override fun setupViews() {
    }

    /**
     * countDownTimer is assigned in onViewCreated, so this cancel relies on onViewCreated having
     * run for the same view. The helper is logged out before the view is torn down.
     */
    override fun onDestroyView() {
        obmemexHelper.logOut()
        countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * The receiver is registered here and unregistered in onStop, so it only gets broadcasts while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(nfcReceiver, IntentFilter(Se.NFC_RECEIVER))
    }

    override fun onStop() {
        obmemexHelper.logOut()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(nfcReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logging out first ends any session from an earlier view before a new login starts.
        obmemexHelper.logOut()
        obmemexHelper.login()

        binding.descriptionText.typeface = requireContext().mediumFont()
        binding.paymentNfcButton.typeface = requireContext().mediumFont()
        binding.generateQrButton.typeface = requireContext().mediumFont()
        binding.scanQrButton.typeface = requireContext().mediumFont()

        binding.progressIndicator.progress = progress
        binding.progressIndicator.progressTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.colorPrimary
        )
        binding.progressIndicator.max = 30000

        // A new timer is made for each view. The previous one was cancelled in onDestroyView.
        countDownTimer = MultiCountDownTimer(this)
        countDownTimer.start()

        // The listener ignores its arguments and reads both toggles. If neither is checked, the
        // text and layouts stay as they were.
        binding.toggleGroup.addOnButtonCheckedListener { _, _, _ ->
            if (binding.paymentNfc.isChecked()) {
                binding.messageText.text = Se.MAKE_SURE_OBMEMEX_IS_TURNED_ON
                binding.scanQrLayout.visibility = View.GONE
                binding.generateQrLayout.visibility = View.GONE
            } else if (binding.generateQr.isChecked()) {
                binding.messageText.text = Se.MAKE_SURE_PHONE_SUPPORTS_BLUETOOTH
                binding.scanQrLayout.visibility = View.GONE
                binding.generateQrLayout.visibility = View.VISIBLE
            }
        }

        viewModel.paymentResult.observe(viewLifecycleOwner) {
        }
        binding.scanQrButton.post {
        }
    }

    /**
     * One receiver is created per fragment instance, so onStart and onStop register and unregister
     * the same object.
     */
    private val nfcReceiver = PaymentSuccessReceiver(this)
}
