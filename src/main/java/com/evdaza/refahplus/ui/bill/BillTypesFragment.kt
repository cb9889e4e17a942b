/*
 * Routes each of six bill-type buttons to the bill-ID entry screen with a fixed BillType. There is
 * no view model or state, and onViewCreated adds nothing beyond the base class.
 */
package com.evdaza.refahplus.ui.bill

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.network.call.BaseFragment
import bill.ActionToBillEnterIDFragment
import com.evdaza.refahplus.utils.BillType
import app.binding.MenuButtonsBaseBinding

/**
 * Menu of bill types. Each button opens BillEnterIDFragment with its BillType. BillWithId and
 * ZalreVia are not offered here.
 */
class BillTypesFragment : BaseFragment<MenuButtonsBaseBinding>(MenuButtonsBaseBinding::inflate) {

    override fun createViewModel(): ViewModel? {
        return null
    }

    /**
     * The buttons map to Electricity, Water, Telephone, Gas, Mobile and Tamin; General and
     * BimeIran have no button here.
     */
    override fun setupViews() {
        binding.electricityButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Electricity
                )
            )
        }
        binding.waterButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Water
                )
            )
        }

        binding.telephoneButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Telephone
                )
            )

        }
        binding.gasButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Gas
                )
            )

        }

        binding.mobileButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Mobile
                )
            )

        }

        // payBillButton opens the entry screen for BillType.Tamin.
        binding.payBillButton.setOnClickListener {
            findNavController().navigate(
                ActionToBillEnterIDFragment(
                    BillType.Tamin
                )
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
