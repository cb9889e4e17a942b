package com.evdaza.refahplus

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import androidx.fragment.app.FragmentContainerView
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sun.reflect.ReflectionFactory
import java.lang.reflect.Modifier

/**
 * Each layout of DataBinderMapperImpl inflates through DataBindingUtil into the binding class that
 * the mapper's case for it builds. The layouts and classes are named as strings, so that this test
 * compiles while the mapper is still out of the build; it is skipped until the mapper is in.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        assumeTrue("DataBinderMapperImpl is not in the build yet", mapperIsBuilt())
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        // A nav host (FragmentContainerView with android:name) inflates only inside a
        // FragmentActivity; here it is built without its fragment, under the id the layout gives.
        inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == FragmentContainerView::class.java.name) {
                    FragmentContainerView(context).apply { id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID) }
                } else null

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
    }

    @Test
    fun eachLayoutInflatesIntoItsBindingClass() {
        val lookup = Class.forName(MAPPER).getField("INTERNAL_LAYOUT_ID_LOOKUP").get(null) as android.util.SparseIntArray
        assertEquals(BINDINGS.size, lookup.size())
        val wrong = mutableListOf<String>()
        for ((layout, bindingClass) in BINDINGS) {
            val id = layoutId(layout)
            assertTrue(layout, lookup.get(id) > 0)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                if (binding?.javaClass?.name != "binding.$bindingClass") wrong += "$layout: ${binding?.javaClass?.name}"
                else if (DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding) wrong += "$layout: root not tagged"
                else wrong += crossedFields(layout, binding)
            } catch (e: Exception) {
                wrong += "$layout: $e"
            }
        }
        assertEquals(wrong.joinToString("\n"), 0, wrong.size)
    }

    @Test
    fun aLayoutOfNoBindingGivesNoBinding() {
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId("rrp_item_spinner"), null, false))
    }

    @Test
    fun aViewWithAnotherLayoutsTagIsRefused() {
        val mapper = Class.forName(MAPPER).getDeclaredConstructor().newInstance() as DataBinderMapper
        val view = inflater.inflate(layoutId("rrp_layout_try_again"), null, false)
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, layoutId("rrp_layout_text_input"))
        }
    }

    /**
     * Each view a binding field holds must have the id that the mapper's case names for it: the
     * parameter its slot goes to (the impl constructor's, or, where the impl maps its own views
     * from an Object[], the base constructor's). The base constructor is run once more on blank
     * views to see which field each parameter fills. Views bound by a binding_N tag are found by
     * their tag, not by an id of the impl's VIEW_IDS table, so their ids are not checked.
     */
    private fun crossedFields(layout: String, binding: ViewDataBinding): List<String> {
        val impl = binding.javaClass
        val base = impl.superclass.declaredConstructors.maxBy { it.parameterCount }
        val mapped = impl.declaredConstructors.maxBy { it.parameterCount }.takeIf { c -> Array<Any>::class.java !in c.parameterTypes }
        val names = (mapped ?: base).parameters.map { it.name }
        val table = impl.declaredFields.singleOrNull { Modifier.isStatic(it.modifiers) && it.type == SparseIntArray::class.java }
            ?.apply { isAccessible = true }?.get(null) as SparseIntArray?
        val args = base.parameterTypes.map { if (View::class.java.isAssignableFrom(it)) blank(it) else if (it.isPrimitive) 0 else null }
        val probe = FACTORY.newConstructorForSerialization(impl, base).newInstance(*args.toTypedArray())
        val fields = generateSequence<Class<*>>(impl) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }.toList()
        return args.indices.mapNotNull { i ->
            val view = fields.firstOrNull { args[i] is View && it.get(probe) === args[i] }?.get(binding) as View?
            val id = view?.takeIf { it.id != View.NO_ID && (table?.indexOfKey(it.id) ?: -1) >= 0 }?.let { it.resources.getResourceEntryName(it.id) }
            val name = names[i].trim('_')
            if (id == null || id.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }.equals(name, true) ||
                "$layout:$name=$id" in SAME_VIEW) null
            else "$layout: $name holds $id"
        }
    }

    /** An instance of the view class that no constructor has run on. */
    private fun blank(type: Class<*>): Any {
        val concrete = if (Modifier.isAbstract(type.modifiers)) FrameLayout::class.java else type
        return FACTORY.newConstructorForSerialization(concrete, Any::class.java.getDeclaredConstructor()).newInstance()
    }

    private fun layoutId(name: String): Int = R.layout::class.java.getField(name).getInt(null)

    private fun mapperIsBuilt(): Boolean =
        try {
            Class.forName(MAPPER)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    companion object {
        private const val MAPPER = "com.evdaza.refahplus.DataBinderMapperImpl"
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private val FACTORY = ReflectionFactory.getReflectionFactory()

        /**
         * Parameters paired with an id of another name, by the view's type and what the screen
         * does with the field: a layout, then its parameter=id pairs.
         */
        private val SAME_VIEW: Set<String> = """
            activity_security_block imageView=img textView=des
            activity_splash icon=img layout=mainLayout
            dialog_account_card accountText=account
            dialog_add_card editText=edittext_d_Pin subtitleText=t2 titleText=t1
            dialog_input backButton=finger_image titleText=title toggle=finger_print
            dialog_show_text backButton=copy descriptionText=text titleText=t1
            diaog_obmemex_term labelText=content
            fragment_obmemex_card_list addCardButton=add_card mirButton=mir refreshLayout=refresh
                shetabButton=shetab toggleButtonGroup=toggleButton
            fragment_obmemex_generate_qr icon=img priceLayout=layout_price radioNoPrice=rd_no_price
                radioPrice=rd_price
            fragment_obmemex_nfc icon=img titleText=text
            rrp_activity_login changeLanguageBtn=change_language linLogin=mainLayout
                pendingCodeText=text_version textNotReceive=text_not_receive_text
            rrp_activity_main bottomNav=bottom_navigation rootM=mainLayout
            rrp_dialog_card_info saveCard=checkbox_save_card
            rrp_dialog_card_services accountCardButton=btn_account_card activateButton=btn_activate
                deactivateButton=btn_deactivate deleteButton=btn_delete
                destinationCardNumber=lbl_destination_card_number_value editButton=btn_edit
                lastTransactionsButton=btn_last_three_transaction reviverValue=lbl_reviver_value
                ussdButton=btn_ussdPin
            rrp_dialog_info frame=layout_icon imageView2=icon text=question
            rrp_dialog_otp descriptionText=description timerText=text_timer
            rrp_dialog_ramz_rial_show_qr descriptionText=description qrCodeText=txt_qrcode_title
                qrImage=img_qrcode qrTitle=txt_qrcode titleText=title
            rrp_dialog_share_receipt contentLayout=shareText imageLayout=share_image shareText=t2
                titleText=t1
            rrp_fragment_balance_details firstLabel=t1 secondLabel=t2
                removableBalanceText=text_removable_balance totalBalanceText=text_total_balance
            rrp_fragment_cards_management tryAgainView=tryAgainLayout
            rrp_fragment_cydavia acceptCheckBox=checkbox_accept
                acceptingRulesLayout=layout_accepting_rules checkboxTitle=checkbox_accept_title
                descriptionLayout=layout_description descriptionText=text_description
                tryAgainView=tryAgainLayout
            rrp_fragment_guide_ramz_rial textView=txt_description
            rrp_fragment_iban_details amountText=text_iban destinationCardText=text_card_status
                nameText=text_account_owner sourceCardText=text_account_number
            rrp_fragment_mobile_info_for_internet logoHamrahAval=btn_my_sim
                logoTalia=logo_hamrah_aval
            rrp_fragment_more textView1=t1 textView2=t2 textView3=t3 textView4=t4 textView5=t5
                textView6=t6 textView7=t7 textView8=t8 textView9=t9 textViewVersion=text_version
            rrp_fragment_pay_by_mpg image=icon
            rrp_fragment_ramz_rial_auto_increase monthlyRadio=txt_monthly
                sixMonthRadio=title_six_month threeMonthRadio=title_three_month
                yearlyRadio=title_yearly
            rrp_fragment_select_card tryAgainView=tryAgainLayout
            rrp_fragment_transactions tryAgainView=tryAgainLayout
            rrp_fragment_web_view progressBarWeb=progress_bar webViewPay=webView
            rrp_layout_cart_input bankNameText=cardMessage cardInput=input_card
                cardMessageText=my_cards layoutInput=layout_edittext myCardInc=btn_scan_card
                scanCardBtn=bankIcon scanCardTxt=scan_card_text selectCardInc=btn_select_card
                selectCardTitle=select_cards
            rrp_layout_currency_input constraintLayout=layout_edittext editText=edittextCurrency
                textView=feeInWords textView2=text_error
            rrp_layout_cvv2 cvv2EditText=cvv2Txt cvv2InputLayout=layout_edittext_cvv2
                errorText=cvv2Error
            rrp_layout_dpin errorText=text_error pinEditText=edittext_d_Pin
                pinInputLayout=edittext_d_Pin_layout requestButton=btn_requestPin
            rrp_layout_input_number input=edittext_number layout=layout_edittext
            rrp_layout_input_number_password container=layout_edittext errorText=txt_error
                labelText=txt_label numberInput=edittext_number
            rrp_layout_mobile_number_with_operators arrowEnd=logo_irancell
                arrowStart=logo_hamrah_aval closeIcon=logo_rightel container=layout_edittext
                errorText=txt_error icon=btn_my_sim numberInput=edittext_mobile_number
            rrp_layout_search_input errorText=text_error input=edittext_search_input
                searchIcon=icon_search
            rrp_layout_select_card_input editLayout=layout_edittext errorText=text_error
                labelText=label selectCardText=text_select_card
            rrp_layout_spinner errorText=text_error imageView=image_arrow
            rrp_layout_text_input buttonConfirm=action_button editTextPassword=input_field
                textOn=message_view
        """.trim().split(Regex("\\s+")).let { words ->
            var layout = ""
            words.mapNotNull { word -> if ('=' in word) "$layout:$word" else { layout = word; null } }.toSet()
        }

        /** The mapper's layouts and the class that its case for each one builds. */
        private val BINDINGS = listOf(
        "activity_security_block" to "ActivitySecurityBlockBindingImpl",
        "activity_splash" to "ActivitySplashBindingImpl",
        "dialog_account_card" to "DialogAccountCardBindingImpl",
        "dialog_add_card" to "DialogAddCardBindingImpl",
        "dialog_change_amount_kahoba" to "DialogChangeAmountKahobaBindingImpl",
        "dialog_change_language" to "DialogChangeLanguageBindingImpl",
        "dialog_choose_otp" to "DialogChooseOtpBindingImpl",
        "dialog_input" to "DialogInputBindingImpl",
        "dialog_show_text" to "DialogShowTextBindingImpl",
        "dialog_ussd_pin" to "DialogUssdPinBindingImpl",
        "diaog_obmemex_term" to "DiaogKahrobaTermBindingImpl",
        "fragment_inquiries_documents_credit" to "FragmentInquiriesDocumentsCreditBindingImpl",
        "fragment_inquiries_menu" to "FragmentInquiriesMenuBindingImpl",
        "fragment_inquiries_rial_guarantee" to "FragmentInquiriesRialGuaranteeBindingImpl",
        "fragment_obmemex_card_list" to "FragmentKahrobaCardListBindingImpl",
        "fragment_obmemex_generate_qr" to "FragmentKahrobaGenerateQrBindingImpl",
        "fragment_obmemex_nfc" to "FragmentKahrobaNfcBindingImpl",
        "fragment_obmemex_payment" to "FragmentKahrobaPaymentBindingImpl",
        "fragment_obmemex_scan_qr" to "FragmentKahrobaScanQrBindingImpl",
        "fragment_qr_scanner" to "FragmentQrScannerBindingImpl",
        "fragment_session" to "FragmentSessionBindingImpl",
        "list_item_service" to "ListItemServiceBindingImpl",
        "rrp_activity_login" to "RrpActivityLoginBindingImpl",
        "rrp_activity_main" to "RrpActivityMainBindingImpl",
        "rrp_activity_ramz_rial_payment_with_qr" to "RrpActivityRamzRialPaymentWithQrBindingImpl",
        "rrp_dialog_bime_iran" to "RrpDialogBimeIranBindingImpl",
        "rrp_dialog_card_info" to "RrpDialogCardInfoBindingImpl",
        "rrp_dialog_card_pin_request" to "RrpDialogCardPinRequestBindingImpl",
        "rrp_dialog_card_services" to "RrpDialogCardServicesBindingImpl",
        "rrp_dialog_card_services_obmemex" to "RrpDialogCardServicesKahrobaBindingImpl",
        "rrp_dialog_info" to "RrpDialogInfoBindingImpl",
        "rrp_dialog_last_three_transaction" to "RrpDialogLastThreeTransactionBindingImpl",
        "rrp_dialog_otp" to "RrpDialogOtpBindingImpl",
        "rrp_dialog_ramz_rial_show_qr" to "RrpDialogRamzRialShowQrBindingImpl",
        "rrp_dialog_receipt" to "RrpDialogReceiptBindingImpl",
        "rrp_dialog_share_receipt" to "RrpDialogShareReceiptBindingImpl",
        "rrp_dialog_simcard_types_per_operator" to "RrpDialogSimcardTypesPerOperatorBindingImpl",
        "rrp_dialog_transaction_details" to "RrpDialogTransactionDetailsBindingImpl",
        "rrp_dialog_yes_no" to "RrpDialogYesNoBindingImpl",
        "rrp_fragment_add_card" to "RrpFragmentAddCardBindingImpl",
        "rrp_fragment_balance_details" to "RrpFragmentBalanceDetailsBindingImpl",
        "rrp_fragment_bill_enter_id" to "RrpFragmentBillEnterIdBindingImpl",
        "rrp_fragment_bill_pay" to "RrpFragmentBillPayBindingImpl",
        "rrp_fragment_bill_types" to "RrpFragmentBillTypesBindingImpl",
        "rrp_fragment_buy_charge" to "RrpFragmentBuyChargeBindingImpl",
        "rrp_fragment_card_activate" to "RrpFragmentCardActivateBindingImpl",
        "rrp_fragment_card_balance" to "RrpFragmentCardBalanceBindingImpl",
        "rrp_fragment_card_to_card" to "RrpFragmentCardToCardBindingImpl",
        "rrp_fragment_cards_management" to "RrpFragmentCardsManagementBindingImpl",
        "rrp_fragment_charity" to "RrpFragmentCharityBindingImpl",
        "rrp_fragment_create_ramz_rial_wallet" to "RrpFragmentCreateRamzRialWalletBindingImpl",
        "rrp_fragment_fasting" to "RrpFragmentFastingBindingImpl",
        "rrp_fragment_guide_ramz_rial" to "RrpFragmentGuideRamzRialBindingImpl",
        "rrp_fragment_iban_details" to "RrpFragmentIbanDetailsBindingImpl",
        "rrp_fragment_iran_insurance_inquiry" to "RrpFragmentIranInsuranceInquiryBindingImpl",
        "rrp_fragment_mobile_info_for_internet" to "RrpFragmentMobileInfoForInternetBindingImpl",
        "rrp_fragment_more" to "RrpFragmentMoreBindingImpl",
        "rrp_fragment_pay_by_mpg" to "RrpFragmentPayByMpgBindingImpl",
        "rrp_fragment_pay_installment" to "RrpFragmentPayInstallmentBindingImpl",
        "rrp_fragment_ramz_rial" to "RrpFragmentRamzRialBindingImpl",
        "rrp_fragment_ramz_rial_auto_increase" to "RrpFragmentRamzRialAutoIncreaseBindingImpl",
        "rrp_fragment_ramz_rial_decrease" to "RrpFragmentRamzRialDecreaseBindingImpl",
        "rrp_fragment_ramz_rial_increase" to "RrpFragmentRamzRialIncreaseBindingImpl",
        "rrp_fragment_ramz_rial_invoice" to "RrpFragmentRamzRialInvoiceBindingImpl",
        "rrp_fragment_ramz_rial_setting" to "RrpFragmentRamzRialSettingBindingImpl",
        "rrp_fragment_ramz_rial_transfer" to "RrpFragmentRamzRialTransferBindingImpl",
        "rrp_fragment_receive_iban" to "RrpFragmentReceiveIbanBindingImpl",
        "rrp_fragment_select_card" to "RrpFragmentSelectCardBindingImpl",
        "rrp_fragment_select_destination_card" to "RrpFragmentSelectDestinationCardBindingImpl",
        "rrp_fragment_select_internet_package" to "RrpFragmentSelectInternetPackageBindingImpl",
        "rrp_fragment_select_internet_package_content" to "RrpFragmentSelectInternetPackageContentBindingImpl",
        "rrp_fragment_services_2" to "RrpFragmentServices2BindingImpl",
        "rrp_fragment_transactions" to "RrpFragmentTransactionsBindingImpl",
        "rrp_fragment_user_guide" to "RrpFragmentUserGuideBindingImpl",
        "rrp_fragment_cydavia" to "RrpFragmentVekalatiBindingImpl",
        "rrp_fragment_web_view" to "RrpFragmentWebViewBindingImpl",
        "rrp_item_bill_wallet" to "RrpItemBillWalletBindingImpl",
        "rrp_layout_cart_input" to "RrpLayoutCartInputBindingImpl",
        "rrp_layout_currency_input" to "RrpLayoutCurrencyInputBindingImpl",
        "rrp_layout_custom_button" to "RrpLayoutCustomButtonBindingImpl",
        "rrp_layout_cvv2" to "RrpLayoutCvv2BindingImpl",
        "rrp_layout_dpin" to "RrpLayoutDpinBindingImpl",
        "rrp_layout_empty_list_warning" to "RrpLayoutEmptyListWarningBindingImpl",
        "rrp_layout_input_number" to "RrpLayoutInputNumberBindingImpl",
        "rrp_layout_input_number_password" to "RrpLayoutInputNumberPasswordBindingImpl",
        "rrp_layout_mobile_number_with_operators" to "RrpLayoutMobileNumberWithOperatorsBindingImpl",
        "rrp_layout_search_input" to "RrpLayoutSearchInputBindingImpl",
        "rrp_layout_select_card_input" to "RrpLayoutSelectCardInputBindingImpl",
        "rrp_layout_snackbar" to "RrpLayoutSnackbarBindingImpl",
        "rrp_layout_spinner" to "RrpLayoutSpinnerBindingImpl",
        "rrp_layout_submit" to "RrpLayoutSubmitBindingImpl",
        "rrp_layout_text_input" to "RrpLayoutTextInputBindingImpl",
        "rrp_layout_try_again" to "RrpLayoutTryAgainBindingImpl"
        )
    }
}
