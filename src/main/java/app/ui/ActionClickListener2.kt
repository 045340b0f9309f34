/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor's kind picks a
 * branch, and target is cast to the screen type that branch expects. The branch then reads that
 * screen's bindings and fields and calls its view model, a dialog helper or navigation. Many
 * branches build a HashMap of request or analytics values, or open a bottom sheet on the host
 * activity's supportFragmentManager. The listener keeps no state beyond kind and target, so each
 * click reads the current input again.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.bank.BankTransferFragment
import app.bank.IbftTitleFragment
import app.base.BaseBottomSheetFragment
import app.card.ui.CardChangePinFragment
import app.card.ui.CardVerifyFragment
import app.core.BaseFragment
import app.language.ui.LanguageFragment
import app.login2.BiometricBottomSheet
import app.login2.BlockedFragment
import app.login2.LoginPinFragment
import app.login2.PinVerificationFragment
import app.util.AudioPlayer
import app.model.state.AppState
import app.model.state.DialogUtils
import app.navigation.BackPressFragment
import app.otp.ChangeNumberTracker
import app.otp.OtpFragment
import app.refresh.Refreshable
import app.settings.AppSettingFragment
import app.sheet.BankHelpSheet
import app.support.EmailSupportFragment
import app.topup.PrepaidTopUpFragment
import app.topup.TextLengthHelper
import app.topup.TopUpFragment
import app.transaction.ui.TransactionReceiptDialogFragment
import app.transactions.TransactionHistoryFragment2
import app.ui.pin.ForgotPinFragment
import app.ui2.MyAccountFragment
import app.ui2.MyAccountUpgradeFragment
import app.ui3.NickNameBottomSheet
import app.widget.ExpandableSection
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.IntroActivity
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.viewmodel.LanguagesViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * kind and target must match: kinds 0 to 22 each cast target to one type, and any other kind
 * treats it as Refreshable. A mismatched pair therefore fails with ClassCastException on the first
 * click, not when the listener is built.
 */
class ActionClickListener2(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as IntroActivity
                val pos = activity.binding.viewPager.currentItem
                // Intro pages 0 to 3 each replay their own clip against titleView. On any later
                // page the shared player is released and set to null instead of playing.
                when (pos) {
                    0 -> AudioPlayer.play(activity, R.raw.intro_audio_1, activity.binding.titleView)
                    1 -> AudioPlayer.play(activity, R.raw.intro_audio_2, activity.binding.titleView)
                    2 -> AudioPlayer.play(activity, R.raw.intro_audio_3, activity.binding.titleView)
                    3 -> AudioPlayer.play(activity, R.raw.intro_audio_4, activity.binding.titleView)
                    else -> try {
                        // The player is released and nulled together, so AudioPlayer never keeps a
                        // released player; any exception here is only printed.
                        if (AudioPlayer.mediaPlayer != null) {
                            AudioPlayer.mediaPlayer!!.release()
                            AudioPlayer.mediaPlayer = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val activity = target as TopUpActivity
                // Tab colors are set first, then the pager scrolls smoothly to tab 1.
                // TopUpPageListener recolors again when the page change lands.
                activity.updateTabColors(1)
                activity.binding.pager.setCurrentItem(1, true)
            }
            // Kinds 2, 5, 11 and 13 all do the same thing for their own fragment type: they hand
            // the click to the activity's back handling.
            2 -> (target as CardChangePinFragment).requireActivity().onBackPressed()
            3 -> {
                val fragment = target as CardVerifyFragment
                fragment.clearErrors()
                val params = HashMap<String, Any>()
                val binding = fragment.binding
                // The card number is read from passwordInput and the expiry from usernameInput
                // with every slash removed. AppState.email is sent under cnic, and the map goes to
                // searchDefault together with 45.
                params["card_number"] = binding.passwordInput.text.toString()
                params["card_expiry"] = binding.usernameInput.text.toString().replace("/", "")
                params["cnic"] = AppState.email
                MainViewModel.searchDefault(fragment.viewModel, 45, params, fragment.requireActivity())
            }
            4 -> {
                val fragment = target as AppSettingFragment
                val topToolbar = fragment.binding.root.findViewById<View>(R.id.toolbar)!!
                // The toolbar must exist in the layout, because the !! throws otherwise. Its
                // tvAudio text view is passed to AudioPlayer with the settings clip.
                AudioPlayer.play(fragment.requireContext(), R.raw.app_setting_audio, topToolbar.findViewById<TextView>(R.id.tvAudio))
            }
            5 -> (target as BackPressFragment).requireActivity().onBackPressed()
            6 -> {
                val fragment = target as EmailSupportFragment
                val extras = HashMap<String, Any>()
                extras["User State"] = AppState.userName
                fragment.logEvent("Initiated Email Assistance", extras)
                // The mailto: SENDTO intent is set as the selector, so only apps that handle
                // mailto can resolve the SEND intent that carries the aft_email address. The
                // analytics event is logged before the chooser opens.
                val stubIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }
                val mailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.getString(R.string.aft_email)))
                    selector = stubIntent
                }
                // With no email app installed, ActivityNotFoundException is caught and the click
                // has no visible effect.
                try {
                    fragment.startActivity(Intent.createChooser(mailIntent, "Send email"))
                } catch (e: ActivityNotFoundException) {
                }
            }
            7 -> {
                // The host activity must be a SecondaryActivity; the upgrade screen is shown
                // through its showFragment with true.
                val fragment = target as MyAccountFragment
                (fragment.activity as SecondaryActivity).showFragment(MyAccountUpgradeFragment(), true)
            }
            8 -> {
                val fragment = target as MyAccountUpgradeFragment
                // The upgrade action only shows the localized coming_soon toast.
                DialogUtils.showToast(fragment.requireContext().applicationContext, fragment.viewModel.getLocalizedString("coming_soon"))
            }
            9 -> {
                val fragment = target as TransactionHistoryFragment2
                val topToolbar = fragment.binding.root.findViewById<View>(R.id.toolbar)!!
                // This works like kind 4, but for the statement screen and its own clip.
                AudioPlayer.play(fragment.requireContext(), R.raw.mini_statment_audio, topToolbar.findViewById<TextView>(R.id.tvAudio))
            }
            10 -> {
                val sheet = target as NickNameBottomSheet
                try {
                    val ctx = sheet.requireActivity()
                    val binding = sheet.binding
                    val btn = binding.actionButton
                    // The action button is disabled before the request is built, so further taps
                    // on it send nothing more. Any exception while reading the inputs is printed
                    // and no request is sent.
                    BaseBottomSheetFragment.disableButton(ctx, btn)
                    val req = HashMap<String, Any>()
                    req["favouriteName"] = binding.inputText.text.toString()
                    val listener = sheet.listener
                    // Each listener field is turned into text. When listener is null, every one of
                    // these entries becomes the string "null", for example transactionId maps to
                    // "null".
                    req["transactionId"] = listener?.transactionId.toString()
                    req["type"] = listener?.transactionTypeId.toString()
                    req["entityId"] = listener?.entityId.toString()
                    req["entityName"] = listener?.entityName.toString()
                    req["senderAccountName"] = listener?.senderAccountName.toString()
                    req["senderAccountNumber"] = listener?.senderAccountNumber.toString()
                    req["receiverAccountName"] = listener?.receiverAccountName.toString()
                    req["receiverAccountNumber"] = listener?.receiverAccountNumber.toString()
                    req["transactionLogo"] = listener?.transactionLogo.toString()
                    // The assembled map is passed to searchDefault together with 35 and the
                    // sheet's activity.
                    MainViewModel.searchDefault(sheet.viewModel, 35, req, sheet.requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> (target as ForgotPinFragment).requireActivity().onBackPressed()
            12 -> {
                val fragment = target as LanguageFragment
                // An empty selection shows the select_language_error alert and does not call
                // updateLanguage.
                if (fragment.selectedLanguageName.isNotEmpty()) {
                    val req = HashMap<String, Any>()
                    req["language"] = fragment.selectedLanguageName
                    LanguagesViewModel.updateLanguage(fragment.viewModel, req, fragment.requireActivity())
                } else {
                    DialogUtils.showIconAlert(R.drawable.ic_dialog_error, fragment.requireContext(),
                        fragment.getString(R.string.select_language_error), fragment.getString(R.string.error))
                }
            }
            13 -> (target as BlockedFragment).requireActivity().onBackPressed()
            14 -> {
                val fragment = target as BiometricBottomSheet
                // The sheet is dismissed first. Only when allowFallback is set does a follow-up
                // alert appear, with the fingerprint settings text and an OK button.
                fragment.dismissSheet()
                if (fragment.allowFallback) {
                    DialogUtils.showAlertBottomSheetWithDefaults(
                        fragment.requireContext(), 0,
                        fragment.mainViewModel.getLocalizedString("fingerprint_title"),
                        fragment.mainViewModel.getLocalizedString("fingerprint_settings"),
                        fragment.mainViewModel.getLocalizedString("str_ok"),
                    )
                }
            }
            15 -> {
                val fragment = target as LoginPinFragment
                val binding = fragment.binding
                // Only a PIN of exactly 5 characters is submitted; with 4 or 6 characters the tap
                // does nothing.
                if (binding.pinView.text.toString().length == 5) {
                    fragment.submitPin(binding.pinView.text.toString())
                }
            }
            16 -> {
                val fragment = target as OtpFragment
                // Asks with yes and no buttons whether to change the mobile number. A
                // ChangeNumberTracker built from this fragment is passed to the sheet along with
                // these texts.
                DialogUtils.showAlertBottomSheetWithDefaults(
                    fragment.requireActivity(), R.drawable.ic_dialog_alert,
                    fragment.viewModel.getLocalizedString("alert"),
                    fragment.viewModel.getLocalizedString("change_mobile_number"),
                    fragment.viewModel.getLocalizedString("str_yes"),
                    fragment.viewModel.getLocalizedString("str_no"),
                    ChangeNumberTracker(fragment),
                )
            }
            17 -> {
                val fragment = target as TransactionReceiptDialogFragment
                try {
                    // A failure in the analytics push is printed and does not stop the nickname
                    // sheet from opening.
                    val props = HashMap<String, Any>()
                    props["Add to Favourites"] = true
                    props["Transaction Name"] = fragment.transaction?.transactionName.toString()
                    fragment.cleverTapDefaultInstance.pushEvent("Transaction Receipt", props)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Bundle()
                // The sheet receives the current transaction and shares this dialog's arguments
                // bundle.
                val sheet = NickNameBottomSheet(fragment.transaction)
                sheet.arguments = fragment.arguments
                sheet.show(fragment.requireActivity().supportFragmentManager, "NickNameBottomSheetFragment")
            }
            18 -> {
                val fragment = target as BankTransferFragment
                // Help opens only when helpText is non-empty. selectedBank must be set by then,
                // because its !! sits outside the try and throws otherwise.
                if (fragment.helpText.length > 0) {
                    val props = HashMap<String, Any>()
                    props["Viewed Help"] = true
                    fragment.logEvent("Bank Transfer - Title Fetch", props)
                    val bankName = fragment.selectedBank!!.name
                    val banks = fragment.bankList
                    try {
                        // Only showing the sheet is guarded; failures there are printed.
                        BankHelpSheet(bankName, banks).show(fragment.requireActivity().supportFragmentManager, "IbftHelpBottomSheetFragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            19 -> {
                val fragment = target as IbftTitleFragment
                // Field errors are cleared, then the PIN is requested in a cancelable sheet.
                fragment.clearErrors()
                val dialog = PinVerificationFragment()
                dialog.isCancelable = true
                dialog.show(fragment.requireActivity().supportFragmentManager, "PinVerificationBottomSheetFragment")
            }
            20 -> {
                val fragment = target as PrepaidTopUpFragment
                val binding = fragment.binding
                // toDateInput is emptied before the contacts permission request is launched; the
                // result arrives through permissionLauncher's own callback.
                binding.toDateInput.setText("")
                fragment.permissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
            }
            21 -> {
                val fragment = target as TopUpFragment
                fragment.clearErrors()
                val binding = fragment.binding
                // The typed amount is used only when the amount row is visible and non-empty, and
                // commas are stripped, so "1,500" becomes 1500. Otherwise the amount argument is
                // parsed, with "0" as the default. Text that is not a whole number, such as
                // "10.5", makes toInt throw.
                val raw = if (binding.llAmount.visibility == View.VISIBLE && TextLengthHelper.textLength(binding.amountInput) > 0) {
                    if (TextLengthHelper.textLength(binding.amountInput) != 0)
                        binding.amountInput.text.toString().replace(",", "").toInt()
                    else
                        0
                } else {
                    fragment.args.getString("amount", "0").toInt()
                }
                // If reading AppState.amount throws, the balance counts as 0.0, so any positive
                // amount is refused.
                val balance = try { AppState.amount } catch (e: Exception) { 0.0 }
                // An amount equal to the balance passes: 1500 against 1500.0 opens the PIN sheet,
                // while 1501 shows low_balance.
                if (raw.toDouble() <= balance) {
                    val dialog = PinVerificationFragment()
                    dialog.isCancelable = true
                    dialog.show(fragment.requireActivity().supportFragmentManager, "PinVerificationBottomSheetFragment")
                } else {
                    DialogUtils.showIconAlert(R.drawable.ic_dialog_error, fragment.requireContext(),
                        fragment.getViewModel().getLocalizedString("low_balance"),
                        fragment.getViewModel().getLocalizedString("error"))
                }
            }
            22 -> {
                val container = target as ExpandableSection
                // Each click flips the section between expanded and collapsed.
                if (!container.isExpanded) container.expand() else container.collapse()
            }
            else -> (target as Refreshable).refresh()
        }
    }
}
