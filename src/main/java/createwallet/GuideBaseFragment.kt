package createwallet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CancelConfirmBindingBase
import app.renlavan.CardViewModel
import app.renlavan.WalletBaseFragment

/**
 * The Hilt base of GuideRenlaVanFragment, the guide shown before a wallet is created.
 */
abstract class GuideBaseFragment(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> CancelConfirmBindingBase
) : WalletBaseFragment<CancelConfirmBindingBase, CardViewModel>(inflate)
