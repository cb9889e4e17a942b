package com.evdaza.refahplus.ui.cydavia

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.addcard.OtpDialog
import app.binding.AcceptRulesBinding
import app.cydavia.coroutines.AccountStateLauncher
import app.cydavia.coroutines.BaseBindingFragment
import app.cydavia.coroutines.BindingInflater
import app.cydavia.coroutines.CompanyStateLauncher
import app.cydavia.coroutines.DialogStateLauncher
import app.cydavia.coroutines.LifecycleCollector
import app.cydavia.coroutines.ResultStateLauncher
import app.cydavia.coroutines.CydaviaViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import kotlinx.coroutines.launch

class CydaviaFragment : BaseBindingFragment<CydaviaViewModel, AcceptRulesBinding>(BindingInflater) {
    override fun bindClickListeners() = with(binding) {
        tryAgainView.setOnActionListener { viewModel.requestToken() }
        checkboxTitle.setOnClickListener {
            acceptCheckBox.isChecked = !acceptCheckBox.isChecked
            agreementChecked = acceptCheckBox.isChecked
            continueButton.isEnabled = acceptCheckBox.isChecked
        }
        confirmButton.setOnClickListener {
            pendingRequest?.let { otpDialog ->
                otpDialog.setTitle(viewModel.getSign())
                otpDialog.show(childFragmentManager, null)
            }
        }
        continueButton.setOnClickListener {
            if (agreementChecked) {
                showAgreement(with(viewModel.getSign()) { this }, false)
            } else {
                viewModel.requestToken()
            }
        }
    }

    var agreementChecked = false

    override val viewModel: CydaviaViewModel by viewModels()

    fun showAgreement(manager: String, accepted: Boolean) {
        agreementChecked = accepted
        if (!accepted) {
            with(binding.scrollView) { this.fullScroll(ScrollView.FOCUS_UP) }
            binding.acceptCheckBox.isChecked = false
        }
        binding.continueButton.text = getString(R.string.confirm)
        binding.descriptionText.text = String.format(getString(R.string.cydavia_agreement), manager)
        binding.acceptingRulesLayout.isVisible = accepted
        binding.descriptionLayout.isVisible = true
    }

    fun setHeadline(text: String, accepted: Boolean) {
        binding.acceptingRulesLayout.isVisible = accepted
        binding.descriptionText.text = text
    }

    var pendingRequest: OtpDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionText.typeface = requireContext().regularFont()
        binding.acceptCheckBox.typeface = requireContext().mediumFont()
        setHeadline(getString(R.string.what_is_cydavia), true)
        viewLifecycleOwner.lifecycleScope.launch(block = CompanyStateLauncher(this))
        viewLifecycleOwner.lifecycleScope.launch(block = AccountStateLauncher(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ResultStateLauncher(this))
        viewLifecycleOwner.lifecycleScope.launch(block = DialogStateLauncher(this))
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollector(this))
        viewModel.requestToken()
    }
}
