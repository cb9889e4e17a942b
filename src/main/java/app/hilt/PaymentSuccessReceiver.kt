/*
 * Handles a broadcast by showing a success message dialog over the payment fragment, navigating
 * back, and scheduling a Timer task that dismisses the dialog five seconds later. The dialog is
 * kept in a Ref holder so that DismissDialogTask can reach it when it runs. Any exception is
 * printed, never rethrown.
 */
package app.hilt

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import com.evdaza.refahplus.utils.DialogHelper
import com.evdaza.refahplus.utils.mediumFont
import java.util.Timer
import viewbinding.DialogMessageBinding
import kotlin.jvm.internal.Ref

class PaymentSuccessReceiver(private val fragment: ObmemexPaymentFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Created outside both try blocks so the same holder is handed to the dismiss task.
        val dialogHolder = Ref.ObjectRef<Dialog?>()
        try {
            val status = intent?.getIntExtra("status", -100)
            val binding = DialogMessageBinding.inflate(LayoutInflater.from(fragment.requireActivity()))
            val text = binding.title as TextView
            val layout = binding.root as LinearLayout
            try {
                // Layout params, font, text and icon are all set on the custom view before
                // build().
                dialogHolder.element = DialogHelper.Builder(fragment.requireActivity()).setCustomView(layout).apply {
                    layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCustomView(layout)
                    text.typeface = context?.mediumFont()
                    text.text = fragment.getString(R.string.connection_success)
                    (binding.icon as ImageView).setImageResource(R.drawable.success)
                }.build()
                dialogHolder.element?.show()
                // Navigation happens right after show(), so the dialog stays visible after the
                // screen is left until the task dismisses it.
                fragment.findNavController().navigateUp()
                // The Timer runs the task once on its own thread after 5_000 ms and reads the
                // holder only then.
                Timer().schedule(DismissDialogTask(dialogHolder), 5_000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
