/*
 * invoke returns the fragment given at construction; both branches yield that same fragment, so
 * index never changes the result.
 */
package app.renlavan.decrease

import com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet.DecreaseRenlaVanWalletFragment
import kotlin.jvm.internal.Lambda

class DecreaseRenlaVanWalletFragmentProvider(
    private val fragment: DecreaseRenlaVanWalletFragment,  private val index:Int
) : Lambda<DecreaseRenlaVanWalletFragment>(0), () -> DecreaseRenlaVanWalletFragment {
    override operator fun invoke():DecreaseRenlaVanWalletFragment =
      if (index!=0) fragment else fragment
}
