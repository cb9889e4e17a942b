/*
 * Provides a bank card number field that groups digits with hyphen separators, shows digits in
 * Persian script under a Persian default locale, and shows an issuer logo chosen by the first six
 * digits. A TextWatcher reformats each edit. It detaches itself before each of its own setText
 * calls and reattaches afterwards. Copy, cut and paste from the text context menu reach handlers
 * that convert digits to English form. getCardNumber strips separators and normalises digits, and
 * both updateCardLogo and validateCardNumber read the number only through it. Clicks on the two
 * card list views report index 0 or 1 to the registered ConfirmListener.
 */
package com.evdaza.refahplus.component

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.CardSelectBaseBinding
import app.ui.input.ConfirmListener
import cardinput.ContextListener
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.checkCardNumberIsValid
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toEnglishNumbers
import com.evdaza.refahplus.utils.toPersianNumbers
import kotlin.Pair as CardIssuer

class CardInput(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0)  {
    companion object {
        /**
         * Index reported to the ConfirmListener when selectCardsList is clicked; myCardsList
         * reports 1 instead.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * Assigned in init before the watcher or any listener is attached, so the methods below can
     * use it.
     */
    lateinit var binding: CardSelectBaseBinding
    /**
     * Group separator inserted by the watcher and the paste handler, and removed again by
     * getCardNumber and the deletion branch.
     */
    val separator = "-"
    // Card number prefixes mapped to the issuing bank's logo
    val cardMasks: List<CardIssuer<String, Int>> = listOf(
        CardIssuer("603799", R.drawable.bank_meli_iran_pec),
        CardIssuer("589210", R.drawable.bank_sepah_pec),
        CardIssuer("627648", R.drawable.bank_tosee_saderat_pec),
        CardIssuer("207177", R.drawable.bank_tosee_saderat_pec),
        CardIssuer("627961", R.drawable.bank_sanaat_o_maadan_pec),
        CardIssuer("603770", R.drawable.bank_keshavarzi_pec),
        CardIssuer("639217", R.drawable.bank_keshavarzi_pec),
        CardIssuer("628023", R.drawable.bank_maskan_pec),
        CardIssuer("627760", R.drawable.bank_post_nabk_pec),
        CardIssuer("502908", R.drawable.bank_toose_taavon_pec),
        CardIssuer("627412", R.drawable.bank_eghtesad_novin_pec),
        CardIssuer("622106", R.drawable.bank_parsian_pec),
        CardIssuer("627884", R.drawable.bank_parsian_pec),
        CardIssuer("639194", R.drawable.bank_parsian_pec),
        CardIssuer("639347", R.drawable.bank_pasargad_pec),
        CardIssuer("502229", R.drawable.bank_pasargad_pec),
        CardIssuer("627488", R.drawable.bank_karafarin_pec),
        CardIssuer("502910", R.drawable.bank_karafarin_pec),
        CardIssuer("621986", R.drawable.bank_saman_pec),
        CardIssuer("639346", R.drawable.bank_sina_pec),
        CardIssuer("639607", R.drawable.bank_sarmaye_pec),
        CardIssuer("636214", R.drawable.bank_ayande_pec),
        CardIssuer("502806", R.drawable.bank_shahr_pec),
        CardIssuer("504706", R.drawable.bank_shahr_pec),
        CardIssuer("502938", R.drawable.bank_dey_pec),
        CardIssuer("603769", R.drawable.bank_saderat_pec),
        CardIssuer("610433", R.drawable.bank_mellat_pec),
        CardIssuer("991975", R.drawable.bank_mellat_pec),
        CardIssuer("627353", R.drawable.bank_tejarat_pec),
        CardIssuer("589463", R.drawable.bank_evdaza_new_pec),
        CardIssuer("627381", R.drawable.bank_ansar_pec),
        CardIssuer("505785", R.drawable.bank_iran_zamin_pec),
        CardIssuer("585983", R.drawable.bank_tejarat_pec),
        CardIssuer("636949", R.drawable.bank_hekmat_pec),
        CardIssuer("505416", R.drawable.bank_gardeshgari_pec),
        CardIssuer("606373", R.drawable.bank_gh_mehr),
        CardIssuer("628157", R.drawable.bank_etebarie_tosee_pec),
        CardIssuer("505801", R.drawable.bank_kosar_pec),
        CardIssuer("639370", R.drawable.bank_mehr_pec),
        CardIssuer("639599", R.drawable.bank_ghavamin_pec),
        CardIssuer("170019", R.drawable.bank_meli_iran_pec),
        CardIssuer("502937", R.drawable.bank_dey_pec),
        CardIssuer("504172", R.drawable.bank_resalat_pec),
        CardIssuer("505809", R.drawable.bank_khavar_pec),
        CardIssuer("606256", R.drawable.bank_melal_pec),
        CardIssuer("672041", R.drawable.bank_saman_pec),
    )
    var endImeAction: Int? = EditorInfo.IME_ACTION_NEXT
    private var confirmListener:ConfirmListener? = null
    /**
     * Reads and writes the same private confirmListener field that the click handlers in init
     * call.
     */
    var onButtonsClickListener:ConfirmListener?
        get() = confirmListener
        set(confirmListener) {
            this.confirmListener = confirmListener
        }
    /**
     * Reformats the field on every change. The text is read from s, and each write goes through
     * cardInput while this watcher is detached.
     */
    private val accountTextWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Under a Persian default locale the incoming text is converted to Persian digits first,
        // so ds and the rebuilt text share one digit script.
        val ds = if (LocaleList.getDefault()[0].language=="fa") s.toString().toPersianNumbers() else s.toString()

        // Detached so the setText calls below do not call this watcher again; every branch
        // reattaches it before leaving.
        binding.cardInput.removeTextChangedListener(this)
        // Inside apply, this is the text with all separators removed, while ds still has them.
        ds.replace(separator, "").apply {

            when {
                // A count of zero means characters were only removed. The field is replaced with
                // the separator-free text, so deleting anything also drops every hyphen. The
                // method then returns before the error visibility line runs.
                count == 0 -> {
                    binding.cardInput.setText(this)
                    binding.cardInput.addTextChangedListener(this@CardInput.accountTextWatcher)
                    return

                }
                // Edits beginning past offset 16 are left as typed and also skip the error
                // visibility update.
                start > 16 -> {
                    binding.cardInput.addTextChangedListener(this@CardInput.accountTextWatcher)
                    return
                }
                // One character typed at a nonzero offset that is a multiple of 5 rebuilds the text
                // with a separator before the last one. For example, "12345" plus
                // "6" at offset 5 gives "12345-6", with the cursor placed after the typed
                // character.
                start > 0 && start.mod(5) == 0 && count == 1 -> {
                    // Built from ds, which keeps the existing separators, so earlier groups stay
                    // in place.
                    val result: String = ds.substring(0, ds.length - 1) + separator + (ds.last()
                        .toString())
                    binding.cardInput.setText(result)
                    // start + 1 is the offset just after the typed character, now that a separator
                    // sits before it.
                    binding.cardInput.setSelection(start + 1)
                    updateCardLogo()
                }
                // Only offset 16 reaches this branch, since larger offsets returned earlier; it
                // also leaves the text untouched and returns.
                start >= 16 -> {
                    binding.cardInput.addTextChangedListener(this@CardInput.accountTextWatcher)
                    return
                }
                else -> {

                }

            }
            // Reached after the separator branch or for any other insertion. The text is set again
            // in the locale's digit script, and the cursor offset is kept.
            val selection = binding.cardInput.selectionStart
            binding.cardInput.setText(if (LocaleList.getDefault()[0].language=="fa")
                binding.cardInput.text.toString().toPersianNumbers()
            else binding.cardInput.text.toString())
            binding.cardInput.setSelection(selection)
            binding.cardInput.addTextChangedListener(this@CardInput.accountTextWatcher)
        }
        // Sixteen digits plus three separators make 19 characters, so the error line stays visible
        // until the formatted number reaches that length.
        binding.errorText.visibility = if ((binding.cardInput.text?.length?:0)<19) View.VISIBLE else View.GONE
    }
            override fun afterTextChanged(editable: Editable?) {
                // Only the text is cleared here; visibility is set in onTextChanged.
                binding.errorText.text = ""
            }
        }
    private fun onTextContextListener(): ContextListener {
        return object : ContextListener {
            override val target: Any get() = this@CardInput
            @TargetApi(Build.VERSION_CODES.O)
            override fun textContextItemClick(view: View?, id: Int) {
                // Menu clicks below API 26 are ignored, and ids other than paste, cut and copy do
                // nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    when (id) {
                        android.R.id.paste -> proccessPaste()
                        android.R.id.cut -> processCut()
                        android.R.id.copy -> processCopy()
                    }
                }
            }
        }
    }
    private fun processCopy(): Boolean {
        // Outside a Persian default locale this returns false without touching the clipboard.
        if (LocaleList.getDefault()[0].language=="fa") {
            val clipboard: ClipboardManager? =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText(
                "simple text",
                binding.cardInput.text.toString().replace(" ", "").toEnglishNumbers()
            )
            clipboard?.setPrimaryClip(clip)
            return true
        }
        return false
    }
    private fun proccessPaste(): Boolean {
        if (LocaleList.getDefault()[0].language=="fa") {
            // The digits come from the field's current content through getCardNumber, with
            // separators removed and English digits, not from the clipboard.
            val ds = getCardNumber().toEnglishNumbers()
            binding.cardInput.setText("")
            // position counts the characters, so after the first loop it equals ds.length.
            var position = 0
            ds.forEach {
                position += 1
            }
            // More than 16 digits leaves the field empty, since it was cleared just above.
            if (position > 16) return true
            // position counts down from the digit total, and a separator goes before any digit
            // whose remaining count is a multiple of 5. For "123456", '1' is added at 6, '2' at 5
            // gets a separator, and the result is "1-23456". Each setText here also passes through
            // the attached watcher.
            ds.forEach { value ->
                if (position.rem(5) == 0 ) {
                    binding.cardInput.setText(binding.cardInput.text.toString() + separator + value
                        .toString())
                } else {
                    binding.cardInput.setText(binding.cardInput.text.toString() + value
                        .toString())
                }
                position -= 1
            }
            // The digits are converted to Persian in one final pass, and the cursor is moved to
            // the end.
            binding.cardInput.setText(binding.cardInput.text.toString().toPersianNumbers())
            binding.cardInput.setSelection(binding.cardInput.text.toString().length)
            return true
        }
        return false
    }

    private fun processCut(): Boolean {
        // Outside a Persian default locale nothing is copied or cleared, and false is returned.
        if (LocaleList.getDefault()[0].language=="fa") {
            val clipboard: ClipboardManager? =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText(
                "simple text",
                binding.cardInput.text.toString().toEnglishNumbers()
            )
            clipboard?.setPrimaryClip(clip)
            // Cleared only after the clip is set; this setText reaches the watcher with a count of
            // zero.
            binding.cardInput.setText("")
            return true
        }
        return false
    }
    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.rrp_layout_cart_input, this, true,
            DataBindingUtil.getDefaultComponent()
        )
        with(binding) {
            selectCardTitle.typeface = context.mediumFont()
            scanCardText.typeface = context.mediumFont()
            cardInput.typeface = context.mediumFont()
            cardMessageText.typeface = context.mediumFont()
            // Routes text context menu clicks on the field to the copy, cut and paste handlers.
            cardInput.onTextContextListener = onTextContextListener()
            // Attached once here; after that, the watcher removes and re-adds itself around its
            // own edits.
            cardInput.addTextChangedListener(accountTextWatcher)
            selectCardsList.setOnClickListener{
                confirmListener?.buttonsClick(
                    DEFAULT_INDEX
                )
            }
            myCardsList.setOnClickListener{
                confirmListener?.buttonsClick(
                    1
                )
            }
        }
    }
    /**
     * Each control takes the opposite of the argument, so passing true turns the two list views,
     * the field and its layout off.
     */
    fun setInputEnabled(enabled:Boolean){
        with(binding) {
                myCardsList.isEnabled = !enabled
                selectCardsList.isEnabled = !enabled
            cardInput.isEnabled = !enabled
            cardInputLayout.isEnabled = !enabled
            }

    }
    fun getCardNumber(): String {
        // Removes only hyphen separators; spaces or other characters stay in the result.
        val digits = binding.cardInput.text.toString().replace(separator, "")
        return  digits.toEnglishNumbers()
    }
    fun getScanCardText(): View {
        return binding.scanCardText
    }
fun setScanCardText(title:String){
        binding.scanCardText.text = if (LocaleList.getDefault()[0].language=="fa") title.toPersianNumbers() else title
    }
    fun setSelectCardVisibility(visibility: Boolean){
        // The divider always takes the same visibility as selectCardsList.
        binding.selectCardsList.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.divider.visibility = if (visibility) View.VISIBLE else View.GONE
    }
    fun setCardNumber(newValue: String) {

        // Spaces and hyphens are stripped, so setText receives plain digits. The watcher then sees
        // start 0 and adds no separators.
        val newText = if (newValue.contains(" ")) {
            newValue.replace(" ", "")
        } else newValue

            val newText2 = if (newText.contains("-")) {
                newText.replace("-", "")
            } else newText

        val faDigits = if (LocaleList.getDefault()[0].language=="fa") newText2.toPersianNumbers() else newText2
        binding.cardInput.setText(faDigits)
        // Called here because the watcher refreshes the logo only in its separator branch.
        updateCardLogo()
    }
    fun updateCardLogo() {
        // Fewer than six digits hides the logo and clears its image.
        if (getCardNumber().length >= 6) {
            val prefix = getCardNumber().substring(0, 6)
            // Every mask is six characters, so contains acts as an equality test here. The first
            // matching entry in list order supplies the logo.
            val foundCards = cardMasks.filter { it.first.contains(prefix) }
            if (foundCards.isEmpty()) {
                binding.scanCardButton.setImageResource(0)
                binding.scanCardButton.visibility = View.GONE
            } else {
                val firstCard = foundCards.first()
                binding.scanCardButton.visibility = View.VISIBLE
                binding.scanCardButton.setImageResource(firstCard.second)
            }
        } else {
            binding.scanCardButton.setImageResource(0)
            binding.scanCardButton.visibility = View.GONE
        }

    }
fun validateCardNumber(): Boolean {
    // The checks run in order and stop at the first failure, which shows an error message and
    // focuses the field.
    binding.errorText.text = ""
    // The six-character prefix substring is taken only after the length check has confirmed 16
    // digits, so it stays in range. An unknown prefix and a failed checkCardNumberIsValid share
    // the card_error message.
    when {
        //empty
        getCardNumber().isEmpty() -> {
        binding.errorText.visibility = VISIBLE
        binding.errorText.text = resources.getString(R.string.please_enter_card_number)
        binding.cardInput.requestFocus()
        return false
    }
        //length
        getCardNumber().length != 16 -> {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = resources.getString(R.string.card_error)
        binding.cardInput.requestFocus()
        return false
    }
        //bank info
        cardMasks.lastOrNull { it.first == getCardNumber().substring(0, 6) } == null
        ||
        !getCardNumber().checkCardNumberIsValid() -> {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = resources.getString(R.string.card_error)
        binding.cardInput.requestFocus()
        return false
    }
}
    // Reached only when all three checks pass.
    binding.errorText.visibility = View.GONE
    return true
}
}
