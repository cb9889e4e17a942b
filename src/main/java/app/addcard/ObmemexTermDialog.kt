/*
 * Bottom sheet showing a terms message above a checkbox and a submit button, in the
 * BottomSheetDialogStyle theme. Only the two-argument constructor sets its message and callback,
 * and onViewCreated reads message, so the sheet must be created that way before it is shown. The
 * submit click goes to a ClickDispatcher given code 24 and this sheet.
 */
package app.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DiaogObmemexTermBinding
import app.terms.TermsCallback
import app.listeners.ClickDispatcher
import com.evdaza.refahplus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont

class ObmemexTermDialog() :
	BottomSheetDialogFragment() {

	lateinit var message: String
	lateinit var callback: TermsCallback

	constructor(message: String, callback: TermsCallback) : this() {
		this.message = message
		this.callback = callback
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The system re-creates a shown sheet without its constructor's values, so it closes.
		if (savedInstanceState != null) dismiss()
	}

	lateinit var binding: DiaogObmemexTermBinding

	override fun getTheme(): Int = R.style.BottomSheetDialogStyle

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DiaogObmemexTermBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {
			labelText.typeface = requireContext().regularFont()
			checkBox.typeface = requireContext().mediumFont()
			// Replaces the inflated root's layout params so the sheet fills the width and wraps
			// its content height.
			root.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)

			submit.setOnClickListener(ClickDispatcher(24, this@ObmemexTermDialog))

			labelText.text = message
		}
	}
}
