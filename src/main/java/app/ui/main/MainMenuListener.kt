/*
 * Routes bottom navigation selections to the nav graph and also receives the camera permission
 * result. Plain tabs navigate directly. The obmemex tab requires camera permission: with it, a
 * PasswordInputDialog opens and its callback runs NavGraphLambda to reach graph_obmemex; without
 * it, a permission request is launched, and a granted result delivered to onActivityResult opens
 * the same dialog.
 */
package app.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.google.android.material.navigation.NavigationBarView
import app.addcard.PasswordInputDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.message

internal class MainMenuListener(
    private val activity: MainActivity
) : NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Boolean> {
    override fun onNavigationItemSelected(
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.transactions -> {
                // Unlike the other tabs, this navigates even when transactionsFragment is already
                // shown.
                activity.navController.navigate(R.id.transactionsFragment)
            }

            R.id.services -> {
                // Reselecting the current tab returns early, so the destination is not pushed a
                // second time.
                if (activity.navController.currentDestination?.id == R.id.servicesFragment) return true
                activity.navController.navigate(R.id.servicesFragment)
            }

            R.id.obmemex -> {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    PasswordInputDialog { NavGraphLambda(activity, 1)() }
                        .show(
                            activity.supportFragmentManager,
                            null
                        )
                } else {
                    // Nothing else happens here; the dialog opens only later, from a granted
                    // result in onActivityResult.
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            R.id.more -> {
                if (activity.navController.currentDestination?.id == R.id.moreFragment) return true
                activity.navController.navigate(R.id.moreFragment)
            }
        }
        // Every branch, and any unknown item id, reports the item as selected.
        return true
    }

    override fun onActivityResult(result: Boolean) {
        if (result) {
            // Index 0 and index 1 in NavGraphLambda perform the same navigation to graph_obmemex.
            PasswordInputDialog { NavGraphLambda(activity, 0)() }
                .show(
                    activity.supportFragmentManager,
                    null
                )
        } else {
            // On denial no dialog is shown, only a message.
            activity.message(R.string.msg_camera_permission_required_for_payment, type = 3)
        }
    }
}
