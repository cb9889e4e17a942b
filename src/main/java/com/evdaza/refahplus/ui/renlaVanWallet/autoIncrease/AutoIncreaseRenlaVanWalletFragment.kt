/*
 * Sets up an automatic wallet top-up. The user picks a repeat period with radio buttons and enters
 * an amount, and submit passes both to SubscriptionViewModel.activate. When the view model's saved
 * flag turns true, the confirm action is dispatched.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import app.renlavan.autoincrease.SubscriptionViewModel
import app.renlavan.WalletBaseFragment
import app.listeners.ClickDispatcher
import app.binding.SubscriptionBaseBinding

class AutoIncreaseRenlaVanWalletFragment :
    WalletBaseFragment<SubscriptionBaseBinding, SubscriptionViewModel>(SubscriptionBaseBinding::inflate) {
    override val viewModel: SubscriptionViewModel by viewModels()

    override fun setupListeners() {
        binding.submitButton.setOnClickListener {
            // The radios are checked in the order yearly, six-month, three-month. If none of those
            // is checked, monthly is sent, so monthly is also what goes out when nothing is
            // selected.
            val period = when {
                binding.yearlyRadio.isChecked -> "yearly"
                binding.sixMonthRadio.isChecked -> "sixMonth"
                binding.threeMonthRadio.isChecked -> "threeMonth"
                else -> "monthly"
            }
            // Commas are stripped, so a grouped amount such as 1,250,000 reaches activate as
            // 1250000.
            viewModel.activate(binding.amountInput.fee.replace(",", ""), period)
        }
        // A saved rule shows the success message and leaves the screen (ClickDispatcher kind 5).
        viewModel.saved.observe(viewLifecycleOwner) { if (it) ClickDispatcher(5, this).onClick(binding.submitButton) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            yearlyRadio.typeface = requireContext().mediumFont()
            threeMonthRadio.typeface = requireContext().mediumFont()
            monthlyRadio.typeface = requireContext().mediumFont()
            sixMonthRadio.typeface = requireContext().mediumFont()

            submitButton.text = getString(R.string.confirm)
        }

    }

}
