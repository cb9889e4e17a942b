package app.addcard

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.AcceptRulesBinding
import com.evdaza.refahplus.model.request.CydaviaConfirmBody
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

// Mode 0 confirms the entered code, any other mode cancels the dialog.
class ConfirmClickListener(private val dialog: OtpDialog, private val mode: Int) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				dialog.getBinding().apply {
					// Nothing happens until the input validates, so the dialog stays open for
					// correction.
					if (numberInput.validate()) {
						dialog.dismiss()
						val code = numberInput.value
						// The holder's target must be a CydaviaFragment, or these casts throw
						// ClassCastException.
						val owner = dialog.owner.target as CydaviaFragment
						val viewModel = owner.getViewModel()
						val body = CydaviaConfirmBody(
							(owner.binding!! as AcceptRulesBinding).companySpinner.getSelectedId()
								.toInt(),
							(owner.binding!! as AcceptRulesBinding).accountSpinner.getSelectedId()
								.toInt(),
							code
						)
						// Throws if no token is stored, after the dialog is already dismissed.
						val evdazaPluseToken = viewModel.userPreferences.evdazaPluseToken!!
						val repository = viewModel.repository
						// The outcome arrives through confirmResult, not through this listener.
						repository.launchRequest(viewModel.viewModelScope, viewModel.confirmResult) {
							repository.cydaviaConfirm(evdazaPluseToken, body)
						}
					}
				}
			}

			else -> {
				dialog.dismiss()
				val owner = dialog.owner.target as CydaviaFragment
				// Setting firstLoad marks the fragment to run its first-load path again.
				owner.getViewModel().firstLoad = true
			}
		}
	}
}
