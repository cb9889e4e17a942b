/*
 * Checks, after the splash screen, whether a newer app version exists and offers it in a
 * bottom-sheet dialog. checkAfterSplash fetches version data and passes it to a new Init, which
 * builds the dialog views up front. Its check method compares the installed version code with the
 * latest and the last forced version codes. The isForce flag it sets decides whether the dialog
 * can be dismissed and what the two buttons do.
 */
package com.evdaza.refahplus.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.Version

import app.binding.DialogUpdateBinding
import app.network.call.BaseRepository
import app.network.call.SessionStatusCall
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.sentry.Sentry
import kotlinx.coroutines.launch

class UpdateHelper {

    companion object {
        /**
         * The update check of an app start, on the screen that the splash opened (its intent
         * carries "checkRefreshToken" = true): asks Setting/Version, which needs no token, and
         * checks the answer. A failed call shows nothing.
         */
        fun checkAfterSplash(activity: AppCompatActivity, savedInstanceState: Bundle?, repository: BaseRepository) {
            // A non-null savedInstanceState means the activity is being recreated, so the check
            // runs only on a fresh start from the splash.
            if (savedInstanceState != null || !activity.intent.getBooleanExtra("checkRefreshToken", false)) return
            activity.lifecycleScope.launch {
                // runCatching turns a network failure into null, and a null body also skips the
                // check. Init is built only when a version arrives.
                runCatching { SessionStatusCall(repository)().body() }.getOrNull()?.let(Init(activity)::check)
            }
        }
    }

    /**
     * One Init serves one dialog. Its fields are shared between check and the click handlers in
     * its companion.
     */
    class Init(private val activity: AppCompatActivity) {

        private var dialog = BottomSheetDialog(activity)
        private var isForce = false
        private var binding: DialogUpdateBinding

        /**
         * Binds the dialog_update layout by hand. A missing view throws NullPointerException while
         * the object is being built, before check can run.
         */
        init {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false)
            // Bind the dialog views, failing on the first one that is missing
            val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cancel_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.cancel_button)
                )
            val message = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.message)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.message)
                )
            val updateButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.update_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.update_button)
                )
            binding = DialogUpdateBinding(view as FrameLayout, cancelButton, message, updateButton)

            binding.updateButton.typeface = activity.boldFont()
            binding.cancelButton.typeface = activity.boldFont()
            binding.message.typeface = activity.regularFont()
        }

        /**
         * Does nothing if the installed code is at least the latest code. For example, with latest
         * 45 and forced 42, an installed 40 gets a dialog that cannot be dismissed, while an
         * installed 43 gets an optional one.
         */
        fun check(version: Version) {
            try {
                // From API 33 the flags overload is used in place of the int-flag overload.
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    activity.packageManager.getPackageInfo(
                        activity.packageName, PackageManager.PackageInfoFlags.of(0)
                    )
                else activity.packageManager.getPackageInfo(activity.packageName, 0)
                val currentVersion = PackageInfoCompat.getLongVersionCode(packageInfo)
                // A missing version code throws here, and the catch below reports it.
                val lastVersionCode = version.lastVersion.version!!
                val lastForceVersionCode = version.lastForceVersion.version!!

                if (currentVersion >= lastVersionCode) return
                // Versions below the last forced version cannot skip the update
                isForce = currentVersion < lastForceVersionCode
                // A forced dialog ignores the back button and taps outside it.
                dialog.setCancelable(!isForce)
                dialog.setCanceledOnTouchOutside(!isForce)
                val lastVersion = version.lastVersion
                binding.message.text = lastVersion.changeLog
                // Both button listeners are set only when the latest version has a link.
                lastVersion.link?.let { link ->
                    binding.updateButton.setOnClickListener { onUpdateClicked(link, this, it) }
                    binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
                }
                dialog.setContentView(binding.root)
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
        }

        companion object {
            /** Opens the update link in a browser chooser. */
            fun onUpdateClicked(link: String, init: Init, view: View?) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                init.activity.startActivity(Intent.createChooser(intent, init.activity.getString(R.string.update)))
                if (!init.isForce)
                    init.dialog.dismiss()
            }

            fun onCancelClicked(init: Init, view: View?) {
                // When the update is forced, declining closes the activity and removes its task
                // instead of letting the user continue.
                if (init.isForce) init.activity.finishAndRemoveTask()
                else init.dialog.dismiss()
            }
        }
    }
}
