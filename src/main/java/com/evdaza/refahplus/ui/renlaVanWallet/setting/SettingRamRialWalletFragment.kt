/*
 * A settings menu whose rows each navigate to another screen by a fixed action id; it has no view
 * model.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.network.call.BaseFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import app.binding.DetailRowsBinding

class SettingRamRialWalletFragment:BaseFragment<DetailRowsBinding>(DetailRowsBinding::inflate) {
    /**
     * Returning null means this screen has no view model of its own.
     */
    override fun createViewModel(): ViewModel? = null
    override fun setupViews() {
        // This row and appCompatTextView12 both go to the same remove-wallet destination.
        binding!!.appCompatTextView.setOnClickListener { findNavController().navigate(R.id.action_settingRamRialWalletDialog_to_removeRRWalletFragment) }
        binding!!.appCompatTextViews.setOnClickListener { findNavController().navigate(R.id.action_settingRamRialWalletDialog_to_CloseRenlaVanAccountFragment) }
        binding!!.appCompatTextView12.setOnClickListener { findNavController().navigate(R.id.action_settingRamRialWalletDialog_to_removeRRWalletFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fonts are applied after super.onViewCreated, so the bound views already exist;
        // appCompatTextView11 gets the font but no click listener.
        binding!!.appCompatTextViews.typeface = requireContext().mediumFont()
        binding!!.appCompatTextView.typeface = requireContext().mediumFont()
        binding!!.appCompatTextView12.typeface = requireContext().mediumFont()
        binding!!.appCompatTextView11.typeface = requireContext().mediumFont()
    }
}
