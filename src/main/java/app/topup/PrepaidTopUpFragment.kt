/*
 * Runs the prepaid mobile top-up screen: the user enters a number and an amount and picks an
 * operator, by tapping a logo, by the number's first three digits, or from a saved favourite
 * passed in the arguments. Each operator choice goes through selectOperator, which highlights that
 * logo, loads the operator's amount limits from the category details and re-checks the form. The
 * Next button is enabled only while isFormValid passes. On tap, the user's account state decides
 * between submitting through the view model, asking for login, or showing a dialog. Contact
 * picking asks for the contacts permission first and offers the settings page if it is denied.
 */
package app.topup

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.binding2.ReceiptFormBinding as FragmentPrepaidTopupBinding
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.FocusChangeListener
import app.model.state.ThousandsTextWatcher
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import app.model.Favourites
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.ui.callbacks.ResultObserver
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PrepaidTopUpFragment(
) : LoginBaseFragment(), View.OnClickListener {
  /** The category is kept in the arguments, so the system can create the fragment again. */
  constructor(category: Category?) : this() { arguments = bundleOf("category" to category) }
  /**
   * Read from the arguments on each access, so it is null when the fragment was created without a
   * category.
   */
  private val category: Category? get() = arguments?.getSerializable("category") as Category?

  lateinit var binding: FragmentPrepaidTopupBinding

  /**
   * Scoped to this fragment, so this view model is not shared with the activity or with sibling
   * fragments.
   */
  private val getViewModel: MainViewModel by viewModels()

  /**
   * Both launchers are registered in init, because registerForActivityResult must be called before
   * the fragment is created.
   */
  private val contactPickerLauncher: ActivityResultLauncher<Void?>
  val permissionLauncher: ActivityResultLauncher<String>

  // -1 none, 0 Jazz/Warid, 1 Zong, 2 Ufone, 3 Telenor
  @JvmField var selectedOperator: Int = DEFAULT_INDEX
  /**
   * Filled only from a favourite's entityId. submitTopUp sends it when no biller code matches the
   * selected operator.
   */
  private var utilityCompanyId: String = ""
  @JvmField var hasFavourite: Boolean = false

  /**
   * Start values for the limits. updateAmountRange replaces them when a category detail matches
   * the operator, and keeps them when none does.
   */
  private var minAmount = 100
  private var maxAmount = 5000

  init {
    contactPickerLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
      if (contactUri != null) {
        // Whitespace is stripped before toLocalNumber, so a picked "0300 123 4567" reaches it as
        // "03001234567".
        readContactDetails(contactUri) { number ->
          binding.etMobileNumber.setText(toLocalNumber(number.filterNot { it.isWhitespace() }))
        }
      }
    }
    // A granted permission opens the picker at once. A denial shows the settings sheet instead,
    // since the picker cannot run without the permission.
    permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        contactPickerLauncher.launch(null)
      } else {
        showSettingsSheet()
      }
    }
  }

  private fun detectOperator(prefix: String) {
    // The checks run in the order written, so a prefix found in more than one operator's string
    // gets the first match. A prefix found in none gets DEFAULT_INDEX.
    val operatorIndex = when {
      getViewModel.getLocalizedString("jazz").contains(prefix) ||
          getViewModel.getLocalizedString("warid").contains(prefix) -> 0
      getViewModel.getLocalizedString("zong").contains(prefix) -> 1
      getViewModel.getLocalizedString("ufone").contains(prefix) -> 2
      getViewModel.getLocalizedString("telenor").contains(prefix) -> 3
      else -> DEFAULT_INDEX
    }
    selectOperator(operatorIndex)
  }

  private fun submitTopUp() {
    // The first detail whose name matches the selected operator gives the biller code. A null
    // category, no match or an exception gives "".
    val billerCode = try {
      category?.details?.firstOrNull {
        (selectedOperator == 0 && (it.name.contains("mobilink", true) || it.name.contains("warid", true))) ||
            (selectedOperator == 1 && (it.name.contains("zong", true))) ||
            (selectedOperator == 2 && (it.name.contains("ufone", true))) ||
            (selectedOperator == 3 && (it.name.contains("telenor", true)))
      }?.billerCode ?: ""
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
    val params = hashMapOf<String, Any?>().apply {
      // An empty biller code falls back to the favourite's company id, which is itself "" unless a
      // favourite was loaded.
      put("utilityCompanyId", if (billerCode.isEmpty()) utilityCompanyId else billerCode)
      put("utilityConsumerNumber", binding.etMobileNumber.text.toString())
      put("walletId", AppState.sessionId)
      put("paymentType", "prePaid")
      put("cnic", AppState.email)
    }
    getViewModel.searchDefault(33, params, requireActivity())
    // Sets the shared tab value right after the request is started. Other observers of
    // selectedTabLive react to this change.
    AppState.selectedTabLive.value = -1
  }

  private fun isFormValid(): Boolean {
    // The form passes only if all of these hold: the number is non-empty and at least 11
    // characters, the amount is non-empty, does not start with "0" and lies between minAmount and
    // maxAmount inclusive, and the operator is not -1. An amount outside the range also sets an
    // error on the amount field.
    if (binding.etMobileNumber.text.toString().length != 0) {
      if (binding.etMobileNumber.text.toString().length >= 11) if (binding.etAmount.text.toString().length != 0) {
        if (binding.etAmount.text.toString().startsWith("0")) {
          binding.etAmount.error = "Enter amount in between " + minAmount + " - " + maxAmount
        } else if (binding.etAmount.text.toString().replace(",", "").toBigInteger() < minAmount.toBigInteger()) {
          binding.etAmount.error = "Enter amount in between " + minAmount + " - " + maxAmount
        } else if (binding.etAmount.text.toString().replace(",", "").toBigInteger() > maxAmount.toBigInteger()) {
          binding.etAmount.error = "Enter amount in between " + minAmount + " - " + maxAmount
        } else if (selectedOperator != -1) {
          return true
        }
      }
    }
    return false
  }

  private fun updateAmountRange(index: Int) {
    try {
      // Every detail is checked. If several match the operator, the last one sets the limits.
      category?.details?.forEach {
        if (index == 0 && (it.name.contains("mobilink", true) || it.name.contains("warid", true))) {
          minAmount = it.minAmount
          maxAmount = it.maxAmount
        } else if (index == 1 && (it.name.contains("zong", true))) {
          minAmount = it.minAmount
          maxAmount = it.maxAmount
        } else if (index == 2 && (it.name.contains("ufone", true))) {
          minAmount = it.minAmount
          maxAmount = it.maxAmount
        } else if (index == 3 && (it.name.contains("telenor", true))) {
          minAmount = it.minAmount
          maxAmount = it.maxAmount
        }
      }
      // The hint is refreshed even when no detail matched, so it then shows the earlier limits.
      binding.etAmount.hint = getViewModel.getLocalizedString("between") + " " + minAmount + " - " + maxAmount
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun selectOperator(index: Int) {
    selectedOperator = index
    // Each operator branch reloads the amount limits before highlighting the logo. -1 only greys
    // out all four logos and keeps the old limits.
    when (selectedOperator) {
      -1 -> {
        binding.ivJazz.setImageResource(R.drawable.ic_jazz_grey)
        binding.ivTelenor.setImageResource(R.drawable.ic_telenor_grey)
        binding.ivUfone.setImageResource(R.drawable.ic_ufone_grey)
        binding.ivZong.setImageResource(R.drawable.ic_zong_grey)
      }
      0 -> {
        updateAmountRange(0)
        binding.ivJazz.setImageResource(R.drawable.jazz)
        binding.ivTelenor.setImageResource(R.drawable.ic_telenor_grey)
        binding.ivUfone.setImageResource(R.drawable.ic_ufone_grey)
        binding.ivZong.setImageResource(R.drawable.ic_zong_grey)
      }
      1 -> {
        updateAmountRange(1)
        binding.ivJazz.setImageResource(R.drawable.ic_jazz_grey)
        binding.ivTelenor.setImageResource(R.drawable.ic_telenor_grey)
        binding.ivUfone.setImageResource(R.drawable.ic_ufone_grey)
        binding.ivZong.setImageResource(R.drawable.ic_zong)
      }
      2 -> {
        updateAmountRange(2)
        binding.ivJazz.setImageResource(R.drawable.ic_jazz_grey)
        binding.ivTelenor.setImageResource(R.drawable.ic_telenor_grey)
        binding.ivUfone.setImageResource(R.drawable.ic_ufone)
        binding.ivZong.setImageResource(R.drawable.ic_zong_grey)
      }
      3 -> {
        updateAmountRange(3)
        binding.ivJazz.setImageResource(R.drawable.ic_jazz_grey)
        binding.ivTelenor.setImageResource(R.drawable.ic_telenor)
        binding.ivUfone.setImageResource(R.drawable.ic_ufone_grey)
        binding.ivZong.setImageResource(R.drawable.ic_zong_grey)
      }
    }
    // Re-checked here because a new operator changes the limits and the operator test in
    // isFormValid.
    binding.btnNext.setEnabled(isFormValid())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated without a parent, so the layout's root params are not applied. All later code
    // reaches views through this binding.
    binding = FragmentPrepaidTopupBinding.inflate(inflater)
    return binding.root
  }

  override fun onPause() {
    super.onPause()
    try {
      // Releasing the shared player and setting it to null makes the same check in onStop skip it.
      if (AudioPlayer.mediaPlayer != null) {
        AudioPlayer.mediaPlayer!!.release()
        AudioPlayer.mediaPlayer = null
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onStop() {
    super.onStop()
    try {
      if (AudioPlayer.mediaPlayer != null) {
        AudioPlayer.mediaPlayer!!.release()
        AudioPlayer.mediaPlayer = null
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.setViewModel(getViewModel)
    binding.ivBack.setOnClickListener(this)
    binding.btnNext.setOnClickListener(this)
    binding.ivJazz.setOnClickListener(this)
    binding.ivZong.setOnClickListener(this)
    binding.ivUfone.setOnClickListener(this)
    binding.ivTelenor.setOnClickListener(this)

    // Loads limits and hint for operator 0 before any selection, so the amount field has a range
    // from the start.
    updateAmountRange(0)
    getViewModel.user.observe(viewLifecycleOwner, ResultObserver(24, this))

    AppState.selectedTabLive.observe(viewLifecycleOwner) { selectTab ->
      if (selectTab == DEFAULT_INDEX) {
        binding.root.cancelPendingInputEvents()
        binding.root.clearFocus()
      }
    }

    binding.etMobileNumber.doAfterTextChanged {
      try {
        val text = it.toString()
        // Clearing the number clears the operator, so Next stays disabled.
        if (text.isEmpty()) {
          selectOperator(-1)
        } else if (text.length == 2) {
          // Forces the "03" prefix. setText runs this listener again with "03", which then passes
          // the check, so the loop ends.
          if (text.substring(0, 2) != "03") {
            binding.etMobileNumber.setText("03")
            binding.etMobileNumber.setSelection(2)
          }
        } else if (text.length == 3) {
          // The operator is guessed from the first three digits as soon as they are typed. It is
          // guessed again at 11 digits, since edits to the prefix lengths skipped earlier can
          // change the text.
          detectOperator(text.substring(0, 3))
        } else if (text.length == 11) {
          hideKeyboard()
          detectOperator(text.substring(0, 3))
        }
        binding.btnNext.setEnabled(isFormValid())
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    binding.dateRangeLayout.setEndIconOnClickListener {
      // The contacts permission is checked each time, so a permission revoked in settings is asked
      // for again.
      if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) contactPickerLauncher.launch(null) else {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
      }
    }
    // The thousands watcher calls this listener, so amount edits re-check the form the same way
    // number edits do.
    val focusChangeListener = object : FocusChangeListener {
      override fun onFocusChanged(hasFocus: Boolean) {
        binding.btnNext.setEnabled(isFormValid())
      }
    }
    val etAmount = binding.etAmount
    etAmount.addTextChangedListener(ThousandsTextWatcher(
      editText = etAmount, listener = focusChangeListener
    ))
    arguments?.let {
      if (it.containsKey("favouriteData")) {
        try {
          // hasFavourite is set before parsing, so the favourite header is shown even if the cast
          // or the fields below fail.
          hasFavourite = true
          val data = it.getSerializable("favouriteData") as Favourites
          utilityCompanyId = data.entityId
          // This setText runs the number listener, which may already guess an operator. The
          // selectOperator call below then replaces that guess with the one from the favourite's
          // name.
          binding.etMobileNumber.setText(data.accountNumber)
          val entityName = data.entityName
          // Mobilink and Warid both map to index 0, the same operator group that detectOperator
          // and submitTopUp use.
          val index = when {
            entityName.contains("mobilink", ignoreCase = true) -> {
              0
            }
            entityName.contains("warid", ignoreCase = true) -> {
              0
            }
            entityName.contains("zong", ignoreCase = true) -> {
              1
            }
            entityName.contains("ufone", ignoreCase = true) -> {
              2
            }
            entityName.contains("telenor", ignoreCase = true) -> {
              3
            }
            else -> DEFAULT_INDEX
          }
          selectOperator(index)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    binding.rlTop.visibility = if (hasFavourite) View.VISIBLE else View.GONE

    // Numbers returned under "contactsKey" are cleaned the same way as the picker's result. A
    // missing key gives "".
    setFragmentResultListener("contactsKey") { _, number ->
      val result = number.getString("number", "")
      binding.etMobileNumber.setText(toLocalNumber(result.filterNot { it.isWhitespace() }))
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnNext -> {
        hideKeyboard()
        // Only these account states are handled. Any other value of userName makes Next do
        // nothing.
        when (AppState.userName) {
          "approved" -> {
            // An approved user is submitted only while connected. Otherwise the login sheet opens
            // with request code 29.
            if (AppState.isConnectedLive.value == true) {
              submitTopUp()
            } else {
              showLoginSheet(29)
            }
          }
          "resubmit", "guest" -> DialogUtils.showAlertBottomSheetWithDefaults(
            context = requireContext(),
            data = R.drawable.ic_register_wallet,
            title = "",
            message = getViewModel.getLocalizedString("register_wallet_home"),
            positiveText = getViewModel.getLocalizedString("register_wallet"),
            negativeText = getViewModel.getLocalizedString("later"),
            positiveFunction = {
              openWalletRegistration()
            },
            negativeFunction = {}
          )

          "pending" -> DialogUtils.showAlertBottomSheetWithDefaults(
            context = requireContext(),
            data = R.drawable.ic_dialog_success,
            title = getViewModel.getLocalizedString("verifying"),
            message = getViewModel.getLocalizedString("pending_description"),
            positiveText = "",
            negativeText = "",
            positiveFunction = {},
            negativeFunction = {}
          )
        }
      }
      R.id.ivJazz -> selectOperator(0)
      R.id.ivZong -> selectOperator(1)
      R.id.ivUfone -> selectOperator(2)
      R.id.ivTelenor -> selectOperator(3)
      // Back uses the activity's back handling, so it behaves like the system back button.
      R.id.ivBack -> requireActivity().onBackPressed()
    }
  }

  /**
   * A denied contacts permission leaves the picker shut; this sheet offers the app's settings page,
   * where the user can grant it.
   */
  private fun showSettingsSheet() {
    // The settings action opens this app's own details page, built from its package name.
    DialogUtils.showAlertBottomSheet(
      context = requireContext(),
      data = R.drawable.ic_dialog_alert,
      message = getViewModel.getLocalizedString("permission_denied_open_settings"),
      positiveText = getViewModel.getLocalizedString("settings"),
      negativeText = getViewModel.getLocalizedString("later"),
      positiveFunction = {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
      }
    )
  }

  companion object {
    /**
     * Zero, the same value as the first operator group in the -1..3 index, so falling back to it
     * selects that group rather than "none".
     */
    const val DEFAULT_INDEX: Int = 0
  }
}
