/*
 * Updates the toolbar each time navigation reaches a new destination. The title comes from a
 * "ToolbarLabel" argument when present, else from the destination label. Destinations other than
 * services, cards management and more get a back button, with a Persian or English icon by stored
 * language, a medium-weight title and a click dispatcher; the three top-level ones hide the back
 * button, title and action button, show the logo and drop the back click listener.
 */
package app.ui.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.listeners.ClickDispatcher
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.mediumFont

internal class ToolbarDestinationListener(
    private val activity: MainActivity,
) : NavController.OnDestinationChangedListener  {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A "ToolbarLabel" argument overrides the destination label, even when its string value is
        // null.
        if (arguments != null && arguments.containsKey("ToolbarLabel")) {
            activity.binding.toolbarBinding.txtTitle.text = arguments.getString("ToolbarLabel")
        } else {
            activity.binding.toolbarBinding.txtTitle.text = destination.label
        }

        // Top-level destinations show the logo instead of a back button and title
        if (destination.id != R.id.servicesFragment && destination.id != R.id.cardsManagementFragment && destination.id != R.id.moreFragment) {
            with(activity.binding.toolbarBinding) {
                // Only the exact value "fa" selects the Persian back icon; any other language
                // value gets the English one.
                val isFa = activity.prefSecureHelper.language == "fa"
                if (isFa)
                    this.btnBack.setImageResource(R.drawable.ic_back_fa)
                else
                    this.btnBack.setImageResource(R.drawable.ic_back_en)

                val font = activity.mediumFont()
                this.txtTitle.typeface = font


                this.btnBack.visibility = View.VISIBLE
                this.txtTitle.visibility = View.VISIBLE
                this.imgLogo.visibility = View.GONE


                this.btnBack.setOnClickListener(ClickDispatcher(10, activity))
            }
        }else {
            // btnAction is hidden only on this path; the branch above leaves its visibility as it
            // was.
            with(activity.binding.toolbarBinding) {
                this.btnBack.visibility = View.GONE
                this.txtTitle.visibility = View.GONE
                this.btnAction.visibility = View.GONE
                this.imgLogo.visibility = View.VISIBLE

                // Clearing the listener stops a hidden back button from keeping a dispatcher that
                // refers to the activity.
                this.btnBack.setOnClickListener(null)
            }
        }
    }
}
