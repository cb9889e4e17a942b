/*
 * Sets the app language when one of two language options becomes checked: action 0 chooses "fa"
 * and any other action chooses "en". The choice is saved through the dialog's prefSecureHelper and
 * set as the default LocaleList. Unchecking does nothing.
 */
package app.addcard

import android.os.LocaleList
import android.widget.CompoundButton
import java.util.Locale

class LanguageSwitchListener(private val dialog: ChangeLanguageDialog,private val action:Int):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(action){
            0->{
                if (isChecked) {
                    dialog.prefSecureHelper.setLanguage("fa")
                    LocaleList.setDefault(LocaleList(Locale("fa")))
                    // The restart prompt is requested before this dialog closes, so the new
                    // language can take effect after a restart.
                    dialog.showRestartDialog()
                    dialog.dismiss()
                }
            }
            else->{
                if (isChecked) {
                    dialog.prefSecureHelper.setLanguage("en")
                    LocaleList.setDefault(LocaleList(Locale("en")))
                    dialog.showRestartDialog()
                    dialog.dismiss()
                }
            }
        }
    }
}
