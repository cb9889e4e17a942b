/*
 * Turns a layout resource id and its inflated root view into the matching data binding object, as
 * the DataBinderMapper that the androidx data binding runtime calls. A static SparseIntArray gives
 * each of 93 layout resource ids a local id from 1 to 93. getDataBinder looks that id up and
 * rejects a root without a tag, then hands ids 1..50 to createBinding and handles ids 51..93 in
 * its own switch. Most cases check the root tag, collect views into an Object array through
 * MapperBindings.mapBindings and cast them by slot. They then build the binding, set every dirty
 * bit, clear selected tags, call setRootTag and finally invalidateAll. getLayoutId and
 * convertBrIdToString read the shared tables in DataBindingLayoutMap and BindingKeys, and
 * collectDependencies adds the base adapters mapper.
 */
package com.evdaza.refahplus;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import binding.ActivitySecurityBlockBindingImpl;
import binding.ActivitySplashBindingImpl;
import binding.DialogAccountCardBindingImpl;
import binding.DialogAddCardBindingImpl;
import binding.DialogChangeAmountKahobaBindingImpl;
import binding.DialogChangeLanguageBindingImpl;
import binding.DialogChooseOtpBindingImpl;
import binding.DialogInputBindingImpl;
import binding.DialogShowTextBindingImpl;
import binding.DialogUssdPinBindingImpl;
import binding.DiaogKahrobaTermBindingImpl;
import binding.FragmentInquiriesDocumentsCreditBindingImpl;
import binding.FragmentInquiriesMenuBindingImpl;
import binding.FragmentInquiriesRialGuaranteeBindingImpl;
import binding.FragmentKahrobaCardListBindingImpl;
import binding.FragmentKahrobaGenerateQrBindingImpl;
import binding.FragmentKahrobaNfcBindingImpl;
import binding.FragmentKahrobaPaymentBindingImpl;
import binding.FragmentKahrobaScanQrBindingImpl;
import binding.FragmentQrScannerBindingImpl;
import binding.FragmentSessionBindingImpl;
import binding.ListItemServiceBindingImpl;
import binding.MapperBindings;
import binding.RrpActivityLoginBindingImpl;
import binding.RrpActivityMainBindingImpl;
import binding.RrpActivityRamzRialPaymentWithQrBindingImpl;
import binding.RrpDialogBimeIranBindingImpl;
import binding.RrpDialogCardInfoBindingImpl;
import binding.RrpDialogCardPinRequestBindingImpl;
import binding.RrpDialogCardServicesBindingImpl;
import binding.RrpDialogCardServicesKahrobaBindingImpl;
import binding.RrpDialogInfoBindingImpl;
import binding.RrpDialogLastThreeTransactionBindingImpl;
import binding.RrpDialogOtpBindingImpl;
import binding.RrpDialogRamzRialShowQrBindingImpl;
import binding.RrpDialogReceiptBindingImpl;
import binding.RrpDialogShareReceiptBindingImpl;
import binding.RrpDialogSimcardTypesPerOperatorBindingImpl;
import binding.RrpDialogTransactionDetailsBindingImpl;
import binding.RrpDialogYesNoBindingImpl;
import binding.RrpFragmentAddCardBindingImpl;
import binding.RrpFragmentBalanceDetailsBindingImpl;
import binding.RrpFragmentBillEnterIdBindingImpl;
import binding.RrpFragmentBillPayBindingImpl;
import binding.RrpFragmentBillTypesBindingImpl;
import binding.RrpFragmentBuyChargeBindingImpl;
import binding.RrpFragmentCardActivateBindingImpl;
import binding.RrpFragmentCardBalanceBindingImpl;
import binding.RrpFragmentCardToCardBindingImpl;
import binding.RrpFragmentCardsManagementBindingImpl;
import binding.RrpFragmentCharityBindingImpl;
import binding.RrpFragmentCreateRamzRialWalletBindingImpl;
import binding.RrpFragmentFastingBindingImpl;
import binding.RrpFragmentGuideRamzRialBindingImpl;
import binding.RrpFragmentIbanDetailsBindingImpl;
import binding.RrpFragmentIranInsuranceInquiryBindingImpl;
import binding.RrpFragmentMobileInfoForInternetBindingImpl;
import binding.RrpFragmentMoreBindingImpl;
import binding.RrpFragmentPayByMpgBindingImpl;
import binding.RrpFragmentPayInstallmentBindingImpl;
import binding.RrpFragmentRamzRialAutoIncreaseBindingImpl;
import binding.RrpFragmentRamzRialBindingImpl;
import binding.RrpFragmentRamzRialDecreaseBindingImpl;
import binding.RrpFragmentRamzRialIncreaseBindingImpl;
import binding.RrpFragmentRamzRialInvoiceBindingImpl;
import binding.RrpFragmentRamzRialSettingBindingImpl;
import binding.RrpFragmentRamzRialTransferBindingImpl;
import binding.RrpFragmentReceiveIbanBindingImpl;
import binding.RrpFragmentSelectCardBindingImpl;
import binding.RrpFragmentSelectDestinationCardBindingImpl;
import binding.RrpFragmentSelectInternetPackageBindingImpl;
import binding.RrpFragmentSelectInternetPackageContentBindingImpl;
import binding.RrpFragmentServices2BindingImpl;
import binding.RrpFragmentTransactionsBindingImpl;
import binding.RrpFragmentUserGuideBindingImpl;
import binding.RrpFragmentVekalatiBindingImpl;
import binding.RrpFragmentWebViewBindingImpl;
import binding.RrpItemBillWalletBindingImpl;
import binding.RrpLayoutCartInputBindingImpl;
import binding.RrpLayoutCurrencyInputBindingImpl;
import binding.RrpLayoutCustomButtonBindingImpl;
import binding.RrpLayoutCvv2BindingImpl;
import binding.RrpLayoutDpinBindingImpl;
import binding.RrpLayoutEmptyListWarningBinding;
import binding.RrpLayoutEmptyListWarningBindingImpl;
import binding.RrpLayoutInputNumberBindingImpl;
import binding.RrpLayoutInputNumberPasswordBindingImpl;
import binding.RrpLayoutMobileNumberWithOperatorsBindingImpl;
import binding.RrpLayoutSearchInputBindingImpl;
import binding.RrpLayoutSelectCardInputBindingImpl;
import binding.RrpLayoutSnackbarBindingImpl;
import binding.RrpLayoutSpinnerBindingImpl;
import binding.RrpLayoutSubmitBindingImpl;
import binding.RrpLayoutTextInputBindingImpl;
import binding.RrpLayoutTryAgainBindingImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.ConstraintLayoutSquare;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CustomButton;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.EditTextCustom;
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.SearchInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;
import com.evdaza.refahplus.utils.SquareLayout;

import app.di2.BindingKeys;
import app.di2.DataBindingLayoutMap;

import app.util2.Utils;

import viewbinding.IncludedLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All shared state is static: the lookup table is filled once when the class loads and
 * createBinding needs no instance. An instance adds only the DataBinderMapper overrides that the
 * runtime calls, and each of those reads the static tables without changing them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are dense local ids 1..93 that match the case
   * labels. The capacity of 93 equals the number of puts below, so the array does not have to
   * grow. SparseIntArray.get returns 0 for a missing key and 0 is never stored, so a positive
   * result means this mapper knows the layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Local ids are given out in this order and must match the case labels exactly. For example,
    // activity_splash maps to 2, so case 2 must build the splash binding. If an entry is
    // renumbered without its case, the layout reaches another layout's tag check, and that check
    // throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_block, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_card, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_amount_kahoba, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_otp, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_text, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ussd_pin, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diaog_obmemex_term, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiries_documents_credit, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiries_menu, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiries_rial_guarantee, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obmemex_card_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obmemex_generate_qr, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obmemex_nfc, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obmemex_payment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obmemex_scan_qr, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_activity_login, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_activity_main, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_activity_ramz_rial_payment_with_qr, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_bime_iran, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_card_info, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_card_pin_request, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_card_services, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_card_services_obmemex, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_info, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_last_three_transaction, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_otp, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_ramz_rial_show_qr, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_receipt, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_share_receipt, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_simcard_types_per_operator, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_transaction_details, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_dialog_yes_no, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_add_card, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_balance_details, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_bill_enter_id, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_bill_pay, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_bill_types, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_buy_charge, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_card_activate, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_card_balance, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_card_to_card, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_cards_management, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_charity, 50);
    // This is local id 51, the first one above 50. From here on the ids are handled by the switch
    // inside getDataBinder rather than by createBinding, because (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_create_ramz_rial_wallet, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_fasting, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_guide_ramz_rial, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_iban_details, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_iran_insurance_inquiry, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_mobile_info_for_internet, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_more, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_pay_by_mpg, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_pay_installment, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_auto_increase, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_decrease, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_increase, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_invoice, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_setting, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_ramz_rial_transfer, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_receive_iban, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_select_card, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_select_destination_card, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_select_internet_package, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_select_internet_package_content, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_services_2, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_transactions, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_user_guide, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_cydavia, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_fragment_web_view, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_item_bill_wallet, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_cart_input, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_currency_input, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_custom_button, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_cvv2, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_dpin, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_empty_list_warning, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_input_number, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_input_number_password, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_mobile_number_with_operators, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_search_input, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_select_card_input, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_snackbar, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_spinner, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_submit, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_text_input, 92);
    // 93 is the highest id. (93 - 1) / 50 = 1, so it lands in the second switch. A table grown
    // past 100 would produce range 2, which no branch handles, so getDataBinder would return null
    // for those layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rrp_layout_try_again, 93);
  }

  // Creates the binding for the internal layout ids 1 to 50.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localId, Object tag) {
    // This method does not check tag for null; getDataBinder does that first. If it is called
    // directly with a null tag, "...".equals(null) is false, so the case throws
    // IllegalArgumentException rather than NullPointerException. Any localId outside 1..50,
    // including a valid 51, falls to default and gets null.
    switch (localId) {
      case 1:
        {
          // The tag must equal this exact string, and the check runs before any view is cast. A
          // root inflated from a different layout carries a different tag and is stopped here, so
          // the slot casts below only ever run on the layout the tag names.
          if (!"layout/activity_security_block_0".equals(tag)) {
            // Utils.concatObject combines the fixed text with the received tag, so the exception
            // message shows both the layout this case expects and the tag that actually arrived.
            String message = Utils.concatObject(tag, "The tag for activity_security_block is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = ActivitySecurityBlockBindingImpl.viewIds;
          // The count 4 is the array length that the reads below rely on. Slots 0..3 are read, and
          // a shorter array would throw ArrayIndexOutOfBoundsException. The null third argument
          // means no table of included layouts is passed; cases 49 and 69 are the ones that pass
          // one.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, ActivitySecurityBlockBindingImpl.viewIds);
          // Each cast fixes the widget class expected at its slot. If the layout file changes a
          // view's class, ClassCastException surfaces here when the binding is created, not later
          // when the view is used. Slot 0 is the root view of the layout.
          Button button = (Button) boundViews[3];
          TextView view1 = (TextView) boundViews[2];
          ImageView view2 = (ImageView) boundViews[1];
          LinearLayout layout = (LinearLayout) boundViews[0];
          // The constructor takes the views in its own parameter order, not slot order: the Button
          // from slot 3 comes first and the root LinearLayout from slot 0 comes last.
          ActivitySecurityBlockBindingImpl binding = new ActivitySecurityBlockBindingImpl(component, view, button, view1, view2, layout);
          // -1L has all 64 bits set, so every dirty bit is marked before the first binding pass.
          // Other binding classes name this field differently (dirtyFlags, pendingFlags, or a
          // setDirtyFlags setter in case 45), so copy the name from the class being built.
          binding.mDirtyFlags = -1L;
          // Only the root's tag is cleared here. The Button, TextView and ImageView reach the
          // constructor but keep whatever tags the layout gave them.
          layout.setTag(null);
          // Every mapped case keeps the same order: set flags, clear tags, call setRootTag, and
          // call invalidateAll last. setRootTag therefore receives a binding whose views and flags
          // are already set.
          MapperBindings.setRootTag(binding, view);
          // ViewDataBinding.invalidateAll marks the binding's expressions dirty and asks for a
          // rebind. Because it runs last, the first pass covers every expression on a fully built
          // binding.
          binding.invalidateAll();
          return binding;
        }
      case 2:
        {
          if (!"layout/activity_splash_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for activity_splash is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = ActivitySplashBindingImpl.viewIds;
          // With 2 slots the array holds only the root and one ImageView. Only the root at slot 0
          // has its tag cleared below; the ImageView keeps its tag.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, ActivitySplashBindingImpl.viewIds);
          ImageView view1 = (ImageView) boundViews[1];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, view1, layout);
          binding.mDirtyFlags = -1L;
          layout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 3:
        // Here the tag check is followed by no mapBindings call. The whole setup is handed to a
        // two-argument constructor that takes view before component, the reverse of the mapped
        // constructors, which take component first. Cases 4, 5, 7 to 18, 35, 38 and 51 to 55 work
        // the same way.
        if (!"layout/dialog_account_card_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_account_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Whatever happens inside DialogAccountCardBindingImpl decides the flags and tags for this
        // layout; this method does no further setup on the object it returns.
        return new DialogAccountCardBindingImpl(view, component);
      case 4:
        if (!"layout/dialog_add_card_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_add_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogAddCardBindingImpl(view, component);
      case 5:
        if (!"layout/dialog_change_amount_kahoba_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_change_amount_kahoba is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogChangeAmountKahobaBindingImpl(view, component);
      case 6:
        {
          if (!"layout/dialog_change_language_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for dialog_change_language is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = DialogChangeLanguageBindingImpl.VIEW_IDS;
          // Three slots, of which 2 and 1 are read as RadioButtons. The root at slot 0 is never
          // stored in a variable; it is only cast to LinearLayout so that its tag can be cleared.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, DialogChangeLanguageBindingImpl.VIEW_IDS);
          RadioButton button = (RadioButton) boundViews[2];
          RadioButton button1 = (RadioButton) boundViews[1];
          // The two RadioButtons are passed slot 2 first and slot 1 second, so the constructor's
          // first button parameter is the later slot.
          DialogChangeLanguageBindingImpl binding = new DialogChangeLanguageBindingImpl(component, view, button, button1);
          // This class names its flag field dirtyFlags, not mDirtyFlags; -1L still sets every bit.
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 7:
        if (!"layout/dialog_choose_otp_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_choose_otp is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogChooseOtpBindingImpl(view, component);
      case 8:
        if (!"layout/dialog_input_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogInputBindingImpl(view, component);
      case 9:
        if (!"layout/dialog_show_text_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_show_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogShowTextBindingImpl(view, component);
      case 10:
        if (!"layout/dialog_ussd_pin_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for dialog_ussd_pin is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogUssdPinBindingImpl(view, component);
      case 11:
        if (!"layout/diaog_obmemex_term_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for diaog_obmemex_term is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DiaogKahrobaTermBindingImpl(view, component);
      case 12:
        if (!"layout/fragment_inquiries_documents_credit_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_inquiries_documents_credit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentInquiriesDocumentsCreditBindingImpl(view, component);
      case 13:
        if (!"layout/fragment_inquiries_menu_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_inquiries_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentInquiriesMenuBindingImpl(view, component);
      case 14:
        if (!"layout/fragment_inquiries_rial_guarantee_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_inquiries_rial_guarantee is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentInquiriesRialGuaranteeBindingImpl(view, component);
      case 15:
        if (!"layout/fragment_obmemex_card_list_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_obmemex_card_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentKahrobaCardListBindingImpl(view, component);
      case 16:
        if (!"layout/fragment_obmemex_generate_qr_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_obmemex_generate_qr is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentKahrobaGenerateQrBindingImpl(view, component);
      case 17:
        if (!"layout/fragment_obmemex_nfc_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_obmemex_nfc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentKahrobaNfcBindingImpl(view, component);
      case 18:
        if (!"layout/fragment_obmemex_payment_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for fragment_obmemex_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentKahrobaPaymentBindingImpl(view, component);
      case 19:
        {
          if (!"layout/fragment_obmemex_scan_qr_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for fragment_obmemex_scan_qr is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = FragmentKahrobaScanQrBindingImpl.viewIds;
          // Two slots: the root at 0 and a DecoratedBarcodeView, the scanner widget from the
          // journeyapps barcode library, at slot 1, which is the only child handed to the
          // constructor.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, FragmentKahrobaScanQrBindingImpl.viewIds);
          DecoratedBarcodeView view1 = (DecoratedBarcodeView) boundViews[1];
          FragmentKahrobaScanQrBindingImpl binding = new FragmentKahrobaScanQrBindingImpl(component, view, view1);
          // This class keeps its dirty bits in pendingFlags; setting it to -1L has the same
          // all-bits effect as in the other cases.
          binding.pendingFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 20:
        {
          if (!"layout/fragment_qr_scanner_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for fragment_qr_scanner is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = FragmentQrScannerBindingImpl.viewIds;
          Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, FragmentQrScannerBindingImpl.viewIds);
          ImageView view1 = (ImageView) boundViews[1];
          FragmentQrScannerBindingImpl binding = new FragmentQrScannerBindingImpl(component, view, 0);
          binding.pendingFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 21:
        {
          if (!"layout/fragment_session_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for fragment_session is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = FragmentSessionBindingImpl.sViewsWithIds;
          // Three slots: ProgressBar at 2, RecyclerView at 1 and the root at 0. Only the root
          // loses its tag, so the list and the progress bar keep theirs.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, FragmentSessionBindingImpl.sViewsWithIds);
          ProgressBar bar = (ProgressBar) boundViews[2];
          RecyclerView view1 = (RecyclerView) boundViews[1];
          FragmentSessionBindingImpl binding = new FragmentSessionBindingImpl(component, view, bar, view1);
          // The flags must be set before invalidateAll below, so that the first rebind sees every
          // bit marked.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 22:
        {
          if (!"layout/list_item_service_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for list_item_service is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = ListItemServiceBindingImpl.viewIndexes;
          // This class calls its id table viewIndexes; it is passed in the same fifth position
          // that other classes fill with viewIds, sViewsWithIds or VIEW_IDS.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, ListItemServiceBindingImpl.viewIndexes);
          ImageView view1 = (ImageView) boundViews[1];
          TextView view2 = (TextView) boundViews[2];
          ListItemServiceBindingImpl binding = new ListItemServiceBindingImpl(component, view, view1, view2);
          binding.dirtyFlags = -1L;
          ((SquareLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 23:
        {
          if (!"layout/rrp_activity_login_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_activity_login is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpActivityLoginBindingImpl.viewIds;
          // Sixteen slots, indexes 0..15; the highest one read is 15, a TextView. The mapped views
          // mix Submit, NumberInput, ImageButton, layouts, ScrollView, ImageView and TextView.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 16, null, RrpActivityLoginBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[8];
          Submit submit1 = (Submit) boundViews[4];
          ImageButton button = (ImageButton) boundViews[14];
          NumberInput input = (NumberInput) boundViews[7];
          NumberInput input1 = (NumberInput) boundViews[2];
          NumberInput input2 = (NumberInput) boundViews[3];
          LinearLayout layout = (LinearLayout) boundViews[5];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          LinearLayout layout2 = (LinearLayout) boundViews[9];
          ImageView view1 = (ImageView) boundViews[11];
          ConstraintLayout layout3 = (ConstraintLayout) boundViews[0];
          ScrollView view2 = (ScrollView) boundViews[10];
          TextView view3 = (TextView) boundViews[12];
          TextView view4 = (TextView) boundViews[13];
          TextView view5 = (TextView) boundViews[6];
          TextView view6 = (TextView) boundViews[15];
          // The arguments do not follow slot order: the Submits from slots 8 and 4 come first,
          // then the ImageButton from 14, then the NumberInputs from 7, 2 and 3, then the layouts
          // from 5, 1, 9 and 0.
          RrpActivityLoginBindingImpl binding = new RrpActivityLoginBindingImpl(component, view, submit, submit1, button, input, input1, input2, layout, layout1,
              layout2, layout3, view3, view4, view5, view6);
          binding.mDirtyFlags = -1L;
          // Tags are cleared on exactly ten views: both Submits, the three NumberInputs, the three
          // LinearLayouts, the root ConstraintLayout and the TextView from slot 6. The
          // ImageButton, ImageView, ScrollView and the other TextViews keep their tags.
          submit.setTag(null);
          submit1.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          layout.setTag(null);
          layout1.setTag(null);
          layout2.setTag(null);
          layout3.setTag(null);
          view5.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 24:
        {
          if (!"layout/rrp_activity_main_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_activity_main is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpActivityMainBindingImpl.viewIds;
          // Four slots. Slot 1 holds the root view of an included layout rather than a binding; it
          // is wrapped with IncludedLayoutBinding.bind, a view binding class from the viewbinding
          // package, instead of a data binding.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpActivityMainBindingImpl.viewIds);
          BottomNavigationView view1 = (BottomNavigationView) boundViews[3];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          FragmentContainerView view2 = (FragmentContainerView) boundViews[2];
          Object includedView = boundViews[1];
          // A null slot 1 gives a null included binding rather than a call to bind with null, so a
          // missing include reaches the constructor as null instead of failing inside bind.
          IncludedLayoutBinding included = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
          RrpActivityMainBindingImpl binding = new RrpActivityMainBindingImpl(component, view, view1, layout, included);
          binding.mDirtyFlags = -1L;
          // Only the root ConstraintLayout loses its tag; the BottomNavigationView at 3 and the
          // FragmentContainerView at 2 keep theirs.
          layout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 25:
        {
          if (!"layout/rrp_activity_ramz_rial_payment_with_qr_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_activity_ramz_rial_payment_with_qr is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpActivityRamzRialPaymentWithQrBindingImpl.viewIds;
          // Six slots; slot 3 is an included layout root, and it is handed to
          // IncludedLayoutBinding.bind only when that slot is not null.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpActivityRamzRialPaymentWithQrBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[2];
          View view1 = (View) boundViews[5];
          TextInput input = (TextInput) boundViews[1];
          PreviewView view2 = (PreviewView) boundViews[4];
          Object includedView = boundViews[3];
          if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
          }
          RrpActivityRamzRialPaymentWithQrBindingImpl binding = new RrpActivityRamzRialPaymentWithQrBindingImpl(component, view, submit, input);
          binding.mDirtyFlags = -1L;
          // The Submit, the TextInput and the root ConstraintLayout have their tags cleared; the
          // PreviewView from slot 4 and the plain View from slot 5 keep theirs.
          submit.setTag(null);
          input.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 26:
        {
          if (!"layout/rrp_dialog_bime_iran_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_bime_iran is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogBimeIranBindingImpl.viewIds;
          // Seventeen slots, with the ImageView at 16 as the highest index read. Twelve TextViews
          // fill slots 4 to 15, between the LinearLayout at 3 and that ImageView.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 17, null, RrpDialogBimeIranBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[2];
          Submit submit1 = (Submit) boundViews[1];
          ImageView view1 = (ImageView) boundViews[16];
          LinearLayout layout = (LinearLayout) boundViews[3];
          TextView view2 = (TextView) boundViews[7];
          TextView view3 = (TextView) boundViews[9];
          TextView view4 = (TextView) boundViews[11];
          TextView view5 = (TextView) boundViews[13];
          TextView view6 = (TextView) boundViews[15];
          TextView view7 = (TextView) boundViews[14];
          TextView view8 = (TextView) boundViews[5];
          TextView view9 = (TextView) boundViews[6];
          TextView view10 = (TextView) boundViews[8];
          TextView view11 = (TextView) boundViews[10];
          TextView view12 = (TextView) boundViews[12];
          TextView view13 = (TextView) boundViews[4];
          // The twelve TextViews reach the constructor in slot order 7, 9, 11, 13, 15, 14, 5, 6,
          // 8, 10, 12, 4. Adding a TextView therefore means placing both its slot and its
          // constructor position, and the two orders are independent.
          RrpDialogBimeIranBindingImpl binding = new RrpDialogBimeIranBindingImpl(component, view, submit, submit1, view2, view3, view4, view5, view6, view7,
              view8, view9, view10, view11, view12, view13);
          binding.mDirtyFlags = -1L;
          // Only the two Submits and the root RelativeLayout have their tags cleared; all the
          // TextViews keep theirs.
          submit.setTag(null);
          submit1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 27:
        {
          if (!"layout/rrp_dialog_card_info_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_card_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogCardInfoBindingImpl.viewIds;
          // Eighteen slots, 0..17. The SwitchMaterial at 16 and the ImageView at 17 are the
          // highest indexes read, so the count 18 must stay at least one above 17.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 18, null, RrpDialogCardInfoBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[2];
          Submit submit1 = (Submit) boundViews[1];
          SwitchMaterial switchMaterial = (SwitchMaterial) boundViews[16];
          View view1 = (View) boundViews[13];
          ImageView view2 = (ImageView) boundViews[17];
          LinearLayout layout = (LinearLayout) boundViews[8];
          LinearLayout layout1 = (LinearLayout) boundViews[3];
          LinearLayout layout2 = (LinearLayout) boundViews[14];
          TextView view3 = (TextView) boundViews[5];
          TextView view4 = (TextView) boundViews[10];
          TextView view5 = (TextView) boundViews[12];
          TextView view6 = (TextView) boundViews[11];
          TextView view7 = (TextView) boundViews[15];
          TextView view8 = (TextView) boundViews[7];
          TextView view9 = (TextView) boundViews[4];
          TextView view10 = (TextView) boundViews[9];
          TextView view11 = (TextView) boundViews[6];
          RrpDialogCardInfoBindingImpl binding = new RrpDialogCardInfoBindingImpl(component, view, submit, submit1, switchMaterial, view1, layout, layout2, view3,
              view4, view5, view6, view7, view8, view9, view10, view11);
          binding.mDirtyFlags = -1L;
          // Only the two Submits and the root RelativeLayout lose their tags. The SwitchMaterial,
          // the plain View, the layouts and the nine TextViews keep theirs.
          submit.setTag(null);
          submit1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 28:
        {
          if (!"layout/rrp_dialog_card_pin_request_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_card_pin_request is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Both the include table and the view id table are null here. Every slot this case
          // reads, the Submit at 3, the CvvInput at 1, the DPinInput at 2 and the root at 0, also
          // has its tag cleared below. Cases 47 and 67 share this shape.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, null);
          Submit submit = (Submit) boundViews[3];
          CvvInput input = (CvvInput) boundViews[1];
          DPinInput input1 = (DPinInput) boundViews[2];
          RrpDialogCardPinRequestBindingImpl binding = new RrpDialogCardPinRequestBindingImpl(component, view, submit, input, input1);
          binding.mDirtyFlags = -1L;
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 29:
        {
          if (!"layout/rrp_dialog_card_services_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_card_services is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogCardServicesBindingImpl.viewIds;
          // Twenty-three slots, with index 22, a TextView, as the highest read. The root at slot 0
          // is a CoordinatorLayout rather than the ConstraintLayout or RelativeLayout most dialogs
          // here use.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 23, null, RrpDialogCardServicesBindingImpl.viewIds);
          ConstraintLayout layout = (ConstraintLayout) boundViews[1];
          LinearLayout layout1 = (LinearLayout) boundViews[6];
          LinearLayout layout2 = (LinearLayout) boundViews[15];
          LinearLayout layout3 = (LinearLayout) boundViews[18];
          LinearLayout layout4 = (LinearLayout) boundViews[21];
          LinearLayout layout5 = (LinearLayout) boundViews[12];
          LinearLayout layout6 = (LinearLayout) boundViews[9];
          LinearLayout layout7 = (LinearLayout) boundViews[3];
          View view1 = (View) boundViews[5];
          View view2 = (View) boundViews[8];
          View view3 = (View) boundViews[11];
          View view4 = (View) boundViews[14];
          View view5 = (View) boundViews[17];
          View view6 = (View) boundViews[20];
          LinearLayout layout8 = (LinearLayout) boundViews[2];
          TextView view7 = (TextView) boundViews[22];
          TextView view8 = (TextView) boundViews[13];
          TextView view9 = (TextView) boundViews[4];
          TextView view10 = (TextView) boundViews[7];
          TextView view11 = (TextView) boundViews[10];
          TextView view12 = (TextView) boundViews[16];
          TextView view13 = (TextView) boundViews[19];
          RrpDialogCardServicesBindingImpl binding = new RrpDialogCardServicesBindingImpl(component, view, layout1, layout2, layout3, layout4, layout5, layout6, layout7,
              view1, view2, view3, view4, view5, view7, view8, view9, view10, view11, view12, view13);
          // Only the root CoordinatorLayout has its tag cleared in this case; none of the
          // LinearLayouts, plain Views or TextViews passed to the constructor lose theirs.
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 30:
        {
          if (!"layout/rrp_dialog_card_services_obmemex_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_card_services_obmemex is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogCardServicesKahrobaBindingImpl.viewIds;
          // Thirteen slots with slot 12, a TextView, as the highest index read. Two SwitchCompat
          // views sit at 9 and 10, and the root at 0 is again a CoordinatorLayout.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 13, null, RrpDialogCardServicesKahrobaBindingImpl.viewIds);
          ConstraintLayout layout = (ConstraintLayout) boundViews[1];
          LinearLayout layout1 = (LinearLayout) boundViews[6];
          LinearLayout layout2 = (LinearLayout) boundViews[11];
          LinearLayout layout3 = (LinearLayout) boundViews[4];
          LinearLayout layout4 = (LinearLayout) boundViews[2];
          TextView view1 = (TextView) boundViews[12];
          TextView view2 = (TextView) boundViews[5];
          TextView view3 = (TextView) boundViews[3];
          TextView view4 = (TextView) boundViews[7];
          TextView view5 = (TextView) boundViews[8];
          SwitchCompat switchCompat = (SwitchCompat) boundViews[9];
          SwitchCompat switchCompat1 = (SwitchCompat) boundViews[10];
          RrpDialogCardServicesKahrobaBindingImpl binding = new RrpDialogCardServicesKahrobaBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 31:
        {
          if (!"layout/rrp_dialog_info_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogInfoBindingImpl.VIEW_IDS;
          // Five slots. This class names its table VIEW_IDS and its flag field dirtyFlags, so both
          // names differ from the neighbouring cases.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpDialogInfoBindingImpl.VIEW_IDS);
          Submit submit = (Submit) boundViews[1];
          ImageView view1 = (ImageView) boundViews[4];
          FrameLayout layout = (FrameLayout) boundViews[3];
          TextView view2 = (TextView) boundViews[2];
          RrpDialogInfoBindingImpl binding = new RrpDialogInfoBindingImpl(component, view, submit, view1, layout, view2);
          binding.dirtyFlags = -1L;
          // Only the Submit and the root RelativeLayout lose their tags; the ImageView,
          // FrameLayout and TextView keep theirs.
          submit.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 32:
        {
          if (!"layout/rrp_dialog_last_three_transaction_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_last_three_transaction is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogLastThreeTransactionBindingImpl.VIEW_IDS;
          // Three slots. Here the root ConstraintLayout at slot 0 is passed to the constructor and
          // also cleared below; most cases only clear the root.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, RrpDialogLastThreeTransactionBindingImpl.VIEW_IDS);
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          RecyclerView view1 = (RecyclerView) boundViews[2];
          Submit submit = (Submit) boundViews[1];
          RrpDialogLastThreeTransactionBindingImpl binding = new RrpDialogLastThreeTransactionBindingImpl(component, view, layout, view1, submit);
          binding.dirtyFlags = -1L;
          layout.setTag(null);
          submit.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 33:
        {
          if (!"layout/rrp_dialog_otp_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_otp is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogOtpBindingImpl.sViewsWithIds;
          // Eight slots; the ImageView at 7 is the highest index read. The Submits come from slots
          // 3 and 2 and reach the constructor in that order, ahead of the TextView from slot 4.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 8, null, RrpDialogOtpBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[3];
          Submit submit1 = (Submit) boundViews[2];
          TextView view1 = (TextView) boundViews[4];
          ImageView view2 = (ImageView) boundViews[7];
          NumberInput input = (NumberInput) boundViews[1];
          FrameLayout layout = (FrameLayout) boundViews[6];
          TextView view3 = (TextView) boundViews[5];
          RrpDialogOtpBindingImpl binding = new RrpDialogOtpBindingImpl(component, view, submit, submit1, view1, input, view3);
          binding.mDirtyFlags = -1L;
          // Three children, the two Submits and the NumberInput, lose their tags along with the
          // root. The TextViews, ImageView and FrameLayout keep theirs.
          submit.setTag(null);
          submit1.setTag(null);
          input.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 34:
        {
          if (!"layout/rrp_dialog_ramz_rial_show_qr_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_ramz_rial_show_qr is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogRamzRialShowQrBindingImpl.sViewsWithIds;
          // Six slots: TextViews at 1, 2, 4 and 5 and an ImageView at 3. All five children reach
          // the constructor, in slot order 2, 3, 1, 5, 4, but only the root's tag is cleared.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpDialogRamzRialShowQrBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) boundViews[2];
          ImageView view2 = (ImageView) boundViews[3];
          TextView view3 = (TextView) boundViews[1];
          TextView view4 = (TextView) boundViews[5];
          TextView view5 = (TextView) boundViews[4];
          RrpDialogRamzRialShowQrBindingImpl binding = new RrpDialogRamzRialShowQrBindingImpl(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 35:
        if (!"layout/rrp_dialog_receipt_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for rrp_dialog_receipt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RrpDialogReceiptBindingImpl(view, component);
      case 36:
        {
          if (!"layout/rrp_dialog_share_receipt_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_share_receipt is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogShareReceiptBindingImpl.VIEW_IDS;
          // Six slots; the plain View at 3 is read alongside two LinearLayouts at 1 and 4 and
          // TextViews at 5 and 2. Only the root RelativeLayout loses its tag.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpDialogShareReceiptBindingImpl.VIEW_IDS);
          View view1 = (View) boundViews[3];
          LinearLayout layout = (LinearLayout) boundViews[1];
          LinearLayout layout1 = (LinearLayout) boundViews[4];
          TextView view2 = (TextView) boundViews[5];
          TextView view3 = (TextView) boundViews[2];
          RrpDialogShareReceiptBindingImpl binding = new RrpDialogShareReceiptBindingImpl(component, view, layout, layout1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 37:
        {
          if (!"layout/rrp_dialog_simcard_types_per_operator_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_simcard_types_per_operator is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogSimcardTypesPerOperatorBindingImpl.viewIds;
          // Four slots: an ImageView at 3, a LinearLayout at 1 and a RecyclerView at 2, whose
          // ordering differs from the slot numbers.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpDialogSimcardTypesPerOperatorBindingImpl.viewIds);
          ImageView view1 = (ImageView) boundViews[3];
          LinearLayout layout = (LinearLayout) boundViews[1];
          RecyclerView view2 = (RecyclerView) boundViews[2];
          RrpDialogSimcardTypesPerOperatorBindingImpl binding = new RrpDialogSimcardTypesPerOperatorBindingImpl(component, view, view2);
          // This class also uses dirtyFlags, like cases 6, 31, 32 and 39.
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 38:
        if (!"layout/rrp_dialog_transaction_details_0".equals(tag)) {
          String message = Utils.concatObject(tag, "The tag for rrp_dialog_transaction_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RrpDialogTransactionDetailsBindingImpl(view, component);
      case 39:
        {
          if (!"layout/rrp_dialog_yes_no_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_dialog_yes_no is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpDialogYesNoBindingImpl.sViewsWithIds;
          // Six slots. The Submits at 2 and 1 reach the constructor in that order, followed by the
          // ImageView at 5, the FrameLayout at 4 and the TextView at 3.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpDialogYesNoBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[2];
          Submit submit1 = (Submit) boundViews[1];
          ImageView view1 = (ImageView) boundViews[5];
          FrameLayout layout = (FrameLayout) boundViews[4];
          TextView view2 = (TextView) boundViews[3];
          RrpDialogYesNoBindingImpl binding = new RrpDialogYesNoBindingImpl(component, view, submit, submit1, view1, layout, view2);
          binding.dirtyFlags = -1L;
          // Only the two Submits and the root lose their tags; the image, frame and text views
          // keep theirs.
          submit.setTag(null);
          submit1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 40:
        {
          if (!"layout/rrp_fragment_add_card_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_add_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentAddCardBindingImpl.viewsWithIds;
          // Seven slots. The two Spinners at 3 and 4 are the app's own Spinner from its
          // component.spinner package, not android.widget.Spinner; case 90 is the one place that
          // uses the platform class.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 7, null, RrpFragmentAddCardBindingImpl.viewsWithIds);
          Submit submit = (Submit) boundViews[5];
          CardInput input = (CardInput) boundViews[2];
          TextInput input1 = (TextInput) boundViews[1];
          LinearLayout layout = (LinearLayout) boundViews[6];
          Spinner spinner = (Spinner) boundViews[3];
          Spinner spinner1 = (Spinner) boundViews[4];
          RrpFragmentAddCardBindingImpl binding = new RrpFragmentAddCardBindingImpl(component, view, submit, input, input1, spinner, spinner1);
          binding.dirtyFlags = -1L;
          // Tags are cleared on the Submit, the CardInput, the TextInput, the root and both
          // Spinners. The LinearLayout at slot 6 is the only slot read here that keeps its tag.
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          spinner.setTag(null);
          spinner1.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 41:
        {
          if (!"layout/rrp_fragment_balance_details_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_balance_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentBalanceDetailsBindingImpl.sViewsWithIds;
          // Six slots; the four TextViews go to the constructor in slot order 2, 4, 5, 3, and the
          // LinearLayout at 1 sits between them and the root.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpFragmentBalanceDetailsBindingImpl.sViewsWithIds);
          LinearLayout layout = (LinearLayout) boundViews[1];
          TextView view1 = (TextView) boundViews[2];
          TextView view2 = (TextView) boundViews[4];
          TextView view3 = (TextView) boundViews[5];
          TextView view4 = (TextView) boundViews[3];
          RrpFragmentBalanceDetailsBindingImpl binding = new RrpFragmentBalanceDetailsBindingImpl(component, view, view1, view2, view3, view4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 42:
        {
          if (!"layout/rrp_fragment_bill_enter_id_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_bill_enter_id is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentBillEnterIdBindingImpl.sViewsWithIds;
          // Eight slots. Every input the constructor takes, together with the Submit and the
          // Spinner, has its tag cleared below; the ScrollView at 7 is the one read slot that
          // keeps its tag.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 8, null, RrpFragmentBillEnterIdBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[6];
          NumberInput input = (NumberInput) boundViews[1];
          CurrencyInput input1 = (CurrencyInput) boundViews[4];
          NumberInput input2 = (NumberInput) boundViews[2];
          NumberInput input3 = (NumberInput) boundViews[3];
          ScrollView view1 = (ScrollView) boundViews[7];
          Spinner spinner = (Spinner) boundViews[5];
          RrpFragmentBillEnterIdBindingImpl binding = new RrpFragmentBillEnterIdBindingImpl(component, view, submit, input, input1, input2, input3, spinner);
          binding.dirtyFlags = -1L;
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          input3.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          spinner.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 43:
        {
          if (!"layout/rrp_fragment_bill_pay_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_bill_pay is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentBillPayBindingImpl.sViewsWithIds;
          // Twelve slots, with the inner ConstraintLayout at 11 as the highest index read. Two
          // TextInputs (slots 6 and 5) and two NumberInputs (2 and 3) alternate in the constructor
          // as input4 to input7.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 12, null, RrpFragmentBillPayBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[9];
          ConstraintLayout layout = (ConstraintLayout) boundViews[11];
          CurrencyInput input = (CurrencyInput) boundViews[4];
          CvvInput input1 = (CvvInput) boundViews[7];
          DPinInput input2 = (DPinInput) boundViews[8];
          TextSelectCardInput input3 = (TextSelectCardInput) boundViews[1];
          ScrollView view1 = (ScrollView) boundViews[10];
          TextInput input4 = (TextInput) boundViews[6];
          NumberInput input5 = (NumberInput) boundViews[2];
          TextInput input6 = (TextInput) boundViews[5];
          NumberInput input7 = (NumberInput) boundViews[3];
          RrpFragmentBillPayBindingImpl binding = new RrpFragmentBillPayBindingImpl(component, view, submit, input, input1, input2, input3, input4, input5, input6,
              input7);
          binding.mDirtyFlags = -1L;
          // All nine input views and the Submit lose their tags, with the root cleared in the
          // middle of the sequence. The inner ConstraintLayout at 11 and the ScrollView at 10 keep
          // theirs.
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          input3.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          input4.setTag(null);
          input5.setTag(null);
          input6.setTag(null);
          input7.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 44:
        {
          if (!"layout/rrp_fragment_bill_types_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_bill_types is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentBillTypesBindingImpl.sViewsWithIds;
          // Nine slots. Six CustomButtons fill slots 1..6 and are passed in slot order 3, 5, 6, 1,
          // 4, 2; two LinearLayouts sit at 7 and 8.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 9, null, RrpFragmentBillTypesBindingImpl.sViewsWithIds);
          CustomButton button = (CustomButton) boundViews[3];
          CustomButton button1 = (CustomButton) boundViews[5];
          CustomButton button2 = (CustomButton) boundViews[6];
          CustomButton button3 = (CustomButton) boundViews[1];
          CustomButton button4 = (CustomButton) boundViews[4];
          CustomButton button5 = (CustomButton) boundViews[2];
          LinearLayout layout = (LinearLayout) boundViews[7];
          LinearLayout layout1 = (LinearLayout) boundViews[8];
          RrpFragmentBillTypesBindingImpl binding = new RrpFragmentBillTypesBindingImpl(component, view, button, button1, button2, button3, button4, button5);
          binding.mDirtyFlags = -1L;
          // All six CustomButtons and the root have their tags cleared; the LinearLayouts at 7 and
          // 8 keep theirs.
          button.setTag(null);
          button1.setTag(null);
          button2.setTag(null);
          button3.setTag(null);
          button4.setTag(null);
          button5.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 45:
        {
          if (!"layout/rrp_fragment_buy_charge_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_buy_charge is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentBuyChargeBindingImpl.Companion.getViewIdMap();
          // This class exposes its id table through a Companion getter rather than a static field.
          // The table is passed in the same position that the other cases use for their static id
          // tables.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 8, null, RrpFragmentBuyChargeBindingImpl.Companion.getViewIdMap());
          Submit submit = (Submit) boundViews[6];
          CurrencyInput input = (CurrencyInput) boundViews[3];
          CvvInput input1 = (CvvInput) boundViews[4];
          DPinInput input2 = (DPinInput) boundViews[5];
          MobileNumberWithOperatorsInput input3 = (MobileNumberWithOperatorsInput) boundViews[2];
          TextSelectCardInput input4 = (TextSelectCardInput) boundViews[1];
          ScrollView view1 = (ScrollView) boundViews[7];
          RrpFragmentBuyChargeBindingImpl binding = new RrpFragmentBuyChargeBindingImpl(component, view, submit, input, input1, input2, input3, input4);
          // The flags are set through setDirtyFlags here rather than by direct field access; the
          // value is still -1L with every bit set.
          binding.setDirtyFlags(-1L);
          // The Submit, all five inputs and the root lose their tags; the ScrollView at 7 keeps
          // its tag.
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          input3.setTag(null);
          input4.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 46:
        {
          if (!"layout/rrp_fragment_card_activate_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_card_activate is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentCardActivateBindingImpl.viewIds;
          // Six slots. The ScrollView at 5 is read but keeps its tag, while the Submit, the three
          // inputs and the root are cleared.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpFragmentCardActivateBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[4];
          CvvInput input = (CvvInput) boundViews[2];
          DPinInput input1 = (DPinInput) boundViews[3];
          TextSelectCardInput input2 = (TextSelectCardInput) boundViews[1];
          ScrollView view1 = (ScrollView) boundViews[5];
          RrpFragmentCardActivateBindingImpl binding = new RrpFragmentCardActivateBindingImpl(component, view, submit, input, input1, input2);
          binding.mDirtyFlags = -1L;
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 47:
        {
          if (!"layout/rrp_fragment_card_balance_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_card_balance is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // As in case 28, neither an include table nor an id table is passed. All five slots read
          // here, 0 to 4, also have their tags cleared below.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, null);
          Submit submit = (Submit) boundViews[4];
          CvvInput input = (CvvInput) boundViews[2];
          DPinInput input1 = (DPinInput) boundViews[3];
          TextSelectCardInput input2 = (TextSelectCardInput) boundViews[1];
          RrpFragmentCardBalanceBindingImpl binding = new RrpFragmentCardBalanceBindingImpl(component, view, submit, input, input1, input2);
          binding.mDirtyFlags = -1L;
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 48:
        {
          if (!"layout/rrp_fragment_card_to_card_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_card_to_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentCardToCardBindingImpl.sViewsWithIds;
          // Nine slots: six input views and the Submit fill 1..7 and the ScrollView sits at 8. The
          // constructor receives the Submit first, then slots 2, 3, 4, 6, 5 and 1.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 9, null, RrpFragmentCardToCardBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[7];
          CardInput input = (CardInput) boundViews[2];
          CurrencyInput input1 = (CurrencyInput) boundViews[3];
          CvvInput input2 = (CvvInput) boundViews[4];
          DPinInput input3 = (DPinInput) boundViews[6];
          TextInput input4 = (TextInput) boundViews[5];
          TextSelectCardInput input5 = (TextSelectCardInput) boundViews[1];
          ScrollView view1 = (ScrollView) boundViews[8];
          RrpFragmentCardToCardBindingImpl binding = new RrpFragmentCardToCardBindingImpl(component, view, submit, input, input1, input2, input3, input4, input5);
          binding.mDirtyFlags = -1L;
          // Every view passed to the constructor loses its tag, and so does the root; the
          // ScrollView at 8 is the only read slot that keeps its tag.
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          input3.setTag(null);
          input4.setTag(null);
          input5.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 49:
        {
          if (!"layout/rrp_fragment_cards_management_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_cards_management is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = RrpFragmentCardsManagementBindingImpl.sIncludes;
          // Here the include table sIncludes goes in the fourth argument. Slot 2 is cast to
          // RrpLayoutEmptyListWarningBinding, a binding rather than a View, so this array mixes
          // views and a binding and each cast must match what sits in that slot.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 6, RrpFragmentCardsManagementBindingImpl.sIncludes, RrpFragmentCardsManagementBindingImpl.sViewsWithIds);
          Submit submit = (Submit) boundViews[1];
          RrpLayoutEmptyListWarningBinding emptyListWarning = (RrpLayoutEmptyListWarningBinding) boundViews[2];
          ProgressBar bar = (ProgressBar) boundViews[3];
          RecyclerView view1 = (RecyclerView) boundViews[4];
          TryAgainView view2 = (TryAgainView) boundViews[5];
          RrpFragmentCardsManagementBindingImpl binding = new RrpFragmentCardsManagementBindingImpl(component, view, submit, emptyListWarning, bar, view1, view2);
          binding.mDirtyFlags = -1L;
          submit.setTag(null);
          // setContainedBinding takes the field that the constructor stored,
          // binding.emptyListWarning, not the local variable, so it relies on the constructor
          // having assigned that field. The include's own views have no tags cleared here.
          binding.setContainedBinding(binding.emptyListWarning);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 50:
        {
          if (!"layout/rrp_fragment_charity_0".equals(tag)) {
            String message = Utils.concatObject(tag, "The tag for rrp_fragment_charity is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object ids = RrpFragmentCharityBindingImpl.viewIds;
          // 11 slots; Spinner at 2, ScrollView at 8, source card at 9, progress bar at 10.
          Object[] boundViews = MapperBindings.mapBindings(component, view, 11, null, RrpFragmentCharityBindingImpl.viewIds);
          Submit submit = (Submit) boundViews[7];
          CurrencyInput input = (CurrencyInput) boundViews[3];
          CvvInput input1 = (CvvInput) boundViews[4];
          DPinInput input2 = (DPinInput) boundViews[6];
          TextInput input3 = (TextInput) boundViews[5];
          TextSelectCardInput input4 = (TextSelectCardInput) boundViews[1];
          ScrollView view1 = (ScrollView) boundViews[8];
          Spinner spinner = (Spinner) boundViews[2];
          TextView sourceCard = (TextView) boundViews[9];
          ProgressBar progressBar = (ProgressBar) boundViews[10];
          RrpFragmentCharityBindingImpl binding = new RrpFragmentCharityBindingImpl(component, view, submit, input, input1, input2, input3, input4, spinner, sourceCard, progressBar);
          binding.mDirtyFlags = -1L;
          // The Submit, the five inputs, the root and the Spinner lose their tags. The ScrollView
          // at 8, sourceCard at 9 and progressBar at 10 keep theirs.
          submit.setTag(null);
          input.setTag(null);
          input1.setTag(null);
          input2.setTag(null);
          input3.setTag(null);
          input4.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          spinner.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      // Reached for any localId outside 1..50, such as 0 or 51, when createBinding is called
      // directly; getDataBinder only calls it with 1..50.
      default:
        return null;
    }
  }

  @Override
  public final List collectDependencies() {
    // Returns a one-element list holding the mapper of androidx's base adapters library, so the
    // data binding runtime also consults that mapper. A new list and a new mapper are made on
    // every call.
    ArrayList list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // localId here is a binding-variable id, not a layout id. The result is whatever
    // BindingKeys.keysByCode holds for it, cast to String; the cast throws ClassCastException if
    // that entry is not a String.
    return (String) BindingKeys.keysByCode.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, for example a
    // layout outside this module. localId then stays 0, the branch below is skipped, and the
    // method returns null.
    int localId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    ViewDataBinding binding = null;
    if (localId > 0) {
      // The tag is read once, before the range split, so both createBinding and the switch below
      // receive a tag that is already known to be non-null.
      Object tag = view.getTag();
      // A root with no tag at all fails here with RuntimeException; a tag that names another
      // layout fails later, in its case, with IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1..50 are handled by createBinding, 51..100 below.
      int range = (localId - 1) / 50;
      // Worked: localId 50 gives 49 / 50 = 0 and goes to createBinding; 51 gives 50 / 50 = 1 and
      // enters the switch; 93 gives 92 / 50 = 1.
      if (range == 0) {
        return createBinding(component, view, localId, tag);
      }
      // Integer division keeps range at 1 for every id from 51 to 100. No branch handles range 2
      // or above, so such an id would reach the final return null.
      if (range == 1) {
        // Each case assigns binding and breaks rather than returning, and the single return after
        // the switch hands it back; default leaves binding null.
        switch (localId) {
          case 51:
            if (!"layout/rrp_fragment_create_ramz_rial_wallet_0".equals(tag)) {
              String message = Utils.concatObject(tag,
                  "The tag for rrp_fragment_create_ramz_rial_wallet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Cases 51 to 55 use the two-argument constructor with view before component, like the
            // direct cases in createBinding, and do no setup here.
            binding = new RrpFragmentCreateRamzRialWalletBindingImpl(view, component);
            break;
          case 52:
            if (!"layout/rrp_fragment_fasting_0".equals(tag)) {
              String message = Utils.concatObject(tag, "The tag for rrp_fragment_fasting is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RrpFragmentFastingBindingImpl(view, component);
            break;
          case 53:
            if (!"layout/rrp_fragment_guide_ramz_rial_0".equals(tag)) {
              String message = Utils.concatObject(tag, "The tag for rrp_fragment_guide_ramz_rial is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RrpFragmentGuideRamzRialBindingImpl(view, component);
            break;
          case 54:
            if (!"layout/rrp_fragment_iban_details_0".equals(tag)) {
              String message = Utils.concatObject(tag, "The tag for rrp_fragment_iban_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RrpFragmentIbanDetailsBindingImpl(view, component);
            break;
          case 55:
            if (!"layout/rrp_fragment_iran_insurance_inquiry_0".equals(tag)) {
              String message = Utils.concatObject(tag,
                  "The tag for rrp_fragment_iran_insurance_inquiry is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RrpFragmentIranInsuranceInquiryBindingImpl(view, component);
            break;
          case 56:
            {
              if (!"layout/rrp_fragment_mobile_info_for_internet_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_mobile_info_for_internet is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentMobileInfoForInternetBindingImpl.VIEW_IDS;
              // Ten slots, with the ImageView at 9 as the highest index read. Slot 4 is an inner
              // ConstraintLayout and slot 3 a ScrollView.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 10, null, RrpFragmentMobileInfoForInternetBindingImpl.VIEW_IDS);
              Submit submit = (Submit) boundViews[2];
              ImageView view1 = (ImageView) boundViews[5];
              NumberInput input = (NumberInput) boundViews[1];
              ConstraintLayout layout = (ConstraintLayout) boundViews[4];
              LinearLayout layout1 = (LinearLayout) boundViews[6];
              ImageView view2 = (ImageView) boundViews[8];
              ImageView view3 = (ImageView) boundViews[9];
              ImageView view4 = (ImageView) boundViews[7];
              ScrollView view5 = (ScrollView) boundViews[3];
              RrpFragmentMobileInfoForInternetBindingImpl impl = new RrpFragmentMobileInfoForInternetBindingImpl(component, view, submit, view1, input, view2, view3, view4);
              // binding is assigned before the setup calls, so the setRootTag call below gets the
              // same object as impl. Cases 61, 75 and 86 instead pass impl directly and assign
              // binding at the end.
              binding = impl;
              impl.dirtyFlags = -1L;
              submit.setTag(null);
              // Only the Submit, the NumberInput and the root lose their tags; the four
              // ImageViews, the inner layouts and the ScrollView keep theirs.
              input.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 57:
            {
              if (!"layout/rrp_fragment_more_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_more is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentMoreBindingImpl.VIEW_IDS;
              // Nineteen slots. Eight LinearLayouts and ten TextViews fill 1..18, and the root at
              // slot 0 is a NestedScrollView rather than a ConstraintLayout.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 19, null, RrpFragmentMoreBindingImpl.VIEW_IDS);
              LinearLayout layout = (LinearLayout) boundViews[14];
              LinearLayout layout1 = (LinearLayout) boundViews[10];
              LinearLayout layout2 = (LinearLayout) boundViews[6];
              LinearLayout layout3 = (LinearLayout) boundViews[16];
              LinearLayout layout4 = (LinearLayout) boundViews[4];
              LinearLayout layout5 = (LinearLayout) boundViews[2];
              LinearLayout layout6 = (LinearLayout) boundViews[8];
              LinearLayout layout7 = (LinearLayout) boundViews[12];
              TextView view1 = (TextView) boundViews[1];
              TextView view2 = (TextView) boundViews[3];
              TextView view3 = (TextView) boundViews[5];
              TextView view4 = (TextView) boundViews[7];
              TextView view5 = (TextView) boundViews[9];
              TextView view6 = (TextView) boundViews[11];
              TextView view7 = (TextView) boundViews[13];
              TextView view8 = (TextView) boundViews[15];
              TextView view9 = (TextView) boundViews[17];
              TextView view10 = (TextView) boundViews[18];
              // The LinearLayouts go to the constructor in slot order 14, 10, 6, 16, 4, 2, 8, 12,
              // while the TextViews follow plain slot order 1, 3, 5, 7, 9, 11, 13, 15, 17, 18.
              RrpFragmentMoreBindingImpl impl = new RrpFragmentMoreBindingImpl(component, view, layout, layout1, layout2, layout3, layout4, layout5,
                  layout6, layout7, view1, view2, view3, view4, view5, view6, view7, view8, view9,
                  view10);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((NestedScrollView) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 58:
            {
              if (!"layout/rrp_fragment_pay_by_mpg_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_pay_by_mpg is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentPayByMpgBindingImpl.VIEW_IDS;
              // Eleven slots, with the ImageView at 10 as the highest index read. The three
              // TextViews at 9, 8 and 7 go to the constructor in that descending order.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 11, null, RrpFragmentPayByMpgBindingImpl.VIEW_IDS);
              Submit submit = (Submit) boundViews[4];
              ImageView view1 = (ImageView) boundViews[10];
              CvvInput input = (CvvInput) boundViews[2];
              DPinInput input1 = (DPinInput) boundViews[3];
              TextSelectCardInput input2 = (TextSelectCardInput) boundViews[1];
              ConstraintLayout layout = (ConstraintLayout) boundViews[6];
              ScrollView view2 = (ScrollView) boundViews[5];
              TextView view3 = (TextView) boundViews[9];
              TextView view4 = (TextView) boundViews[8];
              TextView view5 = (TextView) boundViews[7];
              RrpFragmentPayByMpgBindingImpl impl = new RrpFragmentPayByMpgBindingImpl(component, view, submit, view1, input, input1, input2, view3, view4,
                  view5);
              binding = impl;
              impl.dirtyFlags = -1L;
              // The Submit, the CvvInput, the DPinInput, the TextSelectCardInput and the root lose
              // their tags; the ImageView, the inner ConstraintLayout, the ScrollView and the
              // TextViews keep theirs.
              submit.setTag(null);
              input.setTag(null);
              input1.setTag(null);
              input2.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 59:
            {
              if (!"layout/rrp_fragment_pay_installment_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_pay_installment is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentPayInstallmentBindingImpl.sViewsWithIds;
              // Same nine-slot shape as case 48: Submit at 7, ScrollView at 8 and the six inputs
              // at 1..6 in the same positions, passed to the constructor in the same order.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 9, null, RrpFragmentPayInstallmentBindingImpl.sViewsWithIds);
              Submit submit = (Submit) boundViews[7];
              CardInput input = (CardInput) boundViews[2];
              CurrencyInput input1 = (CurrencyInput) boundViews[3];
              CvvInput input2 = (CvvInput) boundViews[4];
              DPinInput input3 = (DPinInput) boundViews[6];
              TextInput input4 = (TextInput) boundViews[5];
              TextSelectCardInput input5 = (TextSelectCardInput) boundViews[1];
              ScrollView view1 = (ScrollView) boundViews[8];
              RrpFragmentPayInstallmentBindingImpl impl = new RrpFragmentPayInstallmentBindingImpl(component, view, submit, input, input1, input2, input3, input4, input5);
              binding = impl;
              impl.mDirtyFlags = -1L;
              submit.setTag(null);
              input.setTag(null);
              input1.setTag(null);
              input2.setTag(null);
              input3.setTag(null);
              input4.setTag(null);
              input5.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 60:
            {
              if (!"layout/rrp_fragment_ramz_rial_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_ramz_rial is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialBindingImpl.VIEW_IDS;
              // 36 slots. The root at 0 is passed in and kept as rootLayout.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 36, null, RrpFragmentRamzRialBindingImpl.VIEW_IDS);
              TextView view1 = (TextView) boundViews[2];
              LinearLayout layout = (LinearLayout) boundViews[8];
              LinearLayout layout1 = (LinearLayout) boundViews[4];
              LinearLayout layout2 = (LinearLayout) boundViews[14];
              LinearLayout layout3 = (LinearLayout) boundViews[16];
              LinearLayout layout4 = (LinearLayout) boundViews[12];
              LinearLayout layout5 = (LinearLayout) boundViews[10];
              LinearLayout layout6 = (LinearLayout) boundViews[6];
              ConstraintLayout layout7 = (ConstraintLayout) boundViews[0];
              TextView view2 = (TextView) boundViews[5];
              TextView view3 = (TextView) boundViews[15];
              TextView view4 = (TextView) boundViews[9];
              TextView view5 = (TextView) boundViews[17];
              TextView view6 = (TextView) boundViews[13];
              TextView view7 = (TextView) boundViews[7];
              LinearLayout layout8 = (LinearLayout) boundViews[1];
              TextView view8 = (TextView) boundViews[3];
              TextView view9 = (TextView) boundViews[11];
              // Slots 18 to 35 are read in slot order, one per line, each variable named after its
              // view.
              LinearLayout sendSms = (LinearLayout) boundViews[18];
              TextView txtSendSms = (TextView) boundViews[19];
              LinearLayout chargeSms = (LinearLayout) boundViews[20];
              TextView chargeText = (TextView) boundViews[21];
              LinearLayout receiveCard = (LinearLayout) boundViews[22];
              TextView receiveCartText = (TextView) boundViews[23];
              LinearLayout changeCard = (LinearLayout) boundViews[24];
              TextView changeCardText = (TextView) boundViews[25];
              LinearLayout cutCard = (LinearLayout) boundViews[26];
              LinearLayout menuTicket = (LinearLayout) boundViews[27];
              TextView txtMenuTicket = (TextView) boundViews[28];
              LinearLayout menuAbout = (LinearLayout) boundViews[29];
              TextView txtMenuAbout = (TextView) boundViews[30];
              TextView page = (TextView) boundViews[31];
              TextView title = (TextView) boundViews[32];
              TextView depositNumber = (TextView) boundViews[33];
              TextView txtCurrency = (TextView) boundViews[34];
              TextView txtBalanceMessage = (TextView) boundViews[35];
              // After layout8, view8 and view9, the eighteen named views reach the constructor in
              // alphabetical order of their variable names (changeCard, changeCardText, chargeSms
              // and so on to txtSendSms), not in slot order.
              RrpFragmentRamzRialBindingImpl impl = new RrpFragmentRamzRialBindingImpl(component, view, view1, layout, layout1, layout2, layout3, layout4,
                  layout5, layout6, layout7, view2, view3, view4, view5, view6, view7, layout8, view8, view9,
                  changeCard, changeCardText, chargeSms, chargeText, cutCard, depositNumber, menuAbout, menuTicket, page, receiveCard, receiveCartText, sendSms, title, txtBalanceMessage, txtCurrency, txtMenuAbout, txtMenuTicket, txtSendSms);
              binding = impl;
              impl.mDirtyFlags = -1L;
              // Only the root, already held as layout7, has its tag cleared; none of the 35 child
              // slots do.
              layout7.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 61:
            {
              if (!"layout/rrp_fragment_ramz_rial_auto_increase_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_ramz_rial_auto_increase is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialAutoIncreaseBindingImpl.sViewsWithIds;
              // Ten slots. The RadioGroup at 5 and the four RadioButtons at 6..9 are read, and the
              // constructor takes the buttons in slot order 8, 7, 9, 6.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 10, null, RrpFragmentRamzRialAutoIncreaseBindingImpl.sViewsWithIds);
              Submit submit = (Submit) boundViews[2];
              ConstraintLayout layout = (ConstraintLayout) boundViews[0];
              CurrencyInput input = (CurrencyInput) boundViews[1];
              ConstraintLayout layout1 = (ConstraintLayout) boundViews[4];
              RadioGroup group = (RadioGroup) boundViews[5];
              ScrollView view1 = (ScrollView) boundViews[3];
              RadioButton button = (RadioButton) boundViews[8];
              RadioButton button1 = (RadioButton) boundViews[7];
              RadioButton button2 = (RadioButton) boundViews[9];
              RadioButton button3 = (RadioButton) boundViews[6];
              RrpFragmentRamzRialAutoIncreaseBindingImpl impl = new RrpFragmentRamzRialAutoIncreaseBindingImpl(component, view, submit, layout, input, button, button1, button2,
                  button3);
              // binding stays null until the end of this case, so the setRootTag call below must
              // take impl; passing binding there would pass null.
              impl.mDirtyFlags = -1L;
              // The Submit, the root ConstraintLayout and the CurrencyInput lose their tags; the
              // inner layout, the RadioGroup, the ScrollView and the RadioButtons keep theirs.
              submit.setTag(null);
              layout.setTag(null);
              input.setTag(null);
              MapperBindings.setRootTag(impl, view);
              impl.invalidateAll();
              binding = impl;
              break;
            }
          case 62:
            {
              if (!"layout/rrp_fragment_ramz_rial_decrease_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_ramz_rial_decrease is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialDecreaseBindingImpl.viewIds;
              // Five slots. As in case 61, the root at slot 0 is passed to the constructor and
              // also has its tag cleared.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpFragmentRamzRialDecreaseBindingImpl.viewIds);
              Submit submit = (Submit) boundViews[3];
              ConstraintLayout layout = (ConstraintLayout) boundViews[0];
              CurrencyInput input = (CurrencyInput) boundViews[2];
              ScrollView view1 = (ScrollView) boundViews[4];
              Spinner spinner = (Spinner) boundViews[1];
              RrpFragmentRamzRialDecreaseBindingImpl impl = new RrpFragmentRamzRialDecreaseBindingImpl(component, view, submit, layout, input, spinner);
              binding = impl;
              impl.dirtyFlags = -1L;
              submit.setTag(null);
              layout.setTag(null);
              input.setTag(null);
              spinner.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 63:
            {
              if (!"layout/rrp_fragment_ramz_rial_increase_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_ramz_rial_increase is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialIncreaseBindingImpl.viewIds;
              // 9 slots; TextSelectCardInput at 1.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 9, null, RrpFragmentRamzRialIncreaseBindingImpl.viewIds);
              Submit submit = (Submit) boundViews[5];
              CurrencyInput input = (CurrencyInput) boundViews[2];
              CvvInput input1 = (CvvInput) boundViews[3];
              DPinInput input2 = (DPinInput) boundViews[4];
              TextSelectCardInput input3 = (TextSelectCardInput) boundViews[1];
              ConstraintLayout layout = (ConstraintLayout) boundViews[7];
              ScrollView view1 = (ScrollView) boundViews[6];
              // Slot 8 is a plain EditText passed as the last constructor argument. It keeps its
              // tag, as do the inner ConstraintLayout at 7 and the ScrollView at 6.
              EditText inputMobile = (EditText) boundViews[8];
              RrpFragmentRamzRialIncreaseBindingImpl impl = new RrpFragmentRamzRialIncreaseBindingImpl(component, view, submit, input, input1, input2, input3, inputMobile);
              binding = impl;
              impl.dirtyFlags = -1L;
              submit.setTag(null);
              input.setTag(null);
              input1.setTag(null);
              input2.setTag(null);
              input3.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 64:
            {
              if (!"layout/rrp_fragment_ramz_rial_invoice_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_ramz_rial_invoice is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialInvoiceBindingImpl.sViewsWithIds;
              // Two slots, a root and one RecyclerView. Cases 71 and 72 have the same shape but
              // keep their flags in pendingFlags rather than mDirtyFlags.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, RrpFragmentRamzRialInvoiceBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) boundViews[1];
              RrpFragmentRamzRialInvoiceBindingImpl impl = new RrpFragmentRamzRialInvoiceBindingImpl(component, view, view1);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 65:
            {
              if (!"layout/rrp_fragment_ramz_rial_setting_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_ramz_rial_setting is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialSettingBindingImpl.viewsWithIds;
              // Five slots. All four child TextViews reach the constructor in slot order 4, 1, 3,
              // 2, and only the root loses its tag.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpFragmentRamzRialSettingBindingImpl.viewsWithIds);
              TextView view1 = (TextView) boundViews[4];
              TextView view2 = (TextView) boundViews[1];
              TextView view3 = (TextView) boundViews[3];
              TextView view4 = (TextView) boundViews[2];
              RrpFragmentRamzRialSettingBindingImpl impl = new RrpFragmentRamzRialSettingBindingImpl(component, view, view1, view2, view3, view4);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 66:
            {
              if (!"layout/rrp_fragment_ramz_rial_transfer_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_ramz_rial_transfer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentRamzRialTransferBindingImpl.viewsWithIds;
              // 11 slots; the highest index read is 10.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 11, null, RrpFragmentRamzRialTransferBindingImpl.viewsWithIds);
              Submit submit = (Submit) boundViews[3];
              LinearLayout layout = (LinearLayout) boundViews[6];
              ConstraintLayout layout1 = (ConstraintLayout) boundViews[5];
              ImageView view1 = (ImageView) boundViews[7];
              CurrencyInput input = (CurrencyInput) boundViews[1];
              TextInput input1 = (TextInput) boundViews[2];
              ScrollView view2 = (ScrollView) boundViews[4];
              TextView view3 = (TextView) boundViews[8];
              // cvvInput is a plain EditText here, not the CvvInput component that cases 46 to 50
              // and 58 use, so its cast is to EditText.
              EditText cvvInput = (EditText) boundViews[9];
              TextView transferId = (TextView) boundViews[10];
              RrpFragmentRamzRialTransferBindingImpl impl = new RrpFragmentRamzRialTransferBindingImpl(component, view, submit, layout, input, input1, view3, cvvInput, transferId);
              binding = impl;
              impl.dirtyFlags = -1L;
              // Only the Submit, the CurrencyInput, the TextInput and the root lose their tags;
              // cvvInput, transferId, the LinearLayout and the image and text views keep theirs.
              submit.setTag(null);
              input.setTag(null);
              input1.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 67:
            {
              if (!"layout/rrp_fragment_receive_iban_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_receive_iban is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // No include or id table is passed, as in cases 28 and 47. All three slots read,
              // Submit at 2, TextSelectCardInput at 1 and the root at 0, have their tags cleared,
              // the root before the input.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, null);
              Submit submit = (Submit) boundViews[2];
              TextSelectCardInput input = (TextSelectCardInput) boundViews[1];
              RrpFragmentReceiveIbanBindingImpl impl = new RrpFragmentReceiveIbanBindingImpl(component, view, submit, input);
              binding = impl;
              impl.dirtyFlags = -1L;
              submit.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              input.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 68:
            {
              if (!"layout/rrp_fragment_select_card_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_select_card is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentSelectCardBindingImpl.sViewsWithIds;
              // Six slots. The root at slot 0 is a ScrollView, and it is cast as one when its tag
              // is cleared below.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpFragmentSelectCardBindingImpl.sViewsWithIds);
              Submit submit = (Submit) boundViews[1];
              SearchInput input = (SearchInput) boundViews[2];
              ProgressBar bar = (ProgressBar) boundViews[3];
              RecyclerView view1 = (RecyclerView) boundViews[4];
              TryAgainView view2 = (TryAgainView) boundViews[5];
              RrpFragmentSelectCardBindingImpl impl = new RrpFragmentSelectCardBindingImpl(component, view, submit, input, bar, view1, view2);
              binding = impl;
              impl.mDirtyFlags = -1L;
              // Only the Submit, the SearchInput and the root lose their tags; the ProgressBar,
              // RecyclerView and TryAgainView keep theirs.
              submit.setTag(null);
              input.setTag(null);
              ((ScrollView) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 69:
            {
              if (!"layout/rrp_fragment_select_destination_card_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_select_destination_card is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = RrpFragmentSelectDestinationCardBindingImpl.sIncludes;
              // Five slots with an include table: slot 3 holds a RrpLayoutEmptyListWarningBinding
              // object, slot 1 an inner ConstraintLayout, and the root at 0 is a ScrollView.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, RrpFragmentSelectDestinationCardBindingImpl.sIncludes, RrpFragmentSelectDestinationCardBindingImpl.sViewsWithIds);
              SearchInput input = (SearchInput) boundViews[2];
              RrpLayoutEmptyListWarningBinding emptyListWarning = (RrpLayoutEmptyListWarningBinding) boundViews[3];
              RecyclerView view1 = (RecyclerView) boundViews[4];
              RrpFragmentSelectDestinationCardBindingImpl impl = new RrpFragmentSelectDestinationCardBindingImpl(component, view, input, emptyListWarning, view1);
              binding = impl;
              impl.mDirtyFlags = -1L;
              input.setTag(null);
              // The include is linked through impl.emptyListWarning, the field the constructor
              // set, and this happens before the root ScrollView and the inner ConstraintLayout at
              // slot 1 have their tags cleared.
              impl.setContainedBinding(impl.emptyListWarning);
              ((ScrollView) boundViews[0]).setTag(null);
              ((ConstraintLayout) boundViews[1]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 70:
            {
              if (!"layout/rrp_fragment_select_internet_package_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_select_internet_package is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentSelectInternetPackageBindingImpl.viewIds;
              // Three slots: a TabLayout at 1 and a ViewPager2 at 2, both passed to the
              // constructor in slot order.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, RrpFragmentSelectInternetPackageBindingImpl.viewIds);
              TabLayout layout = (TabLayout) boundViews[1];
              ViewPager2 pager = (ViewPager2) boundViews[2];
              RrpFragmentSelectInternetPackageBindingImpl impl = new RrpFragmentSelectInternetPackageBindingImpl(component, view, layout, pager);
              binding = impl;
              // This class keeps its dirty bits in pendingFlags, as do cases 71 and 72.
              impl.pendingFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 71:
            {
              if (!"layout/rrp_fragment_select_internet_package_content_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_fragment_select_internet_package_content is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentSelectInternetPackageContentBindingImpl.viewIds;
              Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, RrpFragmentSelectInternetPackageContentBindingImpl.viewIds);
              RecyclerView view1 = (RecyclerView) boundViews[1];
              RrpFragmentSelectInternetPackageContentBindingImpl impl = new RrpFragmentSelectInternetPackageContentBindingImpl(component, view, view1);
              binding = impl;
              impl.pendingFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 72:
            {
              if (!"layout/rrp_fragment_services_2_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_services_2 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentServices2BindingImpl.viewIds;
              Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, RrpFragmentServices2BindingImpl.viewIds);
              RecyclerView view1 = (RecyclerView) boundViews[1];
              RrpFragmentServices2BindingImpl impl = new RrpFragmentServices2BindingImpl(component, view, view1);
              binding = impl;
              impl.pendingFlags = -1L;
              ((FrameLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 73:
            {
              if (!"layout/rrp_fragment_transactions_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_transactions is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentTransactionsBindingImpl.viewIds;
              // Five slots. The Spinner at 1 is the app's component Spinner, not the platform one.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpFragmentTransactionsBindingImpl.viewIds);
              ProgressBar bar = (ProgressBar) boundViews[3];
              RecyclerView view1 = (RecyclerView) boundViews[2];
              Spinner spinner = (Spinner) boundViews[1];
              TryAgainView view2 = (TryAgainView) boundViews[4];
              RrpFragmentTransactionsBindingImpl impl = new RrpFragmentTransactionsBindingImpl(component, view, bar, view1, spinner, view2);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              // The root and the Spinner lose their tags; the ProgressBar, RecyclerView and
              // TryAgainView keep theirs.
              spinner.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 74:
            {
              if (!"layout/rrp_fragment_user_guide_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_user_guide is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentUserGuideBindingImpl.viewIndexes;
              // Twenty-three slots holding twenty-two TextViews at 1..22 and the root at 0.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 23, null, RrpFragmentUserGuideBindingImpl.viewIndexes);
              TextView view1 = (TextView) boundViews[10];
              TextView view2 = (TextView) boundViews[9];
              TextView view3 = (TextView) boundViews[6];
              TextView view4 = (TextView) boundViews[5];
              TextView view5 = (TextView) boundViews[12];
              TextView view6 = (TextView) boundViews[11];
              TextView view7 = (TextView) boundViews[20];
              TextView view8 = (TextView) boundViews[19];
              TextView view9 = (TextView) boundViews[22];
              TextView view10 = (TextView) boundViews[21];
              TextView view11 = (TextView) boundViews[1];
              TextView view12 = (TextView) boundViews[14];
              TextView view13 = (TextView) boundViews[13];
              TextView view14 = (TextView) boundViews[2];
              TextView view15 = (TextView) boundViews[16];
              TextView view16 = (TextView) boundViews[15];
              TextView view17 = (TextView) boundViews[4];
              TextView view18 = (TextView) boundViews[3];
              TextView view19 = (TextView) boundViews[8];
              TextView view20 = (TextView) boundViews[7];
              TextView view21 = (TextView) boundViews[18];
              TextView view22 = (TextView) boundViews[17];
              // The TextViews reach the constructor in slot order 10, 9, 6, 5, 12, 11, 20, 19, 22,
              // 21, 1, 14, 13, 2, 16, 15, 4, 3, 8, 7, 18, 17, so none keeps its slot position.
              RrpFragmentUserGuideBindingImpl impl = new RrpFragmentUserGuideBindingImpl(component, view, view1, view2, view3, view4, view5, view6, view7, view8,
                  view9, view10, view11, view12, view13, view14, view15, view16, view17, view18,
                  view19, view20, view21, view22);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 75:
            {
              if (!"layout/rrp_fragment_cydavia_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_cydavia is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentVekalatiBindingImpl.sViewsWithIds;
              // Thirteen slots; the two Spinners at 2 and 1 reach the constructor in that order,
              // and the TryAgainView sits at slot 6.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 13, null, RrpFragmentVekalatiBindingImpl.sViewsWithIds);
              Submit submit = (Submit) boundViews[3];
              Submit submit1 = (Submit) boundViews[4];
              CheckBox box = (CheckBox) boundViews[11];
              TextView view1 = (TextView) boundViews[12];
              LinearLayout layout = (LinearLayout) boundViews[10];
              ConstraintLayout layout1 = (ConstraintLayout) boundViews[7];
              ProgressBar bar = (ProgressBar) boundViews[5];
              ScrollView view2 = (ScrollView) boundViews[8];
              Spinner spinner = (Spinner) boundViews[2];
              Spinner spinner1 = (Spinner) boundViews[1];
              TextView view3 = (TextView) boundViews[9];
              TryAgainView view4 = (TryAgainView) boundViews[6];
              RrpFragmentVekalatiBindingImpl impl = new RrpFragmentVekalatiBindingImpl(component, view, submit, submit1, box, view1, layout, layout1, bar,
                  view2, spinner, spinner1, view3, view4);
              // As in case 61, binding stays null until the last lines of this case, so setRootTag
              // below takes impl.
              impl.mDirtyFlags = -1L;
              submit.setTag(null);
              submit1.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              spinner.setTag(null);
              spinner1.setTag(null);
              MapperBindings.setRootTag(impl, view);
              impl.invalidateAll();
              binding = impl;
              break;
            }
          case 76:
            {
              if (!"layout/rrp_fragment_web_view_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_fragment_web_view is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpFragmentWebViewBindingImpl.viewIds;
              // Three slots: a WebView at 1 and a ProgressBar at 2, which reach the constructor
              // with the ProgressBar first.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, RrpFragmentWebViewBindingImpl.viewIds);
              ProgressBar bar = (ProgressBar) boundViews[2];
              WebView view1 = (WebView) boundViews[1];
              RrpFragmentWebViewBindingImpl impl = new RrpFragmentWebViewBindingImpl(component, view, bar, view1);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 77:
            {
              if (!"layout/rrp_item_bill_wallet_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_item_bill_wallet is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpItemBillWalletBindingImpl.viewIds;
              // Fifteen slots, 0..14: thirteen TextViews and one ImageView at slot 1. Only the
              // root ConstraintLayout has its tag cleared below.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 15, null, RrpItemBillWalletBindingImpl.viewIds);
              TextView view1 = (TextView) boundViews[7];
              TextView view2 = (TextView) boundViews[13];
              TextView view3 = (TextView) boundViews[5];
              TextView view4 = (TextView) boundViews[3];
              ImageView view5 = (ImageView) boundViews[1];
              TextView view6 = (TextView) boundViews[9];
              TextView view7 = (TextView) boundViews[11];
              TextView view8 = (TextView) boundViews[14];
              TextView view9 = (TextView) boundViews[6];
              TextView view10 = (TextView) boundViews[4];
              TextView view11 = (TextView) boundViews[8];
              TextView view12 = (TextView) boundViews[10];
              TextView view13 = (TextView) boundViews[2];
              TextView view14 = (TextView) boundViews[12];
              RrpItemBillWalletBindingImpl impl = new RrpItemBillWalletBindingImpl(component, view, 0);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 78:
            {
              if (!"layout/rrp_layout_cart_input_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_cart_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutCartInputBindingImpl.viewIds;
              // Twelve slots. The EditTextCustom at 10 is the app's own text field class, and two
              // inner ConstraintLayouts sit at 7 and 8.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 12, null, RrpLayoutCartInputBindingImpl.viewIds);
              ImageView view1 = (ImageView) boundViews[9];
              LinearLayout layout = (LinearLayout) boundViews[1];
              LinearLayout layout1 = (LinearLayout) boundViews[5];
              TextView view2 = (TextView) boundViews[11];
              ConstraintLayout layout2 = (ConstraintLayout) boundViews[8];
              View view3 = (View) boundViews[4];
              EditTextCustom editText = (EditTextCustom) boundViews[10];
              ConstraintLayout layout3 = (ConstraintLayout) boundViews[7];
              TextView view4 = (TextView) boundViews[2];
              TextView view5 = (TextView) boundViews[3];
              TextView view6 = (TextView) boundViews[6];
              RrpLayoutCartInputBindingImpl impl = new RrpLayoutCartInputBindingImpl(component, view, view1, layout, layout1, view2, view3, editText, layout3,
                  view4, view5, view6);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 79:
            {
              if (!"layout/rrp_layout_currency_input_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_currency_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutCurrencyInputBindingImpl.viewIds;
              // Five slots. This constructor takes view first and component last, and the
              // TextViews at 4 and 3 come before the layout from slot 1.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpLayoutCurrencyInputBindingImpl.viewIds);
              EditText text = (EditText) boundViews[2];
              TextView view1 = (TextView) boundViews[4];
              ConstraintLayout layout = (ConstraintLayout) boundViews[1];
              TextView view2 = (TextView) boundViews[3];
              RrpLayoutCurrencyInputBindingImpl impl = new RrpLayoutCurrencyInputBindingImpl(view, text, view1, view2, layout, component);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 80:
            {
              if (!"layout/rrp_layout_custom_button_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_custom_button is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutCustomButtonBindingImpl.viewIds;
              Object[] boundViews = MapperBindings.mapBindings(component, view, 3, null, RrpLayoutCustomButtonBindingImpl.viewIds);
              ImageView view1 = (ImageView) boundViews[1];
              TextView view2 = (TextView) boundViews[2];
              RrpLayoutCustomButtonBindingImpl impl = new RrpLayoutCustomButtonBindingImpl(component, view, view1, view2);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayoutSquare) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 81:
            {
              if (!"layout/rrp_layout_cvv2_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_cvv2 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutCvv2BindingImpl.viewIds;
              // Four slots: a Material TextInputLayout at 1, a TextInputEditText at 2 and a
              // TextView at 3. Only the root LinearLayout loses its tag.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpLayoutCvv2BindingImpl.viewIds);
              TextView view1 = (TextView) boundViews[3];
              TextInputEditText text = (TextInputEditText) boundViews[2];
              TextInputLayout layout = (TextInputLayout) boundViews[1];
              RrpLayoutCvv2BindingImpl impl = new RrpLayoutCvv2BindingImpl(component, view, view1, text, layout);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 82:
            {
              if (!"layout/rrp_layout_dpin_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_dpin is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutDpinBindingImpl.viewIds;
              // Five slots with a MaterialButton at 3. The root at 0 is passed to the constructor,
              // and it is the only view whose tag is cleared.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpLayoutDpinBindingImpl.viewIds);
              MaterialButton button = (MaterialButton) boundViews[3];
              ConstraintLayout layout = (ConstraintLayout) boundViews[0];
              TextInputEditText text = (TextInputEditText) boundViews[2];
              TextInputLayout layout1 = (TextInputLayout) boundViews[1];
              TextView view1 = (TextView) boundViews[4];
              RrpLayoutDpinBindingImpl impl = new RrpLayoutDpinBindingImpl(component, view, button, layout, text, layout1, view1);
              binding = impl;
              impl.mDirtyFlags = -1L;
              layout.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 83:
            {
              if (!"layout/rrp_layout_empty_list_warning_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_empty_list_warning is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutEmptyListWarningBindingImpl.VIEW_IDS;
              // Two slots. The root LinearLayout at 0 is both passed to the constructor and
              // cleared below, and this class keeps its flags in dirtyFlags.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 2, null, RrpLayoutEmptyListWarningBindingImpl.VIEW_IDS);
              LinearLayout layout = (LinearLayout) boundViews[0];
              TextView view1 = (TextView) boundViews[1];
              RrpLayoutEmptyListWarningBindingImpl impl = new RrpLayoutEmptyListWarningBindingImpl(component, view, layout, view1);
              binding = impl;
              impl.dirtyFlags = -1L;
              layout.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 84:
            {
              if (!"layout/rrp_layout_input_number_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_input_number is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutInputNumberBindingImpl.VIEW_IDS;
              // Four slots: an EditText at 2, an inner ConstraintLayout at 1 and a TextView at 3.
              // Only the root loses its tag.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpLayoutInputNumberBindingImpl.VIEW_IDS);
              EditText text = (EditText) boundViews[2];
              ConstraintLayout layout = (ConstraintLayout) boundViews[1];
              TextView view1 = (TextView) boundViews[3];
              RrpLayoutInputNumberBindingImpl impl = new RrpLayoutInputNumberBindingImpl(component, view, text, layout, view1);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 85:
            {
              if (!"layout/rrp_layout_input_number_password_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_layout_input_number_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutInputNumberPasswordBindingImpl.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpLayoutInputNumberPasswordBindingImpl.sViewsWithIds);
              EditText text = (EditText) boundViews[3];
              ConstraintLayout layout = (ConstraintLayout) boundViews[1];
              TextView view1 = (TextView) boundViews[4];
              TextView view2 = (TextView) boundViews[2];
              // Same parameter style as case 79: view first and component last, with the layout
              // from slot 1 passed after the two TextViews.
              RrpLayoutInputNumberPasswordBindingImpl impl = new RrpLayoutInputNumberPasswordBindingImpl(view, text, view1, view2, layout, component);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 86:
            {
              if (!"layout/rrp_layout_mobile_number_with_operators_0".equals(tag)) {
                String message = Utils.concatObject(tag,
                    "The tag for rrp_layout_mobile_number_with_operators is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutMobileNumberWithOperatorsBindingImpl.sViewsWithIds;
              // Nine slots. Four ImageViews sit at 2, 3, 4 and 7, an EditText at 6 and a
              // LinearLayout at 1, which is the only child not passed to the constructor.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 9, null, RrpLayoutMobileNumberWithOperatorsBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) boundViews[7];
              EditText text = (EditText) boundViews[6];
              ConstraintLayout layout = (ConstraintLayout) boundViews[5];
              LinearLayout layout1 = (LinearLayout) boundViews[1];
              ImageView view2 = (ImageView) boundViews[3];
              ImageView view3 = (ImageView) boundViews[4];
              ImageView view4 = (ImageView) boundViews[2];
              TextView view5 = (TextView) boundViews[8];
              RrpLayoutMobileNumberWithOperatorsBindingImpl impl = new RrpLayoutMobileNumberWithOperatorsBindingImpl(component, view, view1, text, layout, view2, view3, view4, view5);
              // The flags are set on impl because binding is assigned only after invalidateAll, so
              // setRootTag below also takes impl.
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(impl, view);
              impl.invalidateAll();
              binding = impl;
              break;
            }
          case 87:
            {
              if (!"layout/rrp_layout_search_input_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_search_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutSearchInputBindingImpl.sViewsWithIds;
              // Five slots. The constructor receives the EditText, the ImageView and the TextView
              // from slot 1, while the TextView at 4 is only read.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpLayoutSearchInputBindingImpl.sViewsWithIds);
              EditText text = (EditText) boundViews[2];
              ImageView view1 = (ImageView) boundViews[3];
              TextView view2 = (TextView) boundViews[4];
              TextView view3 = (TextView) boundViews[1];
              RrpLayoutSearchInputBindingImpl impl = new RrpLayoutSearchInputBindingImpl(component, view, text, view1, view3);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 88:
            {
              if (!"layout/rrp_layout_select_card_input_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_select_card_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutSelectCardInputBindingImpl.VIEW_IDS;
              // Six slots, with the ImageView at 4 read but not passed. The other children reach
              // the constructor in the order 2, 1, 5, 3.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpLayoutSelectCardInputBindingImpl.VIEW_IDS);
              ImageView view1 = (ImageView) boundViews[4];
              TextView view2 = (TextView) boundViews[2];
              ConstraintLayout layout = (ConstraintLayout) boundViews[1];
              TextView view3 = (TextView) boundViews[5];
              TextView view4 = (TextView) boundViews[3];
              RrpLayoutSelectCardInputBindingImpl impl = new RrpLayoutSelectCardInputBindingImpl(component, view, view2, layout, view3, view4);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 89:
            {
              if (!"layout/rrp_layout_snackbar_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_snackbar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutSnackbarBindingImpl.viewIds;
              // Four slots: an ImageView at 1, a plain View at 2 and a TextView at 3. Only the
              // root FrameLayout loses its tag.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpLayoutSnackbarBindingImpl.viewIds);
              ImageView view1 = (ImageView) boundViews[1];
              TextView view2 = (TextView) boundViews[3];
              View view3 = (View) boundViews[2];
              RrpLayoutSnackbarBindingImpl impl = new RrpLayoutSnackbarBindingImpl(component, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((FrameLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 90:
            {
              if (!"layout/rrp_layout_spinner_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_spinner is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutSpinnerBindingImpl.viewIds;
              Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpLayoutSpinnerBindingImpl.viewIds);
              ImageView view1 = (ImageView) boundViews[2];
              // Slot 1 is android.widget.Spinner, written fully qualified because the imported
              // Spinner names the app's component class.
              android.widget.Spinner spinner = (android.widget.Spinner) boundViews[1];
              TextView view2 = (TextView) boundViews[3];
              RrpLayoutSpinnerBindingImpl impl = new RrpLayoutSpinnerBindingImpl(component, view, view1, spinner, view2);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 91:
            {
              if (!"layout/rrp_layout_submit_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_submit is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutSubmitBindingImpl.sViewsWithIds;
              // Six slots. The TextViews at 3 and 5 reach the constructor as view3 and view2
              // respectively, after the ProgressBar at 4.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 6, null, RrpLayoutSubmitBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) boundViews[2];
              LinearLayout layout = (LinearLayout) boundViews[1];
              ProgressBar bar = (ProgressBar) boundViews[4];
              TextView view2 = (TextView) boundViews[5];
              TextView view3 = (TextView) boundViews[3];
              RrpLayoutSubmitBindingImpl impl = new RrpLayoutSubmitBindingImpl(component, view, view1, layout, bar, view2, view3);
              binding = impl;
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 92:
            {
              if (!"layout/rrp_layout_text_input_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_text_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutTextInputBindingImpl.viewsWithIds;
              // Five slots: an EditText at 2, an inner ConstraintLayout at 1, a plain android
              // Button at 3 and a TextView at 4.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 5, null, RrpLayoutTextInputBindingImpl.viewsWithIds);
              EditText text = (EditText) boundViews[2];
              ConstraintLayout layout = (ConstraintLayout) boundViews[1];
              Button button = (Button) boundViews[3];
              TextView view1 = (TextView) boundViews[4];
              RrpLayoutTextInputBindingImpl impl = new RrpLayoutTextInputBindingImpl(component, view, text, layout, button, view1);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          case 93:
            {
              if (!"layout/rrp_layout_try_again_0".equals(tag)) {
                String message = Utils.concatObject(tag, "The tag for rrp_layout_try_again is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object ids = RrpLayoutTryAgainBindingImpl.viewsWithIds;
              // Four slots. The root ConstraintLayout at 0 is passed to the constructor and is the
              // only view cleared below.
              Object[] boundViews = MapperBindings.mapBindings(component, view, 4, null, RrpLayoutTryAgainBindingImpl.viewsWithIds);
              TextView view1 = (TextView) boundViews[1];
              ConstraintLayout layout = (ConstraintLayout) boundViews[0];
              TextView view2 = (TextView) boundViews[3];
              FrameLayout layout1 = (FrameLayout) boundViews[2];
              RrpLayoutTryAgainBindingImpl impl = new RrpLayoutTryAgainBindingImpl(component, view, view1, layout, view2, layout1);
              binding = impl;
              impl.dirtyFlags = -1L;
              layout.setTag(null);
              MapperBindings.setRootTag(binding, view);
              impl.invalidateAll();
              break;
            }
          // Every id from 51 to 93 has its own case, so with the current table this branch only
          // leaves binding null.
          default:
            break;
        }
        // This returns null only when default ran. Every tag mismatch leaves through the throw in
        // its own case instead.
        return binding;
      }
    }
    // Reached when localId is 0, meaning the layout is not in the table, or when range is above 1.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The default result is 0, returned both for a null tag and for a tag missing from the map, so
    // the two cases cannot be told apart from the result.
    int layoutId = 0;
    if (tag == null) {
      return 0;
    }
    // The whole tag string is the lookup key. The Integer is unboxed only after the null check, so
    // a missing key gives 0 instead of throwing NullPointerException.
    Integer integer = (Integer) DataBindingLayoutMap.layoutIdByName.get(tag);
    return integer != null ? integer.intValue() : layoutId;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is checked. A null or empty array skips the check, and so does a layout not in
    // the table, because get returns 0 for it.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
