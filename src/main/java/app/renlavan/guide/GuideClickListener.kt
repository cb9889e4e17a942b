/*
 * Handles the two buttons of the guide screen according to kind. Kind 0 navigates to the create
 * wallet destination through the generated directions. Any other kind asks the host activity to
 * handle a back press, as the system back button would.
 */
package app.renlavan.guide

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.ui.renlaVanWallet.create.GuideRenlaVanFragment
import com.evdaza.refahplus.ui.renlaVanWallet.create.GuideRenlaVanFragmentDirections

internal class GuideClickListener(
    private val fragment: GuideRenlaVanFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> openCreateWallet(view)
            else -> onBack(view)
        }
    }

    private fun openCreateWallet(view: View) {
        fragment.findNavController().navigate(GuideRenlaVanFragmentDirections.actionGuideRenlaVanFragment())
    }

    private fun onBack(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
