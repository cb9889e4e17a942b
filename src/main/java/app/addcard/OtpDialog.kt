/*
 * Plain dialog where the user enters a code, tied to a CydaviaFragment whose view model and
 * binding ConfirmClickListener reads. onCreate inflates the layout, cancels and restarts the
 * timer, wires cancel to mode 0 and submit to mode 1, and sets a DialogDismissListener. getBinding
 * throws before onCreate because binding is lateinit.
 */
package app.addcard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.SubmitNumberBinding
import app.hilt.MultiCountDownTimer
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.evdaza.refahplus.utils.DialogDismissListener
import com.evdaza.refahplus.utils.mediumFont

class OtpDialog(context: Context, val owner: CydaviaFragment) : Dialog(context) {

	private lateinit var binding: SubmitNumberBinding
	val timer = MultiCountDownTimer(2 * 2, 60000, this)
	fun getBinding() = binding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A transparent window lets the layout's own background show.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		binding = SubmitNumberBinding.inflate(LayoutInflater.from(context))
		setContentView(getBinding().root)
		getBinding().text.typeface = context.mediumFont()
		getBinding().helpText.typeface = context.mediumFont()
		timer.cancel()
		timer.start()
		getBinding().cancel.setOnClickListener(ConfirmClickListener(this, 0))
		getBinding().submit.setOnClickListener(ConfirmClickListener(this, 1))

		setOnDismissListener(
			DialogDismissListener(
				1,
				this
			)
		)
	}
}
