/*
 * Mode 0 reads the typed code from the OtpDialog binding and builds a CydaviaConfirmBody with the
 * owner fragment's spinner ids. It then runs CydaviaConfirmCall through the view model's
 * repository, which publishes into confirmState. Other modes instead set firstLoad on that view
 * model.
 */
package app.addcard

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.AcceptRulesBinding
import com.evdaza.refahplus.model.request.CydaviaConfirmBody
import app.network.call.CydaviaConfirmCall
import kotlinx.coroutines.flow.MutableStateFlow

// Mode 0 confirms the entered code, any other mode cancels the dialog.
class ConfirmClickListener(private val dialog: OtpDialog, private val mode: Int) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				dialog.getBinding().apply {
					// Invalid input returns without closing the dialog, so the user can correct
					// the code.
					if (numberInput.validate()) {
						dialog.dismiss()
						val code = numberInput.value
						val owner = dialog.owner
						val viewModel = owner.viewModel
						// Casts owner.binding to AcceptRulesBinding and converts each selectedId
						// with toInt, which throws on a non-numeric id.
						val body = CydaviaConfirmBody(
							(owner.binding!! as AcceptRulesBinding).companySpinner.selectedId
								.toInt(),
							(owner.binding!! as AcceptRulesBinding).accountSpinner.selectedId
								.toInt(),
							code
						)
						val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
						val repository = viewModel.baseRepository
						@Suppress("UNCHECKED_CAST")
						repository.launchRequest(viewModel.viewModelScope, viewModel.confirmState as MutableStateFlow<Any?>) {
							CydaviaConfirmCall(repository, evdazaPluseToken, body)()
						}
					}
				}
			}

			else -> {
				dialog.dismiss()
				val owner = dialog.owner
				owner.viewModel.firstLoad = true
			}
		}
	}
}
