package com.evdaza.refahplus.ui.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.MoreFragmentBinding
import com.evdaza.refahplus.utils.getVersionName
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.more.MoreFragmentBase
import app.more.SharedStateViewModel

@AndroidEntryPoint
class MoreFragment :
    MoreFragmentBase<MoreFragmentBinding, SharedStateViewModel>(MoreFragmentBinding::inflate) {
    override val viewModel: SharedStateViewModel by viewModels()
    /**
     * This is lazy so findNavController runs on first use, after the fragment is attached, not
     * while it is being constructed.
     */
    private val navController by lazy { findNavController() }

    override fun setupViews() {
        binding.button1.setOnClickListener { }
        binding.button2.setOnClickListener { viewModel.fetchAccountListForChangeCard() }
        binding.button3.setOnClickListener { }
        binding.button4.setOnClickListener { viewModel.getMessages() }
        binding.button5.setOnClickListener {
            // The fragment itself is passed so the view model can act on it, for example to show a
            // dialog.
            viewModel.trackDebtRequest(
                this@MoreFragment
            )
        }
        binding.button6.setOnClickListener { }
        binding.button7.setOnClickListener {
            // This also receives the fragment, so the result can be shown from this screen.
            viewModel.getInvitationCodeAndSenUserToDialog(
                this@MoreFragment
            )
        }
        binding.button8.setOnClickListener { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text1.typeface = requireContext().mediumFont()
        binding.text2.typeface = requireContext().mediumFont()
        binding.text3.typeface = requireContext().mediumFont()
        binding.text4.typeface = requireContext().mediumFont()
        binding.text5.typeface = requireContext().mediumFont()
        binding.text6.typeface = requireContext().mediumFont()
        binding.text7.typeface = requireContext().mediumFont()
        binding.text8.typeface = requireContext().mediumFont()
        binding.text9.typeface = requireContext().mediumFont()
        binding.textVersion.typeface = requireContext().regularFont()
        binding.textVersion.text = requireContext().getVersionName()
        // The collection is tied to the fragment's lifecycle, not the view's. It keeps running
        // across view recreation until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect { }
        }
    }
}
