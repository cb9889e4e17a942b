package com.evdaza.refahplus.ui.renlaVanWallet.create

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/** From the guide to the create screen, marked as coming from the guide. */
class GuideRenlaVanFragmentDirections private constructor() {
    private data class ActionGuideRenlaVanFragment(val isFromGuideFragment: Boolean = true) : NavDirections {
        override val actionId: Int
            get() = R.id.action_guideRenlaVanFragment
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isFromGuideFragment", isFromGuideFragment) }
    }

    companion object {
        fun actionGuideRenlaVanFragment(isFromGuideFragment: Boolean = true): NavDirections =
            ActionGuideRenlaVanFragment(isFromGuideFragment)
    }
}
