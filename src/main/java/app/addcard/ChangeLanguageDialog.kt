/*
 * Bottom sheet for picking English or Farsi. The stored language from prefSecureHelper pre-checks
 * the matching radio button, and each button then gets a LanguageSwitchListener built with this
 * dialog and a mode number (1 for English, 0 for Farsi). showRestartDialog shows a message with a
 * single restart button whose callback is a ReceiptHandler for this dialog.
 */
package app.addcard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LanguageRadioBinding
import app.cardselect.BottomSheetShowListener
import app.http2.ReceiptHandler
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.DialogHelper
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.mediumFont
import javax.inject.Inject
import app.addcard.LanguageSwitchListener as LanguageCheckedListener

class ChangeLanguageDialog : Crypto() {

    lateinit var binding: LanguageRadioBinding
    /**
     * Alias for binding; reading it before onCreateView has run throws because binding is
     * lateinit.
     */
    val getBinding get() = binding

    @Inject
    lateinit var prefSecureHelper: PrefSecureHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LanguageRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The show listener is attached while the dialog is created, so it is in place before the
     * first show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(BottomSheetShowListener(this@ChangeLanguageDialog, 2))
    }

    fun showRestartDialog() {
        DialogHelper.Builder(requireContext()).setMessage(getString(R.string.change_language_text))
            .setButtonCallback(getString(R.string.restart), null, ReceiptHandler(this)).build().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.english.typeface = requireContext().mediumFont()
        getBinding.farsi.typeface = requireContext().mediumFont()
        // The matching button is checked before any change listener is attached, so this initial
        // check cannot trigger a switch; any other stored value leaves both buttons unchecked.
        when (prefSecureHelper.language) {
            "en" -> getBinding.english.isChecked = true
            "fa" -> getBinding.farsi.isChecked = true
        }
        getBinding.english.setOnCheckedChangeListener(LanguageCheckedListener(this, 1))
        getBinding.farsi.setOnCheckedChangeListener(LanguageCheckedListener(this, 0))
    }
}
