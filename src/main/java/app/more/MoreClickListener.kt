/*
 * One click listener serves several controls of MoreFragment, and type chooses the action. The
 * actions are navigation to the session manager, card management, the user guide or a web page; a
 * dial screen; the language dialog; or the logout question. Navigation cases act only while the
 * current destination is moreFragment.
 */
package app.more

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.addcard.ChangeLanguageDialog
import app.renlavan.dialog.RenlaVanDialog
import app.security.RootDetector
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.more.MoreFragment

/**
 * type is fixed at construction, so each control needs its own listener instance.
 */
class MoreClickListener(val fragment: MoreFragment, val type: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                // NavController.navigate throws when the action can't be reached from the current
                // destination. This can happen after a quick second tap, once navigation has
                // already left moreFragment.
                val currentDest = fragment.findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.moreFragment) fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_to_session_manager))
            }
            1 -> {
                val telNumber = "tel:5550100"
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(telNumber))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The dial intent is wrapped in a chooser with an empty title, so the user picks
                // the dialer app.
                fragment.startActivity(Intent.createChooser(intent, ""))
            }
            2 -> {
                val currentDest = fragment.findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.moreFragment) {
                    // The club and survey pages both open in the web view through
                    // WebViewDirections, with a translated string as the toolbar label.
                    val url = "https://club.example/"
                    val toolbarLabel = fragment.getString(R.string.customer_club)
                    fragment.findNavController().navigate(
                        WebViewDirections(
                            url, toolbarLabel
                        )
                    )
                }
            }
            3 -> {
                // The dialog is shown in the child fragment manager with a null tag.
                ChangeLanguageDialog().show(
                    fragment.childFragmentManager,
                    null
                )
            }
            4 -> {
                // Like the other navigation cases, this one navigates only while still on moreFragment.
                val currentDest = fragment.findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.moreFragment) fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_to_cardManagement))
            }
            5 -> {
                val currentDest = fragment.findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.moreFragment) {
                    val url =
                        "https://survey.example/module/eForms/eFormView/page-8271/page.html?frmId=144&ft=0"
                    val toolbarLabel = fragment.getString(com.evdaza.refahplus.R.string.survey)
                    fragment.findNavController().navigate(
                        WebViewDirections(
                            url, toolbarLabel
                        )
                    )
                }
            }
            6 -> {
                val currentDest = fragment.findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.moreFragment) {
                    fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_userGuideFragment))

                }
            }
            else -> {
                // Every type outside 0 to 6 lands here, not only 7, and asks the user to confirm
                // logout. The message and icon are set after show.
                val renlaVanDialog = RenlaVanDialog(fragment.requireContext() , RootDetector(10 ,fragment) , 5)
                renlaVanDialog.show()
                RenlaVanDialog.setMessageAndIcon(renlaVanDialog, fragment.getString(R.string.question_logout), R.drawable.ic_logout)
            }
        }
    }
}
