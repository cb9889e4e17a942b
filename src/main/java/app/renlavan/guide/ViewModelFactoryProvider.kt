/*
 * Returns the hosting activity's default view model factory. requireActivity throws if the
 * fragment is not attached.
 */
package app.renlavan.guide

import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment

internal class ViewModelFactoryProvider(
    private val fragment: CreateRenlaVanWalletFragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
