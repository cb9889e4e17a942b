package com.evdaza.refahplus.ui.renlaVanWallet.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/** After the wallet is created: on to the verify step of the guide. */
class CreateRenlaVanWalletFragmentDirections private constructor() {
    companion object {
        fun actionCreateWalletFragmentToGuideVerifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createWalletFragment_to_guideVerifyFragment)
    }
}
