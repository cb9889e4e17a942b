/*
 * Turns a click on the wallet screen into one fixed action, chosen once by type. Every branch
 * reaches back through the fragment, using its NavController, activity, launcher or context. The
 * fragment must therefore still be attached, and hosted in a navigation graph for the navigating
 * branches, when the click arrives.
 */
package app.renlavan

import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.renlavan.activity.RenlaVanActivity
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment

/**
 * type is fixed at construction. Values 0 to 4 navigate from the wallet fragment, 5 launches
 * RenlaVanActivity through the fragment's launcher, and any other value shows the dialog.
 */
class RenlaVanClickListener(private val fragment: RenlaVanWalletFragment,private val type: Int): View.OnClickListener{

    override fun onClick(v: View?) {

        when (type) {

            // findNavController throws IllegalStateException if the fragment has no NavController,
            // so types 0 to 4 need the fragment inside a NavHost.
            0 -> {
                // Unlike the other routes, this one carries an argument and starts the amount
                // screen with 0L.
                fragment.findNavController()
                    .navigate(RenlaVanWalletAmountDirections(0L))
            }
            1 -> {
                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_renlaVanWalletFragment_to_decreaseRenlaVanWalletFragment))
            }
            2 -> {

                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_renlaVanWalletFragment_to_transferRenlaVanWalletFragment))
            }
            3 -> {
                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_renlaVanWalletFragment_to_settingRamRialWalletFragment))
            }
            4 -> {

                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_renlaVanWalletFragment_to_renlaVanInstallmentsFragment))

            }
            5 -> {

                // The launch goes through fragment.launcher instead of startActivity, so whatever
                // that launcher was registered with handles the result.
                Intent(fragment.requireActivity(), RenlaVanActivity::class.java).let {
                    fragment.launcher.launch(it)
                }
            }
            else -> {
                val dialoge = RenlaVanDialog(fragment.requireContext())
                // The dialog gets a fixed string through binding before show.
                dialoge.binding = "11301000000017"

                dialoge.show()
            }
        }

    }
}
