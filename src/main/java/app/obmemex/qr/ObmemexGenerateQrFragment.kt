/*
 * Shows a QR code for the token in the fragment arguments, with a radio choice, handled by
 * QrPriceTypeListener, between a QR without a price and one with an entered price. That listener
 * reads tokenUniqueReference and viewModel from this fragment, so onViewCreated must set the token
 * before any check change. The image is cleared in onStop and rebuilt in onStart.
 */
package app.obmemex.qr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.PriceInputBaseBinding
import chunks.Chunk
import com.evdaza.refahplus.utils.mediumFont
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ObmemexGenerateQrFragment : Chunk<PriceInputBaseBinding>(QrBindingInflater) {

    override fun setupViews() {}

    override fun onStop() {
        super.onStop()
        binding.icon.setImageBitmap(null)
    }

    /**
     * Builds the QR of the checked option again, as the image was dropped at onStop.
     */
    override fun onStart() {
        super.onStart()
        QrPriceTypeListener(binding, this).onCheckedChanged(binding.radioGroup, binding.radioGroup.checkedRadioButtonId)
    }

    val viewModel: ObmemexQrViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            ObmemexQrViewModel::class,
            { owner.value.viewModelStore },
            QrOwnerExtrasProvider(owner),
            QrViewModelFactoryProvider(this, owner)
        )
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }

    /**
     * Set in onViewCreated before the listener is attached; QrPriceTypeListener reads it to build
     * the QR.
     */
    lateinit var tokenUniqueReference: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioNoPrice.typeface = requireContext().mediumFont()
        binding.radioPrice.typeface = requireContext().mediumFont()
        // A missing token throws here, before any listener is set.
        val token = arguments?.getString("token")!!
        this.tokenUniqueReference = token
        with(binding) {
            icon.setImageBitmap(null)
            radioGroup.setOnCheckedChangeListener(QrPriceTypeListener(this, this@ObmemexGenerateQrFragment))
            // After 500 ms the price option is checked, which fires the listener and shows the
            // price input.
            radioNoPrice.postDelayed({
                radioPrice.isChecked = true
            }, 500L)
        }
    }
}
