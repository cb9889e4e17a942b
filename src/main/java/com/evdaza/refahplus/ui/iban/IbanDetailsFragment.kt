/*
 * Shows the IbanResponse passed in as a navigation argument, letting the user go back or continue
 * to a card-to-card transfer with it. No view model backs the screen; onViewCreated copies the
 * argument into ibanResponse, and the confirm button reads it from there.
 */
package com.evdaza.refahplus.ui.iban

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.IbanResponse
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toIbanFormat
import databinding.FragmentIbanDetailsBinding
import iban.IbanBaseFragment
import app.iban.ui.IbanDetailsFragmentArgs

class IbanDetailsFragment : IbanBaseFragment(FragmentIbanDetailsBinding::inflate) {

    private val args by navArgs<IbanDetailsFragmentArgs>()

    var ibanResponse: IbanResponse? = null

    /**
     * Null because the screen's only state is ibanResponse.
     */
    override fun getViewModel(): ViewModel? {
        return null
    }

    override fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            navigateBack()
        }

        binding.confirmButton.setOnClickListener {
            // ibanResponse is passed as it is, so it is null here if the argument was null.
            navigateToCardToCardTransfer(ibanResponse)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nameText.typeface = requireContext().mediumFont()
        binding.sourceCardText.typeface = requireContext().mediumFont()
        binding.amountText.typeface = requireContext().mediumFont()
        binding.destinationCardText.typeface = requireContext().mediumFont()

        ibanResponse = args.iban

        ibanResponse?.let {
            binding.sourceCardText.text = it.accountNumber
            binding.nameText.text = "${it.firstName} ${it.lastName}"
            // A null iban leaves this text null.
            binding.amountText.text = it.iban?.toIbanFormat()
            // Only the exact status "02" shows the active label; any other value, including null,
            // shows an empty string.
            binding.destinationCardText.text =
                if (it.cardStatus == "02") getString(R.string.active) else ""
        }
    }
}
