/*
 * Sets the fonts on a user-guide screen whose behaviour otherwise comes from its base class. It
 * supplies a view model created for this fragment alone. After the base class has done its view
 * work, it gives the header and every title label the medium typeface. It gives the intro and
 * every body label the regular typeface. No other view setup is added here.
 */
package com.evdaza.refahplus.ui.more

import app.more.SharedStateViewModel
import app.more.UserGuideFragmentBase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont

class UserGuideFragment :
    UserGuideFragmentBase() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * it is cleared with the fragment rather than shared with the activity.
     */
    private val viewModel: SharedStateViewModel by viewModels()

    /**
     * Gives the base class the fragment-scoped instance, and the first call here triggers its lazy
     * creation.
     */
    override fun createViewModel(): ViewModel {
        return viewModel
    }

    /**
     * Adds no setup of its own, so only what the base class does happens at this step.
     */
    override fun setupViews() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base call runs first so that its view work is done before the typefaces below are
        // applied to the binding's labels.
        super.onViewCreated(view, savedInstanceState)
        // Titles take the medium face and body texts the regular face; requireContext() is safe to
        // call here because the fragment is attached during onViewCreated.
        binding.run {
            lblHeader.typeface = requireContext().mediumFont()
            lblSayadiTitle.typeface = requireContext().mediumFont()
            lblBillTitle.typeface = requireContext().mediumFont()
            lblSimTitle.typeface = requireContext().mediumFont()
            lblBalanceTitle.typeface = requireContext().mediumFont()
            lblCardtocardTitle.typeface = requireContext().mediumFont()
            lblIbanTitle.typeface = requireContext().mediumFont()
            lblPayInstallmentTitle.typeface = requireContext().mediumFont()
            lblTaminTitle.typeface = requireContext().mediumFont()
            lblCharityTitle.typeface = requireContext().mediumFont()
            lblFastingTitle.typeface = requireContext().mediumFont()
            lblIntro.typeface = requireContext().regularFont()
            lblSayadi.typeface = requireContext().regularFont()
            lblBill.typeface = requireContext().regularFont()
            lblSim.typeface = requireContext().regularFont()
            lblBalance.typeface = requireContext().regularFont()
            lblCardtocard.typeface = requireContext().regularFont()
            lblIban.typeface = requireContext().regularFont()
            lblPayInstallment.typeface = requireContext().regularFont()
            lblTamin.typeface = requireContext().regularFont()
            lblCharity.typeface = requireContext().regularFont()
            lblFasting.typeface = requireContext().regularFont()
        }
    }

}
