/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from them,
 * as the androidx DataBinderMapper contract requires. A static SparseIntArray turns each R.layout
 * id into a local number from 1 to 123, and getDataBinder splits those numbers into blocks of 50.
 * For each block it switches on the number, checks that the root view's tag is the exact string
 * expected for that layout, and constructs the matching binding; numbers above 100 go to
 * getDataBinderOver100. Two nested tables, loaded on first use, answer the reverse questions: the
 * name for a small variable id, and the layout id for a tag string. Unknown layouts yield null or
 * 0 rather than an error, while a known layout whose view has a missing or wrong tag throws.
 */
package com.pelrevia.digitt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AccountFeaturesBinding;
import app.binding2.AccountInfoBinding;
import app.binding2.AccountItemBindingImpl;
import app.binding2.AddCashBinding;
import app.binding2.FragmentAddCashReviewDetailsBindingImpl;
import app.binding2.AddFavoriteBinding;
import app.binding2.AddressBindingImpl;
import app.binding2.AlertDialogBinding;
import app.binding2.AmountEntryBinding;
import app.binding2.AmountEntryBinding2;
import app.binding2.ItemAmountBindingImpl;
import app.binding2.AmountLimitsBinding;
import app.binding2.FragmentAddCashStarterBindingImpl;
import app.binding2.AudioBinding2;
import app.binding2.AudioTitleBinding;
import app.binding2.BadgeBinding;
import app.binding2.BankCardItemBinding;
import app.binding2.FragmentIbftHelpBottomSheetBindingImpl;
import app.binding2.BankDetailsBinding2;
import app.binding2.BankDetailsBinding3;
import app.binding2.FragmentBankListBindingImpl;
import app.binding2.FragmentAddCashBankListBindingImpl;
import app.binding2.BillDetailsBinding;
import app.binding2.BiometricBinding;
import app.binding2.ButtonBindingImpl;
import app.binding2.CameraGalleryBinding;
import app.binding2.CameraScreenBinding;
import app.binding2.CardDeliveryBinding;
import app.binding2.CardDetailsBindingImpl;
import app.binding2.FragmentMyCardOrderInfoBindingImpl;
import app.binding2.CardOrderBinding;
import app.binding2.CardSettingsBinding;
import app.binding2.CategoryItemBinding;
import app.binding2.CategoryItemBinding2;
import app.binding2.CategoryItemBinding3;
import app.binding2.CategoryListBinding;
import app.binding2.ChangePinBinding;
import app.binding2.ChangePinBinding2;
import app.binding2.ConfirmationDialogBinding;
import app.binding2.CongratulationsBinding;
import app.binding2.FragmentUtilityBillDetailBindingImpl;
import app.binding2.ItemRecentContactBindingImpl;
import app.binding2.ContactItemBinding;
import app.binding2.ContactUsBinding;
import app.binding2.ActivityWalletRegistrationBindingImpl;
import app.binding2.DateRangeBinding;
import app.binding2.FragmentMyCardVerifyBindingImpl;
import app.binding2.EditDeleteBinding;
import app.binding2.FragmentUpdateEmailBottomSheetBindingImpl;
import app.binding2.EmptyStateBinding;
import app.binding2.FavoritesScreenBinding;
import app.binding2.ItemFavouritesBindingImpl;
import app.binding2.FragmentEditFavouriteBottomSheetBindingImpl;
import app.binding2.ForgotPinBindingImpl;
import app.binding2.ActivityTopUpBindingImpl;
import app.binding2.FragmentTransactionHistoryMainBindingImpl;
import app.binding2.HomeFeaturesBinding;
import app.binding2.FragmentHomeBindingImpl;
import app.binding2.FragmentMyCardMotherNameBindingImpl;
import app.binding2.FragmentIntroBindingImpl;
import app.binding2.KycUploadBinding;
import app.binding2.LanguageBinding;
import app.binding2.LanguageItemBindingImpl;
import app.binding2.LanguageListBinding;
import app.binding2.LessonItemBinding;
import app.binding2.LimitsBinding;
import app.binding2.ListItemBinding;
import app.binding2.LivePhotoBinding;
import app.binding2.LoginPinBinding;
import app.binding2.MainActivityBinding;
import app.binding2.MainBinding;
import app.binding2.MainContainerBinding;
import app.binding2.MainFrameBinding;
import app.binding2.ActivityOnboardingBindingImpl;
import app.binding2.MainFrameBinding3;
import app.binding2.MainFrameBinding4;
import app.binding2.MainFrameBindingImpl;
import app.binding2.MobileNumberBinding;
import app.binding2.MobileNumberBindingImpl;
import app.binding2.NameInputBindingImpl;
import app.binding2.NotificationsBinding;
import app.binding2.OkButtonBinding;
import app.binding2.OnboardingBinding;
import app.binding2.FragmentOtpBindingImpl;
import app.binding2.PaymentMethodsBinding;
import app.binding2.PersonalInfoBinding;
import app.binding2.PinBinding;
import app.binding2.PinEntryBinding;
import app.binding2.PinEntryBinding2;
import app.binding2.ProfileBinding;
import app.binding2.ProfileHeaderBinding;
import app.binding2.ProgressDialogBinding2;
import app.binding2.FragmentAccountBlockedBindingImpl;
import app.binding2.ReceiptBinding;
import app.binding2.ReceiptBinding2;
import app.binding2.ReceiptBinding3;
import app.binding2.ReceiptItemBinding;
import app.binding2.FragmentSendMoneyDigitAppBindingImpl;
import app.binding2.RegisterWalletBinding;
import app.binding2.RegisterWalletBinding2;
import app.binding2.RegisterWalletBinding3;
import app.binding2.ResultDialogBindingImpl;
import app.binding2.ScreenFragment;
import app.binding2.SearchBinding;
import app.binding2.SearchContactBindingImpl;
import app.binding2.SelectableItemBinding;
import app.binding2.SendMoneyBinding;
import app.binding2.ServiceItemBinding;
import app.binding2.FragmentSetNewPinBindingImpl;
import app.binding2.SettingsBinding2;
import app.binding2.SimpleTextBindingImpl;
import app.binding2.SplashBinding;
import app.binding2.FragmentPrepaidTopupBindingImpl;
import app.binding2.TopUpBinding2;
import app.binding2.ItemTransactionHomeBindingImpl;
import app.binding2.FragmentDialogTransactionReceiptBindingImpl;
import app.binding2.TransactionReceiptBinding2;
import app.binding2.TransactionsBinding;
import app.binding2.FragmentUpgradeWalletBindingImpl;
import app.binding2.UtilityCategoryBinding;
import app.binding2.WalletBinding;
import app.binding2.WebViewBinding2;
import app.binding2.WebViewBinding3;


/**
 * Serves this package's layouts only and reaches other mappers through collectDependencies. All
 * state is static and filled during class initialization, and there are no instance fields, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 123 with no gaps, in order of layout name. The number, not
   * the R.layout id, decides which switch handles a layout: 1 to 50 go to the first block of
   * getDataBinder, 51 to 100 to the second, and 101 and up to getDataBinderOver100. Zero is never
   * used, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDCASH = 1;

  private static final int LAYOUT_ACTIVITYDRAWER = 2;

  private static final int LAYOUT_ACTIVITYINTRO = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMYCARD = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYSENDMONEY = 7;

  private static final int LAYOUT_ACTIVITYTOPUP = 8;

  private static final int LAYOUT_ACTIVITYTRANSFERSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYUTILITYBILL = 10;

  private static final int LAYOUT_ACTIVITYWALLETREGISTRATION = 11;

  private static final int LAYOUT_ALERTDIALOG = 12;

  private static final int LAYOUT_BANKCARDFRONT = 13;

  private static final int LAYOUT_DIALOGBANKHELP = 14;

  private static final int LAYOUT_DIALOGBOXGENERIC = 15;

  private static final int LAYOUT_DIALOGESTATEMENT = 16;

  private static final int LAYOUT_DIALOGFAVOURITENAME = 17;

  private static final int LAYOUT_DIALOGSEARCHITEM = 18;

  private static final int LAYOUT_EMPTYDIALOG = 19;

  /**
   * The fragment_ layouts take the numbers 20 to 99, so they straddle the boundary between the
   * first and second switch.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTBLOCKED = 20;

  private static final int LAYOUT_FRAGMENTADDCASHBANKDETAILS = 21;

  private static final int LAYOUT_FRAGMENTADDCASHBANKLIST = 22;

  private static final int LAYOUT_FRAGMENTADDCASHBANKTRANSFER = 23;

  private static final int LAYOUT_FRAGMENTADDCASHMETHODS = 24;

  private static final int LAYOUT_FRAGMENTADDCASHREVIEWDETAILS = 25;

  private static final int LAYOUT_FRAGMENTADDCASHSELECTAMOUNT = 26;

  private static final int LAYOUT_FRAGMENTADDCASHSTARTER = 27;

  private static final int LAYOUT_FRAGMENTADDCASHSUCCESS = 28;

  private static final int LAYOUT_FRAGMENTALERTBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTALLFAVOURITES = 30;

  private static final int LAYOUT_FRAGMENTAPPSETTING = 31;

  private static final int LAYOUT_FRAGMENTBADGE = 32;

  private static final int LAYOUT_FRAGMENTBANKLIST = 33;

  private static final int LAYOUT_FRAGMENTBANKTRANSFER = 34;

  private static final int LAYOUT_FRAGMENTBIOMETRICBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTCAMERA = 36;

  private static final int LAYOUT_FRAGMENTCARDCHANGEPIN = 37;

  private static final int LAYOUT_FRAGMENTCARDCONGRATULATION = 38;

  private static final int LAYOUT_FRAGMENTCONGRATULATION = 39;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 40;

  private static final int LAYOUT_FRAGMENTCONTACTS = 41;

  private static final int LAYOUT_FRAGMENTDIALOGLANGUAGES = 42;

  private static final int LAYOUT_FRAGMENTDIALOGTRANSACTIONRECEIPT = 43;

  private static final int LAYOUT_FRAGMENTDIGITTRANSFER = 44;

  private static final int LAYOUT_FRAGMENTDIGITTTITLEFETCH = 45;

  private static final int LAYOUT_FRAGMENTEDITFAVOURITEBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTENTERCNICDATA = 47;

  private static final int LAYOUT_FRAGMENTENTERCNICDATAADDRESSINFO = 48;

  private static final int LAYOUT_FRAGMENTENTERCNICDATACNICPHOTO = 49;

  /**
   * Last number in the first block: (50 - 1) / 50 = 0, so this layout is still handled in the
   * methodIndex 0 branch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTENTERCNICDATALIVEPHOTO = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1. Inserting a constant anywhere before this
   * one shifts every later number by one, so renumbering also means moving the affected cases
   * between switches.
   */
  private static final int LAYOUT_FRAGMENTENTERCNICPERSONALINFO = 51;

  private static final int LAYOUT_FRAGMENTFAQS = 52;

  private static final int LAYOUT_FRAGMENTFEATURES = 53;

  private static final int LAYOUT_FRAGMENTFORGOTPIN = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTIBFTHELPBOTTOMSHEET = 56;

  private static final int LAYOUT_FRAGMENTIBFTTITLEFETCH = 57;

  private static final int LAYOUT_FRAGMENTIMAGEBOTTOMSHEET = 58;

  private static final int LAYOUT_FRAGMENTINTRO = 59;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 60;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 61;

  private static final int LAYOUT_FRAGMENTLOGINCHANGEPIN = 62;

  private static final int LAYOUT_FRAGMENTMOBILENUMBER = 63;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 64;

  private static final int LAYOUT_FRAGMENTMYACCOUNTUPGRADE = 65;

  private static final int LAYOUT_FRAGMENTMYCARDACTIVATE = 66;

  private static final int LAYOUT_FRAGMENTMYCARDFORGOTPIN = 67;

  private static final int LAYOUT_FRAGMENTMYCARDMOTHERNAME = 68;

  private static final int LAYOUT_FRAGMENTMYCARDORDERINFO = 69;

  private static final int LAYOUT_FRAGMENTMYCARDPAYMENTDETAIL = 70;

  private static final int LAYOUT_FRAGMENTMYCARDVERIFY = 71;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 72;

  private static final int LAYOUT_FRAGMENTNICKNAMEBOTTOMSHEET = 73;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 74;

  private static final int LAYOUT_FRAGMENTORDERCARD = 75;

  private static final int LAYOUT_FRAGMENTOTP = 76;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 77;

  private static final int LAYOUT_FRAGMENTPICTUREBOTTOMSHEET = 78;

  private static final int LAYOUT_FRAGMENTPINVERIFICATIONBOTTOMSHEET = 79;

  private static final int LAYOUT_FRAGMENTPOSTPAIDTOPUP = 80;

  private static final int LAYOUT_FRAGMENTPREPAIDTOPUP = 81;

  private static final int LAYOUT_FRAGMENTSENDMONEYDIGITAPP = 82;

  private static final int LAYOUT_FRAGMENTSETCARDPIN = 83;

  private static final int LAYOUT_FRAGMENTSETNEWPIN = 84;

  private static final int LAYOUT_FRAGMENTSETPIN = 85;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 86;

  private static final int LAYOUT_FRAGMENTTOPUPTITLEFETCH = 87;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 88;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYMAIN = 89;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIMITS = 90;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECEIPT = 91;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSUCCESS = 92;

  private static final int LAYOUT_FRAGMENTUPDATEADDRESSBOTTOMSHEET = 93;

  private static final int LAYOUT_FRAGMENTUPDATEEMAILBOTTOMSHEET = 94;

  private static final int LAYOUT_FRAGMENTUPGRADEWALLET = 95;

  private static final int LAYOUT_FRAGMENTUTILITYBILL = 96;

  private static final int LAYOUT_FRAGMENTUTILITYBILLDETAIL = 97;

  private static final int LAYOUT_FRAGMENTUTILITYCATEGORY = 98;

  private static final int LAYOUT_FRAGMENTUTILITYPAYMENTREVIEW = 99;

  /**
   * Highest number the second switch handles: (100 - 1) / 50 = 1 in integer division. This is why
   * item_amount is switched in getDataBinder and not in getDataBinderOver100.
   */
  private static final int LAYOUT_ITEMAMOUNT = 100;

  /**
   * (101 - 1) / 50 = 2, so from this number on getDataBinder passes the work to
   * getDataBinderOver100.
   */
  private static final int LAYOUT_ITEMBANK = 101;

  private static final int LAYOUT_ITEMBANKHELP = 102;

  private static final int LAYOUT_ITEMCARDLIMIT = 103;

  private static final int LAYOUT_ITEMCONTACT = 104;

  private static final int LAYOUT_ITEMFAVOURITEPOPUP = 105;

  private static final int LAYOUT_ITEMFAVOURITES = 106;

  private static final int LAYOUT_ITEMFAVOURITESHOME = 107;

  private static final int LAYOUT_ITEMLANGUAGE = 108;

  private static final int LAYOUT_ITEMMOTHERNAME = 109;

  private static final int LAYOUT_ITEMNOTIFICATION = 110;

  private static final int LAYOUT_ITEMRECEIPT = 111;

  private static final int LAYOUT_ITEMRECENTCONTACT = 112;

  private static final int LAYOUT_ITEMSERVICES = 113;

  private static final int LAYOUT_ITEMTOPUP = 114;

  private static final int LAYOUT_ITEMTRANSACTION = 115;

  private static final int LAYOUT_ITEMTRANSACTIONHOME = 116;

  private static final int LAYOUT_ITEMUPGRADEWALLET = 117;

  private static final int LAYOUT_ITEMUTILITYCATEGORIES = 118;

  private static final int LAYOUT_ITEMUTILITYCOMPANIES = 119;

  private static final int LAYOUT_NAVHEADERMAIN = 120;

  private static final int LAYOUT_PROGRESSDIALOG = 121;

  private static final int LAYOUT_TOOLBAR = 122;

  /**
   * Highest local number. The over-100 path covers block 2, that is 101 to 150. A constant of 151
   * or more would give (151 - 1) / 50 = 3, a methodIndex that getDataBinder never tests, so
   * binding that layout would return null without any exception.
   */
  private static final int LAYOUT_TOOLBARTITLE = 123;

  /**
   * Translates an R.layout resource id into the local numbers above. The capacity of 123 equals
   * the number of entries added below, so the array need not grow while the static block runs. A
   * layout absent here reads as 0 and makes both getDataBinder overloads return null, so each new
   * layout needs a put here as well as a case in the right switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Filled once, when the class is first initialized. Java runs static initializers under the
    // class initialization lock, so getDataBinder reads a fully built table. Keys are resource ids
    // and values are the constants; putting the same key twice would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash, LAYOUT_ACTIVITYADDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money, LAYOUT_ACTIVITYSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_success, LAYOUT_ACTIVITYTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_bill, LAYOUT_ACTIVITYUTILITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_registration, LAYOUT_ACTIVITYWALLETREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_card_front, LAYOUT_BANKCARDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_help, LAYOUT_DIALOGBANKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_generic, LAYOUT_DIALOGBOXGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_e_statement, LAYOUT_DIALOGESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favourite_name, LAYOUT_DIALOGFAVOURITENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_item, LAYOUT_DIALOGSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_dialog, LAYOUT_EMPTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_blocked, LAYOUT_FRAGMENTACCOUNTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_bank_details, LAYOUT_FRAGMENTADDCASHBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_bank_list, LAYOUT_FRAGMENTADDCASHBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_bank_transfer, LAYOUT_FRAGMENTADDCASHBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_methods, LAYOUT_FRAGMENTADDCASHMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_review_details, LAYOUT_FRAGMENTADDCASHREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_select_amount, LAYOUT_FRAGMENTADDCASHSELECTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_starter, LAYOUT_FRAGMENTADDCASHSTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cash_success, LAYOUT_FRAGMENTADDCASHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_bottom_sheet, LAYOUT_FRAGMENTALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_favourites, LAYOUT_FRAGMENTALLFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_setting, LAYOUT_FRAGMENTAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_badge, LAYOUT_FRAGMENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_list, LAYOUT_FRAGMENTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer, LAYOUT_FRAGMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bio_metric_bottom_sheet, LAYOUT_FRAGMENTBIOMETRICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_change_pin, LAYOUT_FRAGMENTCARDCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_congratulation, LAYOUT_FRAGMENTCARDCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, LAYOUT_FRAGMENTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_languages, LAYOUT_FRAGMENTDIALOGLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_transaction_receipt, LAYOUT_FRAGMENTDIALOGTRANSACTIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digit_transfer, LAYOUT_FRAGMENTDIGITTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digitt_title_fetch, LAYOUT_FRAGMENTDIGITTTITLEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_favourite_bottom_sheet, LAYOUT_FRAGMENTEDITFAVOURITEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_cnicdata, LAYOUT_FRAGMENTENTERCNICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_cnicdata_address_info, LAYOUT_FRAGMENTENTERCNICDATAADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_cnicdata_cnic_photo, LAYOUT_FRAGMENTENTERCNICDATACNICPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_cnicdata_live_photo, LAYOUT_FRAGMENTENTERCNICDATALIVEPHOTO);
    // fragment_enter_cnicpersonal_info gets 51, the first number of the second block. Its case
    // therefore sits in the methodIndex 1 switch, while the four fragment_enter_cnicdata layouts
    // just above (47 to 50) are handled in the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_cnicpersonal_info, LAYOUT_FRAGMENTENTERCNICPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faqs, LAYOUT_FRAGMENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_features, LAYOUT_FRAGMENTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pin, LAYOUT_FRAGMENTFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ibft_help_bottom_sheet, LAYOUT_FRAGMENTIBFTHELPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ibft_title_fetch, LAYOUT_FRAGMENTIBFTTITLEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_bottom_sheet, LAYOUT_FRAGMENTIMAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_change_pin, LAYOUT_FRAGMENTLOGINCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_upgrade, LAYOUT_FRAGMENTMYACCOUNTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_activate, LAYOUT_FRAGMENTMYCARDACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_forgot_pin, LAYOUT_FRAGMENTMYCARDFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_mother_name, LAYOUT_FRAGMENTMYCARDMOTHERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_order_info, LAYOUT_FRAGMENTMYCARDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_payment_detail, LAYOUT_FRAGMENTMYCARDPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card_verify, LAYOUT_FRAGMENTMYCARDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nick_name_bottom_sheet, LAYOUT_FRAGMENTNICKNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_card, LAYOUT_FRAGMENTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_bottom_sheet, LAYOUT_FRAGMENTPICTUREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_verification_bottom_sheet, LAYOUT_FRAGMENTPINVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postpaid_topup, LAYOUT_FRAGMENTPOSTPAIDTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid_topup, LAYOUT_FRAGMENTPREPAIDTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_money_digit_app, LAYOUT_FRAGMENTSENDMONEYDIGITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_card_pin, LAYOUT_FRAGMENTSETCARDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_pin, LAYOUT_FRAGMENTSETNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_title_fetch, LAYOUT_FRAGMENTTOPUPTITLEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_main, LAYOUT_FRAGMENTTRANSACTIONHISTORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_limits, LAYOUT_FRAGMENTTRANSACTIONLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_receipt, LAYOUT_FRAGMENTTRANSACTIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_success, LAYOUT_FRAGMENTTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_address_bottom_sheet, LAYOUT_FRAGMENTUPDATEADDRESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_email_bottom_sheet, LAYOUT_FRAGMENTUPDATEEMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_wallet, LAYOUT_FRAGMENTUPGRADEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_bill, LAYOUT_FRAGMENTUTILITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_bill_detail, LAYOUT_FRAGMENTUTILITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_category, LAYOUT_FRAGMENTUTILITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_payment_review, LAYOUT_FRAGMENTUTILITYPAYMENTREVIEW);
    // item_amount gets 100 and is the only item_ layout handled by the second switch. The item_
    // layouts from item_bank onward get 101 and above and land in getDataBinderOver100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount, LAYOUT_ITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_help, LAYOUT_ITEMBANKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_limit, LAYOUT_ITEMCARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_popup, LAYOUT_ITEMFAVOURITEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourites, LAYOUT_ITEMFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourites_home, LAYOUT_ITEMFAVOURITESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mother_name, LAYOUT_ITEMMOTHERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_contact, LAYOUT_ITEMRECENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services, LAYOUT_ITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup, LAYOUT_ITEMTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_home, LAYOUT_ITEMTRANSACTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upgrade_wallet, LAYOUT_ITEMUPGRADEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_utility_categories, LAYOUT_ITEMUTILITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_utility_companies, LAYOUT_ITEMUTILITYCOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last of the 123 puts, matching the capacity given to the array and the highest constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
  }

  /**
   * Returns a new list on each call, holding a single mapper from the androidx base adapters
   * package, so whatever combines mappers can also query that one. The initial capacity of 1
   * matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the class declared here has the same simple name. An import
    // of the other DataBinderMapperImpl would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first reduced to a local number,
   * and an id not in the table returns null without touching the view. For a known id, the view
   * must carry a tag equal to the exact string that layout's case expects, or an exception is
   * thrown. Example: a layoutId resolving to 55 (fragment_home) gives (55 - 1) / 50 = 1 and
   * reaches the second switch; with tag layout/fragment_home_0 it returns a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. This is how unregistered layouts are
    // recognized, and it works only because no local constant is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only ever yields positive numbers, so this test separates registered layouts from
    // everything else. An unregistered layoutId skips the whole body and reaches the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. A null view throws
      // NullPointerException here, and only for registered layouts, since unknown ids never get
      // this far.
      final Object tag = view.getTag();
      // A missing tag is rejected before any block is chosen. As a result, the per-layout
      // IllegalArgumentException messages below only ever report non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout ids are handled in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps multiples of 50 in the lower block: 1 to 50 give 0, 51
      // to 100 give 1, and 101 to 150 give 2. Without the subtraction, 50 would give 1, and
      // fragment_enter_cnicdata_live_photo would be searched for in the second switch and return
      // null.
      if(methodIndex == 0) {
        // Switch for local numbers 1 to 50. Every case follows one pattern: compare the tag with a
        // single string literal, return a newly constructed binding on a match, and otherwise
        // throw IllegalArgumentException naming the layout and the tag received. No case falls
        // through to the next.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYADDCASH: {
            // The literal is the receiver of equals. A tag that is not a String, or a String with
            // any other text, therefore compares false rather than throwing. Letters, prefix and
            // suffix must all match exactly.
            if ("layout/activity_add_cash_0".equals(tag)) {
              // A fresh binding is constructed on every call and nothing is cached here, so two
              // calls for the same view produce two separate binding objects.
              return new app.binding2.MainFrameBinding(component, view);
            }
            // Reached only when the tag is non-null but different, for example when a view
            // inflated from another layout is passed with this layout's id. The message builds in
            // the tag through string concatenation, which calls its toString.
            throw new IllegalArgumentException("The tag for activity_add_cash is invalid. Received: " + tag);
          }
          // activity_drawer, number 2, returns MainFrameBindingImpl, a different class from the
          // MainFrameBinding returned for activity_add_cash just above. The binding type for a
          // layout is fixed only by its case here, so check the case, not the class name, before
          // writing code that casts the result.
          case  LAYOUT_ACTIVITYDRAWER: {
            if ("layout/activity_drawer_0".equals(tag)) {
              return new MainFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
          }
          // activity_intro (3) is served by OnboardingBinding, while activity_onboarding (6)
          // further down gets ActivityOnboardingBindingImpl. The two layouts receive unrelated
          // binding classes.
          case  LAYOUT_ACTIVITYINTRO: {
            if ("layout/activity_intro_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCARD: {
            if ("layout/activity_my_card_0".equals(tag)) {
              return new MainContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
          }
          // activity_onboarding is 6: (6 - 1) / 50 = 0, like every activity_ layout, since all of
          // them sit between 1 and 11.
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new ActivityOnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSENDMONEY: {
            if ("layout/activity_send_money_0".equals(tag)) {
              return new MainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_money is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPUP: {
            if ("layout/activity_top_up_0".equals(tag)) {
              return new ActivityTopUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
          }
          // activity_transfer_success (9) and activity_utility_bill (10) use MainFrameBinding3 and
          // MainFrameBinding4. Together with MainFrameBinding and MainFrameBindingImpl above, that
          // makes four distinct frame bindings, one per layout.
          case  LAYOUT_ACTIVITYTRANSFERSUCCESS: {
            if ("layout/activity_transfer_success_0".equals(tag)) {
              return new MainFrameBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUTILITYBILL: {
            if ("layout/activity_utility_bill_0".equals(tag)) {
              return new MainFrameBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_utility_bill is invalid. Received: " + tag);
          }
          // activity_wallet_registration, 11, is the last activity_ layout. alert_dialog follows
          // at 12, so the numbering continues in name order across prefixes.
          case  LAYOUT_ACTIVITYWALLETREGISTRATION: {
            if ("layout/activity_wallet_registration_0".equals(tag)) {
              return new ActivityWalletRegistrationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet_registration is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTDIALOG: {
            if ("layout/alert_dialog_0".equals(tag)) {
              return new AlertDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
          }
          // bank_card_front, number 13, is bound by the class named ScreenFragment. It is
          // constructed like every other binding here, from the component and the root view, and
          // is returned as a ViewDataBinding.
          case  LAYOUT_BANKCARDFRONT: {
            if ("layout/bank_card_front_0".equals(tag)) {
              return new ScreenFragment(component, view);
            }
            throw new IllegalArgumentException("The tag for bank_card_front is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBANKHELP: {
            if ("layout/dialog_bank_help_0".equals(tag)) {
              return new ReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bank_help is invalid. Received: " + tag);
          }
          // dialog_box_generic (15) returns ResultDialogBindingImpl. alert_dialog (12) above has
          // its own AlertDialogBinding, so the two dialog layouts do not share a binding class.
          case  LAYOUT_DIALOGBOXGENERIC: {
            if ("layout/dialog_box_generic_0".equals(tag)) {
              return new ResultDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_box_generic is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGESTATEMENT: {
            if ("layout/dialog_e_statement_0".equals(tag)) {
              return new DateRangeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_e_statement is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFAVOURITENAME: {
            if ("layout/dialog_favourite_name_0".equals(tag)) {
              return new NameInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_favourite_name is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSEARCHITEM: {
            if ("layout/dialog_search_item_0".equals(tag)) {
              return new SearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_search_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EMPTYDIALOG: {
            if ("layout/empty_dialog_0".equals(tag)) {
              return new EmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_dialog is invalid. Received: " + tag);
          }
          // fragment_account_blocked, number 20, opens the run of fragment_ layouts. Thirty-one of
          // them (20 to 50) are handled in this switch; the rest are in the next.
          case  LAYOUT_FRAGMENTACCOUNTBLOCKED: {
            if ("layout/fragment_account_blocked_0".equals(tag)) {
              return new FragmentAccountBlockedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_blocked is invalid. Received: " + tag);
          }
          // fragment_add_cash_bank_details (21) returns AddCashBinding, and
          // fragment_add_cash_bank_list (22) returns FragmentAddCashBankListBindingImpl.
          // Neighbouring add-cash layouts each get their own class.
          case  LAYOUT_FRAGMENTADDCASHBANKDETAILS: {
            if ("layout/fragment_add_cash_bank_details_0".equals(tag)) {
              return new AddCashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_bank_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCASHBANKLIST: {
            if ("layout/fragment_add_cash_bank_list_0".equals(tag)) {
              return new FragmentAddCashBankListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_bank_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCASHBANKTRANSFER: {
            if ("layout/fragment_add_cash_bank_transfer_0".equals(tag)) {
              return new SendMoneyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_bank_transfer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCASHMETHODS: {
            if ("layout/fragment_add_cash_methods_0".equals(tag)) {
              return new PaymentMethodsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_methods is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCASHREVIEWDETAILS: {
            if ("layout/fragment_add_cash_review_details_0".equals(tag)) {
              return new FragmentAddCashReviewDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_review_details is invalid. Received: " + tag);
          }
          // fragment_add_cash_select_amount (26) returns AmountEntryBinding2.
          // fragment_digit_transfer (44) further down returns AmountEntryBinding, so the numeric
          // suffix is what separates the two classes.
          case  LAYOUT_FRAGMENTADDCASHSELECTAMOUNT: {
            if ("layout/fragment_add_cash_select_amount_0".equals(tag)) {
              return new AmountEntryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_select_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCASHSTARTER: {
            if ("layout/fragment_add_cash_starter_0".equals(tag)) {
              return new FragmentAddCashStarterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_starter is invalid. Received: " + tag);
          }
          // fragment_add_cash_success, 28, returns ButtonBindingImpl. Any tag other than
          // layout/fragment_add_cash_success_0 throws, even one naming another add-cash layout.
          case  LAYOUT_FRAGMENTADDCASHSUCCESS: {
            if ("layout/fragment_add_cash_success_0".equals(tag)) {
              return new ButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cash_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALERTBOTTOMSHEET: {
            if ("layout/fragment_alert_bottom_sheet_0".equals(tag)) {
              return new ConfirmationDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alert_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLFAVOURITES: {
            if ("layout/fragment_all_favourites_0".equals(tag)) {
              return new FavoritesScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_favourites is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPSETTING: {
            if ("layout/fragment_app_setting_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBADGE: {
            if ("layout/fragment_badge_0".equals(tag)) {
              return new BadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_badge is invalid. Received: " + tag);
          }
          // fragment_bank_list (33) returns FragmentBankListBindingImpl, and
          // fragment_bank_transfer (34) returns BankDetailsBinding2. The item_bank_help layout in
          // the third block uses BankDetailsBinding3.
          case  LAYOUT_FRAGMENTBANKLIST: {
            if ("layout/fragment_bank_list_0".equals(tag)) {
              return new FragmentBankListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bank_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBANKTRANSFER: {
            if ("layout/fragment_bank_transfer_0".equals(tag)) {
              return new BankDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBIOMETRICBOTTOMSHEET: {
            if ("layout/fragment_bio_metric_bottom_sheet_0".equals(tag)) {
              return new BiometricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bio_metric_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCAMERA: {
            if ("layout/fragment_camera_0".equals(tag)) {
              return new CameraScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
          }
          // fragment_card_change_pin (37) returns ChangePinBinding2. fragment_login_change_pin
          // (62), in the second switch, returns ChangePinBinding, so the two change-PIN layouts
          // are handled by different switches and classes.
          case  LAYOUT_FRAGMENTCARDCHANGEPIN: {
            if ("layout/fragment_card_change_pin_0".equals(tag)) {
              return new ChangePinBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_change_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDCONGRATULATION: {
            if ("layout/fragment_card_congratulation_0".equals(tag)) {
              return new CongratulationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_congratulation is invalid. Received: " + tag);
          }
          // fragment_congratulation (39) returns SplashBinding, while fragment_card_congratulation
          // (38) just above returns CongratulationsBinding. The case, not the name, links layout
          // and class.
          case  LAYOUT_FRAGMENTCONGRATULATION: {
            if ("layout/fragment_congratulation_0".equals(tag)) {
              return new SplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new ContactUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTS: {
            if ("layout/fragment_contacts_0".equals(tag)) {
              return new SearchContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIALOGLANGUAGES: {
            if ("layout/fragment_dialog_languages_0".equals(tag)) {
              return new LanguageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dialog_languages is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIALOGTRANSACTIONRECEIPT: {
            if ("layout/fragment_dialog_transaction_receipt_0".equals(tag)) {
              return new FragmentDialogTransactionReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dialog_transaction_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIGITTRANSFER: {
            if ("layout/fragment_digit_transfer_0".equals(tag)) {
              return new AmountEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_digit_transfer is invalid. Received: " + tag);
          }
          // fragment_digitt_title_fetch (45) returns WalletBinding. The tag text keeps the double
          // t of the layout name and must match it exactly.
          case  LAYOUT_FRAGMENTDIGITTTITLEFETCH: {
            if ("layout/fragment_digitt_title_fetch_0".equals(tag)) {
              return new WalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_digitt_title_fetch is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITFAVOURITEBOTTOMSHEET: {
            if ("layout/fragment_edit_favourite_bottom_sheet_0".equals(tag)) {
              return new FragmentEditFavouriteBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_favourite_bottom_sheet is invalid. Received: " + tag);
          }
          // The four fragment_enter_cnicdata layouts take 47 to 50 and map to
          // RegisterWalletBinding2, RegisterWalletBinding, KycUploadBinding and LivePhotoBinding.
          // The personal-info layout that follows by name is 51 and is handled in the next switch.
          case  LAYOUT_FRAGMENTENTERCNICDATA: {
            if ("layout/fragment_enter_cnicdata_0".equals(tag)) {
              return new RegisterWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_cnicdata is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERCNICDATAADDRESSINFO: {
            if ("layout/fragment_enter_cnicdata_address_info_0".equals(tag)) {
              return new RegisterWalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_cnicdata_address_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERCNICDATACNICPHOTO: {
            if ("layout/fragment_enter_cnicdata_cnic_photo_0".equals(tag)) {
              return new KycUploadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_cnicdata_cnic_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERCNICDATALIVEPHOTO: {
            if ("layout/fragment_enter_cnicdata_live_photo_0".equals(tag)) {
              return new LivePhotoBinding(component, view);
            }
            // Number 50 closes the first block. Any layout numbered here must keep its case in
            // this switch, because the second switch is never reached for methodIndex 0.
            throw new IllegalArgumentException("The tag for fragment_enter_cnicdata_live_photo is invalid. Received: " + tag);
          }
        }
        // Every number from 1 to 50 has a case above, and each case returns or throws. This null
        // is therefore reached only if a constant in that range is added without a case.
        return null;
      }
      // Second block, numbers 51 to 100. It runs only when methodIndex is not 0, because every
      // path through the first block returns or throws.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // (51 - 1) / 50 = 1 puts fragment_enter_cnicpersonal_info first in this switch. It
          // returns RegisterWalletBinding3, the third of the register-wallet bindings.
          case  LAYOUT_FRAGMENTENTERCNICPERSONALINFO: {
            if ("layout/fragment_enter_cnicpersonal_info_0".equals(tag)) {
              return new RegisterWalletBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_cnicpersonal_info is invalid. Received: " + tag);
          }
          // fragment_faqs (52) returns WebViewBinding2, and fragment_terms_and_condition (86)
          // further down returns WebViewBinding3. Each web page layout has its own class.
          case  LAYOUT_FRAGMENTFAQS: {
            if ("layout/fragment_faqs_0".equals(tag)) {
              return new WebViewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEATURES: {
            if ("layout/fragment_features_0".equals(tag)) {
              return new HomeFeaturesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_features is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPIN: {
            if ("layout/fragment_forgot_pin_0".equals(tag)) {
              return new ForgotPinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_pin is invalid. Received: " + tag);
          }
          // fragment_home is 55; (55 - 1) / 50 = 1 with the remainder dropped, which is why it is
          // switched here.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIBFTHELPBOTTOMSHEET: {
            if ("layout/fragment_ibft_help_bottom_sheet_0".equals(tag)) {
              return new FragmentIbftHelpBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ibft_help_bottom_sheet is invalid. Received: " + tag);
          }
          // fragment_ibft_title_fetch (57) returns TransactionReceiptBinding2. Use this case, not
          // the class name, to learn which type the layout produces.
          case  LAYOUT_FRAGMENTIBFTTITLEFETCH: {
            if ("layout/fragment_ibft_title_fetch_0".equals(tag)) {
              return new TransactionReceiptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ibft_title_fetch is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIMAGEBOTTOMSHEET: {
            if ("layout/fragment_image_bottom_sheet_0".equals(tag)) {
              return new OkButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_image_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTRO: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new FragmentIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANGUAGE: {
            if ("layout/fragment_language_0".equals(tag)) {
              return new LanguageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
            if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
              return new LoginPinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
          }
          // fragment_login_change_pin, number 62, returns ChangePinBinding. A view tagged for
          // fragment_card_change_pin but passed with this id throws, even though both layouts
          // change a PIN.
          case  LAYOUT_FRAGMENTLOGINCHANGEPIN: {
            if ("layout/fragment_login_change_pin_0".equals(tag)) {
              return new ChangePinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_change_pin is invalid. Received: " + tag);
          }
          // fragment_mobile_number (63) returns MobileNumberBinding. fragment_postpaid_topup (80)
          // returns MobileNumberBindingImpl, so the two classes belong to different layouts.
          case  LAYOUT_FRAGMENTMOBILENUMBER: {
            if ("layout/fragment_mobile_number_0".equals(tag)) {
              return new MobileNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYACCOUNT: {
            if ("layout/fragment_my_account_0".equals(tag)) {
              return new AccountInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYACCOUNTUPGRADE: {
            if ("layout/fragment_my_account_upgrade_0".equals(tag)) {
              return new AccountFeaturesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_account_upgrade is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCARDACTIVATE: {
            if ("layout/fragment_my_card_activate_0".equals(tag)) {
              return new CardSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_activate is invalid. Received: " + tag);
          }
          // fragment_my_card_forgot_pin (67) returns CardDetailsBindingImpl.
          // fragment_my_card_activate (66) returns CardSettingsBinding, and the other my_card
          // layouts, 68 to 71, each get their own class.
          case  LAYOUT_FRAGMENTMYCARDFORGOTPIN: {
            if ("layout/fragment_my_card_forgot_pin_0".equals(tag)) {
              return new CardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_forgot_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCARDMOTHERNAME: {
            if ("layout/fragment_my_card_mother_name_0".equals(tag)) {
              return new FragmentMyCardMotherNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_mother_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCARDORDERINFO: {
            if ("layout/fragment_my_card_order_info_0".equals(tag)) {
              return new FragmentMyCardOrderInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_order_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCARDPAYMENTDETAIL: {
            if ("layout/fragment_my_card_payment_detail_0".equals(tag)) {
              return new CardDeliveryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_payment_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYCARDVERIFY: {
            if ("layout/fragment_my_card_verify_0".equals(tag)) {
              return new FragmentMyCardVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_card_verify is invalid. Received: " + tag);
          }
          // fragment_my_profile (72) returns ProfileBinding. The nav_header_main layout in the
          // third block uses ProfileHeaderBinding instead.
          case  LAYOUT_FRAGMENTMYPROFILE: {
            if ("layout/fragment_my_profile_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNICKNAMEBOTTOMSHEET: {
            if ("layout/fragment_nick_name_bottom_sheet_0".equals(tag)) {
              return new AddFavoriteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nick_name_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new NotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERCARD: {
            if ("layout/fragment_order_card_0".equals(tag)) {
              return new CardOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOTP: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new FragmentOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERSONALINFO: {
            if ("layout/fragment_personal_info_0".equals(tag)) {
              return new PersonalInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICTUREBOTTOMSHEET: {
            if ("layout/fragment_picture_bottom_sheet_0".equals(tag)) {
              return new CameraGalleryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_picture_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPINVERIFICATIONBOTTOMSHEET: {
            if ("layout/fragment_pin_verification_bottom_sheet_0".equals(tag)) {
              return new PinEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_verification_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOSTPAIDTOPUP: {
            if ("layout/fragment_postpaid_topup_0".equals(tag)) {
              return new MobileNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_postpaid_topup is invalid. Received: " + tag);
          }
          // fragment_prepaid_topup (81) returns FragmentPrepaidTopupBindingImpl, while the
          // postpaid layout just above returns MobileNumberBindingImpl. The two top-up layouts do
          // not share a binding.
          case  LAYOUT_FRAGMENTPREPAIDTOPUP: {
            if ("layout/fragment_prepaid_topup_0".equals(tag)) {
              return new FragmentPrepaidTopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prepaid_topup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSENDMONEYDIGITAPP: {
            if ("layout/fragment_send_money_digit_app_0".equals(tag)) {
              return new FragmentSendMoneyDigitAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_money_digit_app is invalid. Received: " + tag);
          }
          // The three PIN-setting layouts, fragment_set_card_pin (83), fragment_set_new_pin (84)
          // and fragment_set_pin (85), return PinEntryBinding2, FragmentSetNewPinBindingImpl and
          // PinBinding; none shares a class. fragment_pin_verification_bottom_sheet (79) uses
          // PinEntryBinding.
          case  LAYOUT_FRAGMENTSETCARDPIN: {
            if ("layout/fragment_set_card_pin_0".equals(tag)) {
              return new PinEntryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_card_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETNEWPIN: {
            if ("layout/fragment_set_new_pin_0".equals(tag)) {
              return new FragmentSetNewPinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_new_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETPIN: {
            if ("layout/fragment_set_pin_0".equals(tag)) {
              return new PinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
            if ("layout/fragment_terms_and_condition_0".equals(tag)) {
              return new WebViewBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPUPTITLEFETCH: {
            if ("layout/fragment_top_up_title_fetch_0".equals(tag)) {
              return new TopUpBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_up_title_fetch is invalid. Received: " + tag);
          }
          // fragment_transaction_history (88) returns TransactionsBinding, and
          // fragment_transaction_history_main (89) returns
          // FragmentTransactionHistoryMainBindingImpl. The tags differ only by the _main part, so
          // each must match its literal exactly.
          case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
            if ("layout/fragment_transaction_history_0".equals(tag)) {
              return new TransactionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSACTIONHISTORYMAIN: {
            if ("layout/fragment_transaction_history_main_0".equals(tag)) {
              return new FragmentTransactionHistoryMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_history_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSACTIONLIMITS: {
            if ("layout/fragment_transaction_limits_0".equals(tag)) {
              return new LimitsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_limits is invalid. Received: " + tag);
          }
          // fragment_transaction_receipt (91) returns ReceiptBinding3 and
          // fragment_transaction_success (92) returns ReceiptBinding2. The plain ReceiptBinding
          // serves dialog_bank_help in the first block.
          case  LAYOUT_FRAGMENTTRANSACTIONRECEIPT: {
            if ("layout/fragment_transaction_receipt_0".equals(tag)) {
              return new ReceiptBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSACTIONSUCCESS: {
            if ("layout/fragment_transaction_success_0".equals(tag)) {
              return new ReceiptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEADDRESSBOTTOMSHEET: {
            if ("layout/fragment_update_address_bottom_sheet_0".equals(tag)) {
              return new AddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_address_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEEMAILBOTTOMSHEET: {
            if ("layout/fragment_update_email_bottom_sheet_0".equals(tag)) {
              return new FragmentUpdateEmailBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_email_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPGRADEWALLET: {
            if ("layout/fragment_upgrade_wallet_0".equals(tag)) {
              return new FragmentUpgradeWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upgrade_wallet is invalid. Received: " + tag);
          }
          // fragment_utility_bill (96) returns UtilityCategoryBinding, while
          // fragment_utility_category (98) returns CategoryListBinding. The class for each layout
          // is set only here.
          case  LAYOUT_FRAGMENTUTILITYBILL: {
            if ("layout/fragment_utility_bill_0".equals(tag)) {
              return new UtilityCategoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_utility_bill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUTILITYBILLDETAIL: {
            if ("layout/fragment_utility_bill_detail_0".equals(tag)) {
              return new FragmentUtilityBillDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_utility_bill_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUTILITYCATEGORY: {
            if ("layout/fragment_utility_category_0".equals(tag)) {
              return new CategoryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_utility_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUTILITYPAYMENTREVIEW: {
            if ("layout/fragment_utility_payment_review_0".equals(tag)) {
              return new BillDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_utility_payment_review is invalid. Received: " + tag);
          }
          // item_amount, number 100, is the last case here because (100 - 1) / 50 = 1. Moving it
          // to getDataBinderOver100 would leave it unreachable, since that method is only called
          // for methodIndex 2.
          case  LAYOUT_ITEMAMOUNT: {
            if ("layout/item_amount_0".equals(tag)) {
              return new ItemAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
          }
        }
        // Same rule as the first block: numbers 51 to 100 all have cases, so null here means a
        // number in that range was given no case.
        return null;
      }
      // Numbers 101 to 150 give methodIndex 2. A higher number skips all three branches and ends
      // at the final return null without an exception, even though its tag was already checked for
      // null.
      if(methodIndex == 2) {
        // The tag already read and checked for null is passed on, so the helper neither reads it
        // again nor repeats the null test.
        return getDataBinderOver100(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids not in the table and for local numbers whose block has no branch.
    // Callers get null here instead of an exception.
    return null;
  }

  /**
   * Third block, numbers 101 to 123, kept in its own public static method. It takes the local
   * number rather than the R.layout id, so passing a raw resource id matches no case and returns
   * null. It does not test tag for null itself: getDataBinder has done so already. A direct caller
   * passing null gets an IllegalArgumentException reading Received: null from the matching case,
   * not a RuntimeException.
   */
  public static ViewDataBinding getDataBinderOver100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Same tag-and-construct pattern as the two switches in getDataBinder; each case here returns
    // a new binding or throws.
    switch(localizedLayoutId) {
      // item_bank, 101, is the first case: (101 - 1) / 50 = 2. Its class is CategoryItemBinding3,
      // while item_utility_categories and item_utility_companies further down return
      // CategoryItemBinding and CategoryItemBinding2.
      case  LAYOUT_ITEMBANK: {
        if ("layout/item_bank_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKHELP: {
        if ("layout/item_bank_help_0".equals(tag)) {
          return new BankDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDLIMIT: {
        if ("layout/item_card_limit_0".equals(tag)) {
          return new AmountLimitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_limit is invalid. Received: " + tag);
      }
      // item_contact (104) returns AccountItemBindingImpl, while item_favourites_home (107)
      // returns ContactItemBinding. The class names do not follow the layout names, so the case is
      // the only reliable link.
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new AccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITEPOPUP: {
        if ("layout/item_favourite_popup_0".equals(tag)) {
          return new EditDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_popup is invalid. Received: " + tag);
      }
      // item_favourites (106) returns ItemFavouritesBindingImpl, and item_favourite_popup (105)
      // just above returns EditDeleteBinding. Their tags differ by one letter and the trailing s,
      // so a near miss throws rather than picking the neighbour.
      case  LAYOUT_ITEMFAVOURITES: {
        if ("layout/item_favourites_0".equals(tag)) {
          return new ItemFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESHOME: {
        if ("layout/item_favourites_home_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourites_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTHERNAME: {
        if ("layout/item_mother_name_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mother_name is invalid. Received: " + tag);
      }
      // item_notification (110) returns LessonItemBinding and item_receipt (111) returns
      // SimpleTextBindingImpl. Like every case here, both are chosen purely by local number and
      // then by exact tag text.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new LessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIPT: {
        if ("layout/item_receipt_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTCONTACT: {
        if ("layout/item_recent_contact_0".equals(tag)) {
          return new ItemRecentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICES: {
        if ("layout/item_services_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services is invalid. Received: " + tag);
      }
      // item_topup (114) returns BankCardItemBinding and item_transaction (115) returns
      // ReceiptItemBinding. item_transaction_home (116) gets its own
      // ItemTransactionHomeBindingImpl.
      case  LAYOUT_ITEMTOPUP: {
        if ("layout/item_topup_0".equals(tag)) {
          return new BankCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ReceiptItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHOME: {
        if ("layout/item_transaction_home_0".equals(tag)) {
          return new ItemTransactionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRADEWALLET: {
        if ("layout/item_upgrade_wallet_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upgrade_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUTILITYCATEGORIES: {
        if ("layout/item_utility_categories_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_utility_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUTILITYCOMPANIES: {
        if ("layout/item_utility_companies_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_utility_companies is invalid. Received: " + tag);
      }
      // nav_header_main (120), progress_dialog (121), toolbar (122) and toolbar_title (123) close
      // the table. toolbar's binding is AudioBinding2 and toolbar_title's is AudioTitleBinding.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new AudioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // 123 is the highest constant. Adding layout 124 would need a new constant, a put in both
      // lookup tables and a case in this switch; it would still fall in block 2, since (124 - 1) /
      // 50 = 2.
      case  LAYOUT_TOOLBARTITLE: {
        if ("layout/toolbar_title_0".equals(tag)) {
          return new AudioTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case: 124 to 150 as the table stands, or any value a direct
    // caller passes that matches no constant.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for an empty array, for
   * unknown layouts and for registered layouts alike. Its only other effect is that, for a
   * registered layout, a null tag on the first view throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first, so views[0] below cannot go out of bounds. A null array throws
    // NullPointerException at this test.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not registered, and the
    // tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not examined, and a null
      // first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw, including a registered layout whose first view
    // carries a valid tag.
    return null;
  }

  /**
   * Turns a small variable id into its name using InnerBrLookup. SparseArray.get returns null for
   * absent keys, so ids other than 0, 1 and 2 yield null. The first call initializes the nested
   * class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted, so a null from the lookup passes straight to the caller.
    return tmpVal;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Returns 0 both for a null tag
   * and for a tag not in the table, so 0 is the single not-found value. For example,
   * layout/fragment_otp_0 gives R.layout.fragment_otp, while fragment_otp_0 without the layout/
   * prefix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag neither triggers loading of
    // InnerLayoutIdLookup nor asks the HashMap for a null key.
    if (tag == null) {
      return 0;
    }
    // Held as a boxed Integer so an absent key shows up as null instead of being unboxed into an
    // exception.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; returning tmpVal directly when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the id-to-name table in a nested class, so the table is built when convertBrIdToString
   * first runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below, so filling the array needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 names _all, and ids 1 and 2 name item and viewModel. convertBrIdToString(1) therefore
      // returns item, and convertBrIdToString(3) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id, the inverse of what the switches check. As a
   * nested class, it is loaded on the first getLayoutId call with a non-null tag. With the default
   * load factor, 123 entries exceed the threshold of the 128-slot table that capacity 123
   * produces, so the map resizes once while filling.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Static and filled once; getLayoutId only reads it afterwards, and it is reachable only from
     * this outer class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // The keys are the same strings the switches compare tags with, one per local layout number.
      // A new layout needs its tag here too, or getLayoutId returns 0 for it while getDataBinder
      // still accepts the tag.
      sKeys.put("layout/activity_add_cash_0", R.layout.activity_add_cash);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_send_money_0", R.layout.activity_send_money);
      sKeys.put("layout/activity_top_up_0", R.layout.activity_top_up);
      sKeys.put("layout/activity_transfer_success_0", R.layout.activity_transfer_success);
      sKeys.put("layout/activity_utility_bill_0", R.layout.activity_utility_bill);
      sKeys.put("layout/activity_wallet_registration_0", R.layout.activity_wallet_registration);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/bank_card_front_0", R.layout.bank_card_front);
      sKeys.put("layout/dialog_bank_help_0", R.layout.dialog_bank_help);
      sKeys.put("layout/dialog_box_generic_0", R.layout.dialog_box_generic);
      sKeys.put("layout/dialog_e_statement_0", R.layout.dialog_e_statement);
      sKeys.put("layout/dialog_favourite_name_0", R.layout.dialog_favourite_name);
      sKeys.put("layout/dialog_search_item_0", R.layout.dialog_search_item);
      sKeys.put("layout/empty_dialog_0", R.layout.empty_dialog);
      sKeys.put("layout/fragment_account_blocked_0", R.layout.fragment_account_blocked);
      sKeys.put("layout/fragment_add_cash_bank_details_0", R.layout.fragment_add_cash_bank_details);
      sKeys.put("layout/fragment_add_cash_bank_list_0", R.layout.fragment_add_cash_bank_list);
      sKeys.put("layout/fragment_add_cash_bank_transfer_0", R.layout.fragment_add_cash_bank_transfer);
      sKeys.put("layout/fragment_add_cash_methods_0", R.layout.fragment_add_cash_methods);
      sKeys.put("layout/fragment_add_cash_review_details_0", R.layout.fragment_add_cash_review_details);
      sKeys.put("layout/fragment_add_cash_select_amount_0", R.layout.fragment_add_cash_select_amount);
      sKeys.put("layout/fragment_add_cash_starter_0", R.layout.fragment_add_cash_starter);
      sKeys.put("layout/fragment_add_cash_success_0", R.layout.fragment_add_cash_success);
      sKeys.put("layout/fragment_alert_bottom_sheet_0", R.layout.fragment_alert_bottom_sheet);
      sKeys.put("layout/fragment_all_favourites_0", R.layout.fragment_all_favourites);
      sKeys.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout/fragment_badge_0", R.layout.fragment_badge);
      sKeys.put("layout/fragment_bank_list_0", R.layout.fragment_bank_list);
      sKeys.put("layout/fragment_bank_transfer_0", R.layout.fragment_bank_transfer);
      sKeys.put("layout/fragment_bio_metric_bottom_sheet_0", R.layout.fragment_bio_metric_bottom_sheet);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_card_change_pin_0", R.layout.fragment_card_change_pin);
      sKeys.put("layout/fragment_card_congratulation_0", R.layout.fragment_card_congratulation);
      sKeys.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_dialog_languages_0", R.layout.fragment_dialog_languages);
      sKeys.put("layout/fragment_dialog_transaction_receipt_0", R.layout.fragment_dialog_transaction_receipt);
      sKeys.put("layout/fragment_digit_transfer_0", R.layout.fragment_digit_transfer);
      sKeys.put("layout/fragment_digitt_title_fetch_0", R.layout.fragment_digitt_title_fetch);
      sKeys.put("layout/fragment_edit_favourite_bottom_sheet_0", R.layout.fragment_edit_favourite_bottom_sheet);
      sKeys.put("layout/fragment_enter_cnicdata_0", R.layout.fragment_enter_cnicdata);
      sKeys.put("layout/fragment_enter_cnicdata_address_info_0", R.layout.fragment_enter_cnicdata_address_info);
      sKeys.put("layout/fragment_enter_cnicdata_cnic_photo_0", R.layout.fragment_enter_cnicdata_cnic_photo);
      sKeys.put("layout/fragment_enter_cnicdata_live_photo_0", R.layout.fragment_enter_cnicdata_live_photo);
      sKeys.put("layout/fragment_enter_cnicpersonal_info_0", R.layout.fragment_enter_cnicpersonal_info);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_features_0", R.layout.fragment_features);
      sKeys.put("layout/fragment_forgot_pin_0", R.layout.fragment_forgot_pin);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_ibft_help_bottom_sheet_0", R.layout.fragment_ibft_help_bottom_sheet);
      sKeys.put("layout/fragment_ibft_title_fetch_0", R.layout.fragment_ibft_title_fetch);
      sKeys.put("layout/fragment_image_bottom_sheet_0", R.layout.fragment_image_bottom_sheet);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_bottom_sheet_0", R.layout.fragment_login_bottom_sheet);
      sKeys.put("layout/fragment_login_change_pin_0", R.layout.fragment_login_change_pin);
      sKeys.put("layout/fragment_mobile_number_0", R.layout.fragment_mobile_number);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_account_upgrade_0", R.layout.fragment_my_account_upgrade);
      sKeys.put("layout/fragment_my_card_activate_0", R.layout.fragment_my_card_activate);
      sKeys.put("layout/fragment_my_card_forgot_pin_0", R.layout.fragment_my_card_forgot_pin);
      sKeys.put("layout/fragment_my_card_mother_name_0", R.layout.fragment_my_card_mother_name);
      sKeys.put("layout/fragment_my_card_order_info_0", R.layout.fragment_my_card_order_info);
      sKeys.put("layout/fragment_my_card_payment_detail_0", R.layout.fragment_my_card_payment_detail);
      sKeys.put("layout/fragment_my_card_verify_0", R.layout.fragment_my_card_verify);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_nick_name_bottom_sheet_0", R.layout.fragment_nick_name_bottom_sheet);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_card_0", R.layout.fragment_order_card);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_picture_bottom_sheet_0", R.layout.fragment_picture_bottom_sheet);
      sKeys.put("layout/fragment_pin_verification_bottom_sheet_0", R.layout.fragment_pin_verification_bottom_sheet);
      sKeys.put("layout/fragment_postpaid_topup_0", R.layout.fragment_postpaid_topup);
      sKeys.put("layout/fragment_prepaid_topup_0", R.layout.fragment_prepaid_topup);
      sKeys.put("layout/fragment_send_money_digit_app_0", R.layout.fragment_send_money_digit_app);
      sKeys.put("layout/fragment_set_card_pin_0", R.layout.fragment_set_card_pin);
      sKeys.put("layout/fragment_set_new_pin_0", R.layout.fragment_set_new_pin);
      sKeys.put("layout/fragment_set_pin_0", R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      sKeys.put("layout/fragment_top_up_title_fetch_0", R.layout.fragment_top_up_title_fetch);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transaction_history_main_0", R.layout.fragment_transaction_history_main);
      sKeys.put("layout/fragment_transaction_limits_0", R.layout.fragment_transaction_limits);
      sKeys.put("layout/fragment_transaction_receipt_0", R.layout.fragment_transaction_receipt);
      sKeys.put("layout/fragment_transaction_success_0", R.layout.fragment_transaction_success);
      sKeys.put("layout/fragment_update_address_bottom_sheet_0", R.layout.fragment_update_address_bottom_sheet);
      sKeys.put("layout/fragment_update_email_bottom_sheet_0", R.layout.fragment_update_email_bottom_sheet);
      sKeys.put("layout/fragment_upgrade_wallet_0", R.layout.fragment_upgrade_wallet);
      sKeys.put("layout/fragment_utility_bill_0", R.layout.fragment_utility_bill);
      sKeys.put("layout/fragment_utility_bill_detail_0", R.layout.fragment_utility_bill_detail);
      sKeys.put("layout/fragment_utility_category_0", R.layout.fragment_utility_category);
      sKeys.put("layout/fragment_utility_payment_review_0", R.layout.fragment_utility_payment_review);
      // item_amount is entry 100 here as in the constants. The puts follow the constants' order,
      // although a HashMap does not keep that order.
      sKeys.put("layout/item_amount_0", R.layout.item_amount);
      sKeys.put("layout/item_bank_0", R.layout.item_bank);
      sKeys.put("layout/item_bank_help_0", R.layout.item_bank_help);
      sKeys.put("layout/item_card_limit_0", R.layout.item_card_limit);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_favourite_popup_0", R.layout.item_favourite_popup);
      sKeys.put("layout/item_favourites_0", R.layout.item_favourites);
      sKeys.put("layout/item_favourites_home_0", R.layout.item_favourites_home);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_mother_name_0", R.layout.item_mother_name);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_receipt_0", R.layout.item_receipt);
      sKeys.put("layout/item_recent_contact_0", R.layout.item_recent_contact);
      sKeys.put("layout/item_services_0", R.layout.item_services);
      sKeys.put("layout/item_topup_0", R.layout.item_topup);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_transaction_home_0", R.layout.item_transaction_home);
      sKeys.put("layout/item_upgrade_wallet_0", R.layout.item_upgrade_wallet);
      sKeys.put("layout/item_utility_categories_0", R.layout.item_utility_categories);
      sKeys.put("layout/item_utility_companies_0", R.layout.item_utility_companies);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last of the 123 entries, matching the toolbar_title case in getDataBinderOver100 and the
      // final put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_title_0", R.layout.toolbar_title);
    }
  }
}
