/*
 * Runs the Cydavia screen: on view creation it sets fonts, shows the intro headline, starts five
 * launcher coroutines tied to the view's lifecycle, then asks the view model for a token. Button
 * taps go through CydaviaClickListener with an index that picks the action. showAgreement and
 * setHeadline change what the description and rules panels show. agreementChecked keeps the
 * accepted flag from the last showAgreement call.
 */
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
import app.cydavia.coroutines.CydaviaFragmentBase
import app.cydavia.coroutines.CompanyStateLauncher
import app.cydavia.coroutines.CydaviaClickListener
import app.ui.input.ClickListener
import app.cydavia.coroutines.DialogStateLauncher
import app.cydavia.coroutines.LifecycleCollector
import app.cydavia.coroutines.ResultStateLauncher
import app.cydavia.coroutines.CydaviaViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import kotlinx.coroutines.launch

class CydaviaFragment : CydaviaFragmentBase() {
    override fun bindClickListeners() = with(binding) {
        // The retry view repeats the same token request that onViewCreated makes as its last step.
        tryAgainView.onActionListener = ClickListener { viewModel.requestToken() }
        // 0 toggles the accept box, 1 checks the chosen account for returned cheques, 2 sends the
        // OTP request once the agreement is accepted.
        checkboxTitle.setOnClickListener(CydaviaClickListener(this@CydaviaFragment, 0))
        confirmButton.setOnClickListener(CydaviaClickListener(this@CydaviaFragment, 1))
        continueButton.setOnClickListener(CydaviaClickListener(this@CydaviaFragment, 2))
    }

    /**
     * Starts false and is only set here by showAgreement.
     */
    var agreementChecked = false

    override val viewModel: CydaviaViewModel by viewModels()

    /**
     * When accepted is false, the screen scrolls back to the top and the box is unchecked, so the
     * agreement has to be ticked again. In both cases the continue button reads "confirm" and the
     * description is shown.
     */
    fun showAgreement(manager: String, accepted: Boolean) {
        agreementChecked = accepted
        if (!accepted) {
            with(binding.scrollView) { this.fullScroll(ScrollView.FOCUS_UP) }
            binding.acceptCheckBox.isChecked = false
        }
        binding.continueButton.text = getString(R.string.confirm)
        // The agreement template's format placeholder is filled with manager.
        binding.descriptionText.text = String.format(getString(R.string.cydavia_agreement), manager)
        // The rules layout stays hidden until the agreement has been accepted.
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
        // The intro headline shows with the rules layout visible.
        setHeadline(getString(R.string.what_is_cydavia), true)
        // Each launcher runs in its own coroutine in the view's lifecycleScope, so all five are
        // cancelled when the view is destroyed and started again when it is recreated. They are
        // launched before requestToken runs.
        viewLifecycleOwner.lifecycleScope.launch { CompanyStateLauncher(this@CydaviaFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { AccountStateLauncher(this@CydaviaFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ResultStateLauncher(this@CydaviaFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { DialogStateLauncher(this@CydaviaFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@CydaviaFragment).run() }
        viewModel.requestToken()
    }
}
