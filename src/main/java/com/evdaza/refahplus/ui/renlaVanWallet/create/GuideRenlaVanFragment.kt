/*
 * Introductory screen shown before wallet creation. The title gets a medium typeface and its text,
 * confirm moves forward through the generated navigation action, and cancel behaves like a system
 * back press.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import app.binding.CancelConfirmBindingBase
import createwallet.GuideBaseFragment
import app.renlavan.CardViewModel

class GuideRenlaVanFragment: GuideBaseFragment(CancelConfirmBindingBase::inflate) {
    override fun setupListeners() = with(binding) {
        confirmButton.setOnClickListener {
            navigateTo(GuideRenlaVanFragmentDirections.actionGuideRenlaVanFragment())
        }
        cancelButton.setOnClickListener {
            // activity is null once the fragment is detached, and then the tap does nothing.
            activity?.onBackPressed()
        }
    }

    override val viewModel: CardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.typeface = requireContext().mediumFont()
        binding.titleText.text = getText(R.string.what_is_rial_digital)
    }
}
