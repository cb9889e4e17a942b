/*
 * Shows the NFC payment screen for a token passed in the fragment arguments. Its title, icon and
 * submit button depend on whether the device has NFC and whether ObmemexNfcService is the default
 * payment app. onViewCreated sets the first state and may call intentToDefaultPaymentApp. onResume
 * moves to the ready state once the app has become default. The view model is scoped to the
 * fragment and handed to Chunk through createViewModel.
 */
package app.obmemex.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.IconTextBaseBinding
import chunks.Chunk
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.ObmemexNfcService
import com.evdaza.refahplus.utils.hasNfc
import com.evdaza.refahplus.utils.intentToDefaultPaymentApp
import com.evdaza.refahplus.utils.isDefaultPaymentApp
import com.evdaza.refahplus.utils.mediumFont
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry

@AndroidEntryPoint
class ObmemexNfcFragment : Chunk<IconTextBaseBinding>(NfcBindingInflater) {

    override fun setupViews() {}

    override fun onResume() {
        super.onResume()
        // Checked again on every resume so that returning from the payment-app prompt shows the
        // ready state. With no else branch, a non-default result keeps whatever onViewCreated set.
        if (requireContext().isDefaultPaymentApp(ObmemexNfcService::class.java)) {
            binding.titleText.text = getString(R.string.please_bring_mobile)
            binding.submitButton.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
        }
    }

    private val viewModel: ObmemexNfcViewModel by run {
        // The fragment is its own owner. The store lambda and both providers share this one Lazy,
        // so they all resolve the same owner.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            ObmemexNfcViewModel::class,
            { owner.value.viewModelStore },
            NfcOwnerExtrasProvider(owner),
            NfcViewModelFactoryProvider(this, owner)
        )
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.typeface = requireContext().mediumFont()
        try {
            // A missing token is reported below instead of crashing
            arguments?.getString("token")!!
            // Without NFC only the title changes, and the submit button and icon keep their layout
            // defaults.
            if (requireContext().hasNfc()) {
                with(binding) {
                    if (requireContext().isDefaultPaymentApp(ObmemexNfcService::class.java)) {
                        titleText.text = getString(R.string.please_bring_mobile)
                        submitButton.visibility = View.GONE
                        icon.visibility = View.VISIBLE
                    } else {
                        icon.visibility = View.GONE
                        submitButton.visibility = View.VISIBLE
                        titleText.text = getString(R.string.return_to_app)
                        submitButton.setOnClickListener {
                            requireContext().intentToDefaultPaymentApp()
                        }
                        // The prompt opens at once on first display; the button lets the user open
                        // it again.
                        requireContext().intentToDefaultPaymentApp()
                    }
                }
            } else {
                binding.titleText.text = getString(R.string.nfc_not_enabled)
            }
        } catch (e: Exception) {
            // The layout keeps whatever texts had been set before the failure.
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }
}
