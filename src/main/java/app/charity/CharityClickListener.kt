/*
 * Handles clicks on the charity form. One kind navigates to card selection. The other runs the
 * field checks in order, and only then sends a card info request built from the fee, selected
 * card, cvv2, spinner id and pin.
 */
package app.charity

import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.AmountFormBinding
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.utils.hideKeyboard

// kind 0 opens the next screen; any other kind validates the form and requests the card info
internal class CharityClickListener(
	private val fragment: CharityFragment, private val kind: Int
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (kind) {
			0 -> {
				fragment.findNavController().navigate(ActionToSelectCardDirections())
			}
			else -> {
				with(fragment.binding as AmountFormBinding) {
					// The checks are nested, so the first failing field stops the chain and later
					// fields are not validated.
					if (sourceCardInput.validateCardSelected()) {
						if (spinner.validate()) {
							if (currencyInput.validate()) {
								if (cvvInput.validate()) {
									if (dPinInput.validatePin()) {
										val activity = fragment.requireActivity()
										activity.hideKeyboard(fragment.view)
										// With no selected card, the keyboard is still hidden but
										// no request is sent.
										fragment.charityViewModel.selectedCard?.let { card ->
											fragment.charityViewModel.requestCardInfo(
												CardInfoBody(
													currencyInput.fee,
													card.expireDate,
													card.id,
													cvvInput.cvv2,
													spinner.selectedId,
													dPinInput.pin
												)
											)
										}

									}
								}
							}
						}
					}
				}
			}
		}
	}
}
