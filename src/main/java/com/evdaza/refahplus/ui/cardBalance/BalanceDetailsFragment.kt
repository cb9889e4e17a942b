package com.evdaza.refahplus.ui.cardBalance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import balance.BalanceDetailsBaseFragment
import app.balance.BalanceDetailsFragmentArgs
import app.balance.BalanceDetailsBindingInflater
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont

class BalanceDetailsFragment : BalanceDetailsBaseFragment(BalanceDetailsBindingInflater) {
    private val args: BalanceDetailsFragmentArgs by navArgs()

    override fun setupListeners() {
        // No listeners needed for details fragment
    }

    override fun getViewModel(): ViewModel? {
        // No view model needed for details fragment
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.totalBalanceText.typeface = requireContext().mediumFont()
        binding!!.firstLabel.typeface = requireContext().mediumFont()
        binding!!.secondLabel.typeface = requireContext().mediumFont()
        binding!!.removableBalanceText.typeface = requireContext().mediumFont()

        // The balance arg is nullable. When it is null, both texts keep their layout defaults.
        val balance = args.balance
        if (balance != null) {
            // The ledger balance goes into totalBalanceText and the available balance into
            // removableBalanceText. secondLabel and firstLabel only get the font here.
            binding!!.totalBalanceText.text = balance.ledgerBalance.toString().decimalFormattedStringWithRial
            binding!!.removableBalanceText.text = balance.availableBalance.toString().decimalFormattedStringWithRial
        }
    }
}
