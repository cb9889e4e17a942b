/*
 * Reacts to USSD PIN results by driving the adapter's loading status and, on success, showing a
 * dialog with the returned password. Null values are ignored, and ERROR shows the message only
 * when one is present. A SUCCESS whose statusCode is not "0" shows a complete-info message of type
 * 3 instead of the dialog.
 */
package app.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cardselect.ClickDispatcher
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import app.binding.ActionButtonBaseBinding
import com.evdaza.refahplus.model.response.UssdPinResponse
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.utils.DialogHelper
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.flow.FlowCollector

internal class UssdPinDialogEmitter(
    private val fragment: CardsManagementFragment,
) : FlowCollector<Resource<*>?> {

    override suspend fun emit(resource: Resource<*>?) {
        if (resource == null) return

        when (resource.status) {
            ResultStatus.LOADING -> fragment.adapter.value.setStatus(resource.isLoading)
            ResultStatus.SUCCESS -> {
                try {
                    // A null payload ends handling quietly, while a payload of another type throws
                    // a ClassCastException that the catch below prints.
                    val result = resource.data as UssdPinResponse? ?: return
                    if (result.statusCode != "0") {
                        fragment.message(
                            fragment.getString(R.string.complete_info),
                            type = 3,
                        )
                        return
                    }
                    val inflater = LayoutInflater.from(fragment.requireActivity())
                    // Inflated with no parent and left unattached, because the view becomes the
                    // dialog's custom content.
                    val dialogBinding = DataBindingUtil.inflate<ActionButtonBaseBinding>(
                        inflater, R.layout.dialog_show_text, null as ViewGroup?, false,
                    )

                    dialogBinding.titleText.typeface = fragment.requireContext().mediumFont()
                    dialogBinding.descriptionText.typeface = fragment.requireContext().mediumFont()
                    val builder = DialogHelper.Builder(fragment.requireContext())
                        .setCustomView(dialogBinding.root)
                    builder.setCustomView(dialogBinding.root)
                    dialogBinding.descriptionText.text = result.password
                    // The back button's listener gets the response object itself, through a
                    // ClickDispatcher built with 11.
                    dialogBinding.backButton.setOnClickListener(ClickDispatcher(11, fragment, result))
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ResultStatus.ERROR -> resource.message?.let { fragment.message(it) }
            else -> Unit
        }
    }
}
