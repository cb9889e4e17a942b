package com.evdaza.refahplus.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.evdaza.refahplus.R

class SnackbarUtils {
    companion object {
        fun showErrorSnackbar(
            message: String,
            layoutInflater: LayoutInflater,
            view: View,
            duration: Int,
            gravity: Int,
            context: Context
        ) {
            val iconError = AppCompatResources.getDrawable(
                context, R.drawable.ic_error_circle_fill
            )!!
            showSnackbar(message, layoutInflater, view, duration, gravity, iconError)
        }

        fun showSuccessSnackbar(
            message: String,
            layoutInflater: LayoutInflater,
            view: View,
            duration: Int,
            gravity: Int,
            context: Context
        ) {
            val iconSuccess = AppCompatResources.getDrawable(
                context, R.drawable.ic_check_circle_fill
            )!!
            showSnackbar(message, layoutInflater, view, duration, gravity, iconSuccess)
        }

        fun showWarningSnackbar(
            message: String,
            layoutInflater: LayoutInflater,
            view: View,
            duration: Int,
            gravity: Int,
            context: Context
        ) {
            val iconWarning = AppCompatResources.getDrawable(
                context, R.drawable.ic_warning_circle_fill
            )!!
            showSnackbar(message, layoutInflater, view, duration, gravity, iconWarning)
        }

        fun showInfoSnackbar(
            message: String, layoutInflater: LayoutInflater, view: View, duration: Int, gravity: Int, context: Context
        ) {
            val iconInfo = AppCompatResources.getDrawable(
                context, R.drawable.ic_info_circle_fill
            )!!
            showSnackbar(message, layoutInflater, view, duration, gravity, iconInfo)
        }
        fun showSnackbar(
            message: String,
            layoutInflater: LayoutInflater,
            view: View,
            duration: Int,
            gravity: Int,
            icon: Drawable
        ) {

            // The default text is emptied; the custom layout below carries the message
            val snackbar = Snackbar.make(view, "", duration)

            val inflater = layoutInflater.inflate(R.layout.rrp_layout_snackbar, null)
            inflater.findViewById<TextView>(R.id.lbl_text).setTypeface(
                view.context.regularFont()
            )

            snackbar.view.setBackgroundColor(0)
            if (snackbar.view.layoutParams is FrameLayout.LayoutParams) {
                val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
                params.gravity = gravity
                snackbar.view.layoutParams = params
            } else if (snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                val params = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = gravity
                snackbar.view.layoutParams = params
            }

            val layout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            layout.setPadding(0,0,0,0)

            inflater.findViewById<TextView>(R.id.lbl_text).text = message
            inflater.findViewById<ImageView>(R.id.imv_icon).background = icon


            layout.addView(inflater, 0)
            snackbar.show()
        }
    }
}
