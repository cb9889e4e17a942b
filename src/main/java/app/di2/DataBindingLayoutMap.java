/*
 * Builds, once at class initialization, a fixed lookup table from data binding layout tag strings
 * to the integer layout resource ids in R.layout. Everything happens in the static initializer:
 * entries are written into a local map and only then assigned to the public field, so readers
 * never see a half-filled table. Lookups go straight through the field with HashMap.get, and a tag
 * with no entry yields null rather than an id. The class has no instances and no methods.
 */
package app.di2;

import com.evdaza.refahplus.R;

import java.util.HashMap;

/** Maps data binding layout tags to their layout resource ids. */
public abstract class DataBindingLayoutMap {
    /**
     * Keys are "layout/" plus the layout resource name plus "_0", so "layout/activity_splash_0"
     * maps to R.layout.activity_splash. Values are int resource ids boxed to Integer, so a caller
     * that unboxes the result of get for an unknown tag throws NullPointerException. Being final
     * fixes only the reference; the HashMap it points to can still be changed through the field.
     */
    public static final HashMap<String, Integer> layoutIdByName;

    static {
        // The capacity argument 93 equals the number of put calls below. HashMap rounds it up to
        // the next power of two, 128, and with the default load factor of 0.75 the resize
        // threshold is 96, so all 93 entries go in without a rehash. More than three extra entries
        // would cause one resize during initialization, which costs time but changes no lookup
        // result.
        HashMap<String, Integer> aMap = new HashMap<>(93);
        // Each put pairs a tag with the R.layout constant of the same name, and the name inside
        // the tag must match the resource name exactly. If a key were repeated, the later put
        // would silently replace the earlier id and the map would hold fewer than 93 entries.
        aMap.put("layout/activity_security_block_0", R.layout.activity_security_block);
        aMap.put("layout/activity_splash_0", R.layout.activity_splash);
        aMap.put("layout/dialog_account_card_0", R.layout.dialog_account_card);
        aMap.put("layout/dialog_add_card_0", R.layout.dialog_add_card);
        aMap.put("layout/dialog_change_amount_kahoba_0", R.layout.dialog_change_amount_kahoba);
        aMap.put("layout/dialog_change_language_0", R.layout.dialog_change_language);
        aMap.put("layout/dialog_choose_otp_0", R.layout.dialog_choose_otp);
        aMap.put("layout/dialog_input_0", R.layout.dialog_input);
        aMap.put("layout/dialog_show_text_0", R.layout.dialog_show_text);
        aMap.put("layout/dialog_ussd_pin_0", R.layout.dialog_ussd_pin);
        // The tag spelling diaog_obmemex_term matches the resource name
        // R.layout.diaog_obmemex_term, so lookups must use that same spelling.
        aMap.put("layout/diaog_obmemex_term_0", R.layout.diaog_obmemex_term);
        aMap.put("layout/fragment_inquiries_documents_credit_0", R.layout.fragment_inquiries_documents_credit);
        aMap.put("layout/fragment_inquiries_menu_0", R.layout.fragment_inquiries_menu);
        aMap.put("layout/fragment_inquiries_rial_guarantee_0", R.layout.fragment_inquiries_rial_guarantee);
        aMap.put("layout/fragment_obmemex_card_list_0", R.layout.fragment_obmemex_card_list);
        aMap.put("layout/fragment_obmemex_generate_qr_0", R.layout.fragment_obmemex_generate_qr);
        aMap.put("layout/fragment_obmemex_nfc_0", R.layout.fragment_obmemex_nfc);
        aMap.put("layout/fragment_obmemex_payment_0", R.layout.fragment_obmemex_payment);
        aMap.put("layout/fragment_obmemex_scan_qr_0", R.layout.fragment_obmemex_scan_qr);
        aMap.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
        aMap.put("layout/fragment_session_0", R.layout.fragment_session);
        aMap.put("layout/list_item_service_0", R.layout.list_item_service);
        // From here on most entries carry the rrp_ prefix in both tag and resource name; the
        // prefix is part of the name, so the key is "layout/rrp_activity_login_0", not a shortened
        // form.
        aMap.put("layout/rrp_activity_login_0", R.layout.rrp_activity_login);
        aMap.put("layout/rrp_activity_main_0", R.layout.rrp_activity_main);
        aMap.put("layout/rrp_activity_ramz_rial_payment_with_qr_0", R.layout.rrp_activity_ramz_rial_payment_with_qr);
        aMap.put("layout/rrp_dialog_bime_iran_0", R.layout.rrp_dialog_bime_iran);
        aMap.put("layout/rrp_dialog_card_info_0", R.layout.rrp_dialog_card_info);
        aMap.put("layout/rrp_dialog_card_pin_request_0", R.layout.rrp_dialog_card_pin_request);
        aMap.put("layout/rrp_dialog_card_services_0", R.layout.rrp_dialog_card_services);
        aMap.put("layout/rrp_dialog_card_services_obmemex_0", R.layout.rrp_dialog_card_services_obmemex);
        aMap.put("layout/rrp_dialog_info_0", R.layout.rrp_dialog_info);
        aMap.put("layout/rrp_dialog_last_three_transaction_0", R.layout.rrp_dialog_last_three_transaction);
        aMap.put("layout/rrp_dialog_otp_0", R.layout.rrp_dialog_otp);
        aMap.put("layout/rrp_dialog_ramz_rial_show_qr_0", R.layout.rrp_dialog_ramz_rial_show_qr);
        aMap.put("layout/rrp_dialog_receipt_0", R.layout.rrp_dialog_receipt);
        aMap.put("layout/rrp_dialog_share_receipt_0", R.layout.rrp_dialog_share_receipt);
        aMap.put("layout/rrp_dialog_simcard_types_per_operator_0", R.layout.rrp_dialog_simcard_types_per_operator);
        aMap.put("layout/rrp_dialog_transaction_details_0", R.layout.rrp_dialog_transaction_details);
        aMap.put("layout/rrp_dialog_yes_no_0", R.layout.rrp_dialog_yes_no);
        aMap.put("layout/rrp_fragment_add_card_0", R.layout.rrp_fragment_add_card);
        aMap.put("layout/rrp_fragment_balance_details_0", R.layout.rrp_fragment_balance_details);
        aMap.put("layout/rrp_fragment_bill_enter_id_0", R.layout.rrp_fragment_bill_enter_id);
        aMap.put("layout/rrp_fragment_bill_pay_0", R.layout.rrp_fragment_bill_pay);
        aMap.put("layout/rrp_fragment_bill_types_0", R.layout.rrp_fragment_bill_types);
        aMap.put("layout/rrp_fragment_buy_charge_0", R.layout.rrp_fragment_buy_charge);
        aMap.put("layout/rrp_fragment_card_activate_0", R.layout.rrp_fragment_card_activate);
        aMap.put("layout/rrp_fragment_card_balance_0", R.layout.rrp_fragment_card_balance);
        aMap.put("layout/rrp_fragment_card_to_card_0", R.layout.rrp_fragment_card_to_card);
        aMap.put("layout/rrp_fragment_cards_management_0", R.layout.rrp_fragment_cards_management);
        aMap.put("layout/rrp_fragment_charity_0", R.layout.rrp_fragment_charity);
        aMap.put("layout/rrp_fragment_create_ramz_rial_wallet_0", R.layout.rrp_fragment_create_ramz_rial_wallet);
        aMap.put("layout/rrp_fragment_fasting_0", R.layout.rrp_fragment_fasting);
        aMap.put("layout/rrp_fragment_guide_ramz_rial_0", R.layout.rrp_fragment_guide_ramz_rial);
        aMap.put("layout/rrp_fragment_iban_details_0", R.layout.rrp_fragment_iban_details);
        aMap.put("layout/rrp_fragment_iran_insurance_inquiry_0", R.layout.rrp_fragment_iran_insurance_inquiry);
        aMap.put("layout/rrp_fragment_mobile_info_for_internet_0", R.layout.rrp_fragment_mobile_info_for_internet);
        aMap.put("layout/rrp_fragment_more_0", R.layout.rrp_fragment_more);
        aMap.put("layout/rrp_fragment_pay_by_mpg_0", R.layout.rrp_fragment_pay_by_mpg);
        aMap.put("layout/rrp_fragment_pay_installment_0", R.layout.rrp_fragment_pay_installment);
        aMap.put("layout/rrp_fragment_ramz_rial_0", R.layout.rrp_fragment_ramz_rial);
        aMap.put("layout/rrp_fragment_ramz_rial_auto_increase_0", R.layout.rrp_fragment_ramz_rial_auto_increase);
        aMap.put("layout/rrp_fragment_ramz_rial_decrease_0", R.layout.rrp_fragment_ramz_rial_decrease);
        aMap.put("layout/rrp_fragment_ramz_rial_increase_0", R.layout.rrp_fragment_ramz_rial_increase);
        aMap.put("layout/rrp_fragment_ramz_rial_invoice_0", R.layout.rrp_fragment_ramz_rial_invoice);
        aMap.put("layout/rrp_fragment_ramz_rial_setting_0", R.layout.rrp_fragment_ramz_rial_setting);
        aMap.put("layout/rrp_fragment_ramz_rial_transfer_0", R.layout.rrp_fragment_ramz_rial_transfer);
        aMap.put("layout/rrp_fragment_receive_iban_0", R.layout.rrp_fragment_receive_iban);
        aMap.put("layout/rrp_fragment_select_card_0", R.layout.rrp_fragment_select_card);
        aMap.put("layout/rrp_fragment_select_destination_card_0", R.layout.rrp_fragment_select_destination_card);
        aMap.put("layout/rrp_fragment_select_internet_package_0", R.layout.rrp_fragment_select_internet_package);
        aMap.put("layout/rrp_fragment_select_internet_package_content_0", R.layout.rrp_fragment_select_internet_package_content);
        // The resource name itself ends in _2 and the tag suffix _0 is appended after it, giving
        // "layout/rrp_fragment_services_2_0"; a caller building this key must keep the trailing
        // digit of the name.
        aMap.put("layout/rrp_fragment_services_2_0", R.layout.rrp_fragment_services_2);
        aMap.put("layout/rrp_fragment_transactions_0", R.layout.rrp_fragment_transactions);
        aMap.put("layout/rrp_fragment_user_guide_0", R.layout.rrp_fragment_user_guide);
        aMap.put("layout/rrp_fragment_cydavia_0", R.layout.rrp_fragment_cydavia);
        aMap.put("layout/rrp_fragment_web_view_0", R.layout.rrp_fragment_web_view);
        aMap.put("layout/rrp_item_bill_wallet_0", R.layout.rrp_item_bill_wallet);
        aMap.put("layout/rrp_layout_cart_input_0", R.layout.rrp_layout_cart_input);
        aMap.put("layout/rrp_layout_currency_input_0", R.layout.rrp_layout_currency_input);
        aMap.put("layout/rrp_layout_custom_button_0", R.layout.rrp_layout_custom_button);
        aMap.put("layout/rrp_layout_cvv2_0", R.layout.rrp_layout_cvv2);
        aMap.put("layout/rrp_layout_dpin_0", R.layout.rrp_layout_dpin);
        aMap.put("layout/rrp_layout_empty_list_warning_0", R.layout.rrp_layout_empty_list_warning);
        aMap.put("layout/rrp_layout_input_number_0", R.layout.rrp_layout_input_number);
        aMap.put("layout/rrp_layout_input_number_password_0", R.layout.rrp_layout_input_number_password);
        aMap.put("layout/rrp_layout_mobile_number_with_operators_0", R.layout.rrp_layout_mobile_number_with_operators);
        aMap.put("layout/rrp_layout_search_input_0", R.layout.rrp_layout_search_input);
        aMap.put("layout/rrp_layout_select_card_input_0", R.layout.rrp_layout_select_card_input);
        aMap.put("layout/rrp_layout_snackbar_0", R.layout.rrp_layout_snackbar);
        aMap.put("layout/rrp_layout_spinner_0", R.layout.rrp_layout_spinner);
        aMap.put("layout/rrp_layout_submit_0", R.layout.rrp_layout_submit);
        aMap.put("layout/rrp_layout_text_input_0", R.layout.rrp_layout_text_input);
        aMap.put("layout/rrp_layout_try_again_0", R.layout.rrp_layout_try_again);
        // Assigning the finished local map last, inside the static initializer, means class
        // initialization guarantees that every thread reading layoutIdByName sees all 93 entries;
        // code outside this class never observes the field unset.
        layoutIdByName = aMap;
    }
}
