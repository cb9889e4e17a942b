package com.evdaza.refahplus

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentContainerView
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
