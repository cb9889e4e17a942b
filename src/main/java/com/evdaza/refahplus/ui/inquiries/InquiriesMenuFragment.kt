/*
 * Binds a two-row menu. The card row and the beneficiaries row each get an
 * InquiriesMenuClickListener holding this fragment and a distinct index, 0 or 1. After the base
 * view setup, both row labels are switched to the medium typeface.
 */
package com.evdaza.refahplus.ui.inquiries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bindings.MenuBindingBase
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import inquiries.InquiriesMenuClickListener
import inquiries.InquiryViewModel
import inquiry.MenuBindingInflaterBase

/**
 * Menu Fragment for National Cards Inquiries and Beneficiary Management
 */
class InquiriesMenuFragment : MenuBindingInflaterBase(MenuBindingBase::inflate) {

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    override val viewModel: InquiryViewModel by viewModels()

    override fun setupListeners() {
        // Both rows share one listener class, and only the index, 0 here and 1 below, tells their
        // taps apart.
        binding!!.inquiriesCardConstraint.setOnClickListener(InquiriesMenuClickListener(this, 0))
        
        binding!!.inquiriesBeneficiariesConstraint.setOnClickListener(InquiriesMenuClickListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set custom fonts programmatically
        binding!!.inquiriesCardText.typeface = requireContext().mediumFont()
        // Set after super.onViewCreated, so the base setup runs first.
        binding!!.inquiriesBeneficiariesText.typeface = requireContext().mediumFont()
    }
}
