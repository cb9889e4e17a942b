package com.evdaza.refahplus.ui.renlaVanWallet.increaseWallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.renlavan.SelectCardTypeDirections
import com.evdaza.refahplus.R

/** The increase screen's actions: the card picker and the dashboard. */
class IncreaseRenlaVanWalletFragmentDirections private constructor() {
    companion object {
        fun actionIncreaseRenlaVanWalletFragmentToSelectCardFragment(type: Int): NavDirections =
            SelectCardTypeDirections(R.id.action_increaseRenlaVanWalletFragment_to_selectCardFragment, type)

        fun actionIncreaseRenlaVanWalletFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_increaseRenlaVanWalletFragment_to_dashboardFragment)
    }
}
