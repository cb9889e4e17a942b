package com.evdaza.refahplus.ui.renlaVanWallet.transferWallet

import androidx.navigation.NavDirections
import app.renlavan.SelectCardTypeDirections
import com.evdaza.refahplus.R

/** The transfer screen's actions to the card picker (from the graph, or from itself). */
class TransferRenlaVanWalletFragmentDirections private constructor() {
    companion object {
        fun actionTransferRenlaVanWalletFragmentToSelectCardFragment(type: Int): NavDirections =
            SelectCardTypeDirections(R.id.action_transferRenlaVanWalletFragment_to_selectCardFragment, type)

        fun actionTransferRenlaVanWalletFragmentSelf(type: Int): NavDirections =
            SelectCardTypeDirections(R.id.action_transferRenlaVanWalletFragment_self, type)
    }
}
