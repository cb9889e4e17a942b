/*
 * Builds a Material BottomSheetDialog from a fixed layout with a title, a message, a slot for a
 * custom view and up to two buttons. The Builder inflates and binds the layout and creates the
 * dialog in its constructor, so the button setters change the views at once. Title, message,
 * custom view, cancel flags and dismiss listener are only stored until build() applies them, sets
 * fonts and sets the content view. build() hands back the builder's single dialog for the caller
 * to show. dismiss() and the companion helpers act on that same dialog.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.evdaza.refahplus.R
import app.binding.DialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.sentry.Sentry

class DialogHelper {

    /**
     * Construction throws if the inflated layout lacks any of the six required children.
     */
    class Builder(private val context: Context) {

        private var title: String? = null
        private var customView: View? = null
        private var message: String? = null
        private var dismissCallback: IDismissCallback? = null
        private var cancelable: Boolean = true
        private var setCanceledOnTouchOutside: Boolean = true
        /**
         * Created once per Builder; every button listener, build() and dismiss() refer to this
         * same instance.
         */
        private val dialog: BottomSheetDialog = BottomSheetDialog(context)

        /**
         * Assigned only when all six children are found. The check after the lookups throws
         * otherwise, so every later method can read it directly.
         */
        private lateinit var binding: DialogLayoutBinding

        init {
            // The cast to FrameLayout below requires the layout's root to be a FrameLayout; any
            // other root type throws ClassCastException.
            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_layout, null, false)

            // Bind each required child view; the id of the first missing one is reported
            var id = R.id.button_layout
            val buttonLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (buttonLayout != null) {
                id = R.id.message
                val messageView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (messageView != null) {
                    id = R.id.middle_box
                    val middleBox = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (middleBox != null) {
                        id = R.id.negative_button
                        val negativeButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (negativeButton != null) {
                            id = R.id.positive_button
                            val positiveButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                            if (positiveButton != null) {
                                id = R.id.title
                                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (titleView != null) {
                                    binding = DialogLayoutBinding(
                                        view as FrameLayout,
                                        buttonLayout,
                                        messageView,
                                        middleBox,
                                        negativeButton,
                                        positiveButton,
                                        titleView
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the last id tried, so the message names the first missing view. For
            // example, if middle_box is absent, it reports middle_box and not a later view.
            if (!this::binding.isInitialized) {
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Repeats the field initialisers, so both flags start true.
            cancelable = true
            setCanceledOnTouchOutside = true
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Resolves the resource through the builder's context at once and stores the text, so it
         * then behaves exactly like the String overload.
         */
        fun setTitle(@StringRes title: Int): Builder {
            setTitle(context.resources.getString(title))
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            setMessage(context.resources.getString(message))
            return this
        }


        fun setCustomView(view: View): Builder {
            this.customView = view
            return this
        }

        /**
         * Each non-null label makes the button bar and that button visible. A null label leaves
         * that button at the layout's default visibility. A click calls the callback first and
         * then dismisses, so the dialog closes even when callback is null.
         */
        fun setButtonCallback(
            positiveString: String? = null,
            negativeString: String? = null,
            callback: IBottomSheetCallback? = null
        ): Builder {
            with(binding) {
                positiveString?.let {
                    buttonLayout.visibility = View.VISIBLE
                    positiveButton.visibility = View.VISIBLE
                    positiveButton.text = it
                    positiveButton.setOnClickListener {
                        callback?.onPositiveClick(dialog)
                        dialog.dismiss()
                    }
                }
                negativeString?.let {
                    buttonLayout.visibility = View.VISIBLE
                    negativeButton.visibility = View.VISIBLE
                    negativeButton.text = it
                    negativeButton.setOnClickListener {
                        callback?.onNegativeClick(dialog)
                        dialog.dismiss()
                    }
                }

            }
            return this
        }

        /**
         * Same as the String overload, except the labels are string resource ids and clicks do not
         * dismiss; the dialog stays open unless the callback closes it.
         */
        fun setButtonCallback(
            positiveres: Int? = null,
            negativeres: Int? = null,
            callback: IBottomSheetCallback? = null
        ): Builder {
            with(binding) {
                positiveres?.let {
                    buttonLayout.visibility = View.VISIBLE
                    positiveButton.visibility = View.VISIBLE
                    positiveButton.text = positiveButton.context.resources.getString(it)
                    positiveButton.setOnClickListener {
                        callback?.onPositiveClick(dialog)
                    }
                }
                negativeres?.let {
                    buttonLayout.visibility = View.VISIBLE
                    negativeButton.visibility = View.VISIBLE
                    negativeButton.text = negativeButton.context.resources.getString(it)
                    negativeButton.setOnClickListener {
                        callback?.onNegativeClick(dialog)
                    }
                }
            }
            return this
        }

        /**
         * Only stored; build() applies it to the dialog, so a change after build() does not reach
         * the dialog. The same holds for setCanceledOnTouchOutside.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(setCanceledOnTouchOutside: Boolean): Builder {
            this.setCanceledOnTouchOutside = setCanceledOnTouchOutside
            return this
        }

        /**
         * Writes the label straight to the button but does not make it visible; only
         * setButtonCallback does that. setPositiveText behaves the same way.
         */
        fun setNegativeText(title: String): Builder {
            binding.negativeButton.text = title
            return this
        }

        fun setPositiveText(title: String): Builder {
            binding.positiveButton.text = title
            return this
        }

        /**
         * A disabled button ignores clicks and is drawn at alpha 0.5; enabling it restores alpha
         * 1. The negative-button method below does the same.
         */
        fun changeStatusPositiveButton(enabled: Boolean): Builder {
            val positiveButton = binding.positiveButton
            positiveButton.isEnabled = enabled
            positiveButton.alpha = if (enabled) 1f else 0.5f
            return this
        }

        fun changeStatusNegativeButton(enabled: Boolean): Builder {
            val positiveButton = binding.negativeButton
            positiveButton.isEnabled = enabled
            positiveButton.alpha = if (enabled) 1f else 0.5f
            return this
        }

        /**
         * Only stored; build() installs it as the dialog's dismiss listener.
         */
        fun setDismissListener(dismissCallback: IDismissCallback): Builder {
            this.dismissCallback = dismissCallback
            return this
        }

        /**
         * Applies the stored settings to the shared views and dialog. Any exception is printed and
         * sent to Sentry, and the dialog is still returned, possibly without its content view.
         */
        fun build(): BottomSheetDialog {
            try {

                binding.title.typeface = context.boldFont()
                binding.message.typeface = context.regularFont()
                binding.positiveButton.typeface = context.mediumFont()
                binding.negativeButton.typeface = context.mediumFont()


                // With no stored callback, build() sets no dismiss listener.
                dismissCallback?.let { callback ->
                    dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                        callback.onDismissed()
                    })
                }

                // The title and message views are made visible only when a value was set;
                // otherwise they keep the layout's visibility.
                title?.let {
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = it
                }
                message?.let {
                    binding.message.visibility = View.VISIBLE
                    binding.message.text = it
                }
                // Call build() once per Builder. A view can have only one parent, so a repeated
                // addView of the same view throws, and the catch below reports it.
                customView?.let {
                    binding.middleBox.addView(it)
                }
                dialog.setCancelable(cancelable)
                dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside)
                // The content view is set last, after every bound view has been filled in.
                dialog.setContentView(binding.getRoot())
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
            return dialog
        }

        fun dismiss() {
            dialog.dismiss()
        }

        /** What setButtonCallback's buttons do, for DialogButtonListener: the text buttons also dismiss. */
        companion object {
            /**
             * Lets code outside the Builder fire a callback against the Builder's private dialog,
             * for example from a click listener.
             */
            @JvmStatic
            fun firePositiveClickAndDismiss(callback: IBottomSheetCallback?, builder: Builder, v: View?) {
                callback?.onPositiveClick(builder.dialog)
                builder.dialog.dismiss()
            }

            @JvmStatic
            fun fireNegativeClickAndDismiss(callback: IBottomSheetCallback?, builder: Builder, v: View?) {
                callback?.onNegativeClick(builder.dialog)
                builder.dialog.dismiss()
            }

            /**
             * Non-dismissing variants, matching how the resource-id setButtonCallback behaves.
             */
            @JvmStatic
            fun firePositiveClick(callback: IBottomSheetCallback?, builder: Builder, v: View?) {
                callback?.onPositiveClick(builder.dialog)
            }

            @JvmStatic
            fun fireNegativeClick(callback: IBottomSheetCallback?, builder: Builder, v: View?) {
                callback?.onNegativeClick(builder.dialog)
            }
        }
    }
}
