/*
 * Handles a postpaid mobile bill payment form. The mobile number can be typed, picked from
 * contacts or filled in from a saved favourite. As the number changes, a text watcher forces the
 * "03" start and reads the three-digit prefix to pick one of four networks. Choosing a network
 * highlights its icon and takes that network's amount range from the category details. On submit,
 * the user's account state decides between a status dialog, a wallet-registration sheet, a login
 * sheet, or a request built with the first matching detail's biller code.
 */
package app.topup

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding2.DocumentUploadBinding as FragmentPostpaidTopupBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import android.content.Intent
import android.provider.ContactsContract
import app.ui.callbacks.ResultObserver
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import app.model.Favourites
import app.model.state.AppState
import app.model.state.DialogUtils
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import com.pelrevia.digitt.viewmodel.MainViewModel

class PostpaidTopUpFragment() : LoginBaseFragment(), View.OnClickListener {
    /** The category is kept in the arguments, so the system can create the fragment again. */
    constructor(category: Category?) : this() { arguments = bundleOf("category" to category) }
    /**
     * Read again from the arguments on every access, so it is null when the fragment was built
     * with the no-argument constructor and no arguments were set.
     */
    private val category: Category? get() = arguments?.getSerializable("category") as Category?
    companion object {
        private const val DEFAULT_NETWORK_INDEX = 0
    }

    lateinit var binding: FragmentPostpaidTopupBinding
    
    /**
     * Network index: 0 to 3 for the four networks, or -1 while the number field is empty;
     * submitBill and applyAmountRange map these same indexes to detail names.
     */
    @JvmField var selectedNetwork = DEFAULT_NETWORK_INDEX
    /**
     * Set only from a favourite's entityId; submitBill uses it when no detail matches the selected
     * network.
     */
    private var companyId = ""
    /**
     * Set when the fragment opens from a favourite, and cleared whenever AppState.selectedTabLive
     * emits, which includes the -1 written by submitBill.
     */
    @JvmField var fromFavourite = false

    @JvmField var minAmount = 100
    @JvmField var maxAmount = 5000

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; it receives the row picked by the contact-picker intent from
     * contactPermissionLauncher.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The picked phone row's number fills the field, in local form.
        result.data?.data?.let { uri ->
            readContactDetails(uri) { number -> binding.etMobileNumber.setText(toLocalNumber(number.filterNot { it.isWhitespace() })) }
        }
    }

    /**
     * Each network's localized string is searched for the prefix, so a prefix found in none of
     * them falls back to index 0, the same as the first network.
     */
    private fun detectNetwork(number: String) {
        val networkIndex = when {
            viewModel.getLocalizedString("jazz").contains(number, false) ||
                    viewModel.getLocalizedString("warid").contains(number, false) -> 0
            viewModel.getLocalizedString("zong").contains(number, false) -> 1
            viewModel.getLocalizedString("ufone").contains(number, false) -> 2
            viewModel.getLocalizedString("telenor").contains(number, false) -> 3
            else -> 0
        }
        selectNetwork(networkIndex)
    }

    /**
     * Every matching detail overwrites the range, so the last match wins; if category or its
     * details are null, the previous values stay (100 and 5000 at start).
     */
    private fun applyAmountRange(networkIndex: Int) {
        try {
            category?.details?.forEach { detail ->
                when (networkIndex) {
                    0 -> { // Mobilink
                        if (detail.name.contains("mobilink", ignoreCase = true) || detail.name.contains("warid", ignoreCase = true)) {
                            minAmount = detail.minAmount
                            maxAmount = detail.maxAmount
                        }
                    }
                    1 -> { // Zong
                        if (detail.name.contains("zong", ignoreCase = true)) {
                            minAmount = detail.minAmount
                            maxAmount = detail.maxAmount
                        }
                    }
                    2 -> { // Ufone
                        if (detail.name.contains("ufone", ignoreCase = true)) {
                            minAmount = detail.minAmount
                            maxAmount = detail.maxAmount
                        }
                    }
                    3 -> { // Telenor
                        if (detail.name.contains("telenor", ignoreCase = true)) {
                            minAmount = detail.minAmount
                            maxAmount = detail.maxAmount
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * selectedNetwork is stored before the range check, so an out-of-range index is still kept
     * even though icons and amounts stay unchanged.
     */
    private fun selectNetwork(index: Int) {
        selectedNetwork = index
        // Only -1 (none) and the four known networks change the icons
        if (index !in -1..3) return

        // Index -1 skips the amount lookup but still falls through, which turns all four icons
        // grey.
        if (index in 0..3) {
            applyAmountRange(index)
        }

        val jazzResId = if (index == 0) R.drawable.jazz else R.drawable.ic_jazz_grey
        val zongResId = if (index == 1) R.drawable.ic_zong else R.drawable.ic_zong_grey
        val ufoneResId = if (index == 2) R.drawable.ic_ufone else R.drawable.ic_ufone_grey
        val telenorResId = if (index == 3) R.drawable.ic_telenor else R.drawable.ic_telenor_grey

        TextLengthHelper.loadDrawable(this, jazzResId, binding.ivJazz)
        TextLengthHelper.loadDrawable(this, zongResId, binding.ivZong)
        TextLengthHelper.loadDrawable(this, ufoneResId, binding.ivUfone)
        TextLengthHelper.loadDrawable(this, telenorResId, binding.ivTelenor)
    }

    /**
     * The button is enabled only when the number field holds at least 11 characters.
     */
    private fun isFormValid(): Boolean {
        val docNumber = TextLengthHelper.textLength(binding.etMobileNumber)

        return (docNumber != 0 &&
                TextLengthHelper.textLength(binding.etMobileNumber) >= 11)
    }

    /**
     * On grant, opens a picker limited to phone-number rows; otherwise a toast is shown and
     * nothing else happens.
     */
    private val contactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            permissionLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE))
        } else {
            DialogUtils.showToast(requireContext(), viewModel.getLocalizedString("permission_denied_open_settings"))
        }
    }

    val viewModel: MainViewModel by viewModels()

    /**
     * Only the states "pending", "resubmit", "guest" and "approved" lead to an action; any other
     * AppState.userName value does nothing.
     */
    private fun checkAccountStatus(docNumber: String) {
        when(AppState.userName) {
            "pending" -> {
                showResultDialog(
                    iconResId = R.drawable.ic_dialog_success,
                    title = viewModel.getLocalizedString("verifying"),
                    good = viewModel.getLocalizedString("pending_description")
                )
            }

            "resubmit", "guest" -> {
                DialogUtils.showAlertBottomSheetWithDefaults(
                    context = requireContext(),
                    data = R.drawable.ic_register_wallet,
                    title = "",
                    message = viewModel.getLocalizedString("register_wallet_home"),
                    positiveText = viewModel.getLocalizedString("register_wallet"),
                    negativeText = viewModel.getLocalizedString("later"),
                    positiveFunction = { openWalletRegistration() },
                    negativeFunction = { /* No action */ }
                )
            }

            "approved" -> if (AppState.isConnectedLive.value == true) {
                // Submitting needs both an approved account and AppState.isConnectedLive being
                // true; otherwise the login sheet is shown instead.
                submitBill(docNumber)
            } else {
                showLoginSheet(30)
            }
        }
    }

    /**
     * Unlike applyAmountRange, this search keeps the first matching detail. Example:
     * selectedNetwork 2 with details named Zong then Ufone gives Ufone's biller code.
     */
    private fun submitBill(docNumber: String) {
        val map = HashMap<String, Any?>()

        var billerCode = ""

        // Stop at the first detail matching the selected network
        run search@{
            category?.details?.forEach {
                when(selectedNetwork) {
                    0 -> {
                        if (it.name.contains("mobilink", ignoreCase = true) || it.name.contains("warid", ignoreCase = true)) {
                            billerCode = it.billerCode
                            return@search
                        }
                    }
                    1 -> {
                        if (it.name.contains("zong", ignoreCase = true)) {
                            billerCode = it.billerCode
                            return@search
                        }
                    }
                    2 -> {
                        if (it.name.contains("ufone", ignoreCase = true)) {
                            billerCode = it.billerCode
                            return@search
                        }
                    }
                    3 -> {
                        if (it.name.contains("telenor", ignoreCase = true)) {
                            billerCode = it.billerCode
                            return@search
                        }
                    }
                }
            }
        }

        // With selectedNetwork -1 or no matching detail, billerCode stays empty and the
        // favourite's companyId is sent instead, which is itself empty outside the favourite path.
        map["utilityCompanyId"] = billerCode.ifEmpty { companyId }
        map["utilityConsumerNumber"] = docNumber
        map["walletId"] = AppState.sessionId
        map["paymentType"] = "postPaid"
        map["cnic"] = AppState.email

        viewModel.searchDefault(33, map, requireActivity())
        // This write also fires the selectedTabLive observer in onViewCreated, which clears
        // fromFavourite.
        AppState.selectedTabLive.value = -1

    }

    /**
     * Shows a bottom sheet whose button texts are empty and whose actions do nothing.
     */
    private fun showResultDialog(iconResId: Int, title: String, good: String) {
        DialogUtils.showAlertBottomSheetWithDefaults(
            context = requireContext(),
            data = iconResId,
            title = title,
            message = good,
            positiveText = "",
            negativeText = "",
            positiveFunction = {},
            negativeFunction = {}
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostpaidTopupBinding.inflate(
            inflater
        )
        return binding.root
    }

    /**
     * onPause and onStop both release and clear the shared AudioPlayer instance; the null check
     * lets the second call pass harmlessly.
     */
    override fun onPause() {
        super.onPause()
        try {
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.btnNext.setOnClickListener(this@PostpaidTopUpFragment)
        binding.ivJazz.setOnClickListener(this@PostpaidTopUpFragment)
        binding.ivZong.setOnClickListener(this@PostpaidTopUpFragment)
        binding.ivUfone.setOnClickListener(this@PostpaidTopUpFragment)
        binding.ivTelenor.setOnClickListener(this@PostpaidTopUpFragment)

        // Loads the first network's amount range to match the default selectedNetwork of 0, but
        // the icons are not updated until selectNetwork runs.
        applyAmountRange(0)

        viewModel.user.observe(viewLifecycleOwner, ResultObserver(23, this))

        AppState.selectedTabLive.observe(viewLifecycleOwner) {
            fromFavourite = false
        }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including edits made by setText in this fragment, so each
            // programmatic fill also goes through network detection.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val number = s.toString()
                    if (number.isEmpty()) {
                        selectNetwork(-1)
                    } else {
                        when(number.length) {
                            2 -> {
                                // Example: typing "04" replaces the text with "03". That setText
                                // triggers this watcher again with "03", which passes the check,
                                // so it does not loop.
                                if (number.substring(0, 2) != "03") {
                                    binding.etMobileNumber.setText("03")
                                    binding.etMobileNumber.setSelection(2)
                                }
                            }

                            3 -> {
                                detectNetwork(number.substring(0 , 3))
                            }

                            // Text set all at once, such as from a contact or a favourite, can
                            // jump past length 3, so the prefix is detected again when the full 11
                            // characters are present.
                            11 -> {
                                hideKeyboard()
                                detectNetwork(number.substring(0 , 3))
                            }

                            else -> {}
                        }
                    }
                    // Any exception thrown above is caught below, so this line is skipped in that
                    // case and the button keeps its previous state.
                    binding.btnNext.isEnabled = isFormValid()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.remarksLayout.setEndIconOnClickListener {
            contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }

        // Favourites open without showing the form: the scroll view stays hidden and the payment
        // starts at once.
        val arg = arguments
        if (arg != null && arg.containsKey("favouriteData")) {
            try {
                fromFavourite = true
                ViewUtils.hide(binding.svMain)

                // From API 33 the typed getSerializable overload is used. In both branches, !!
                // throws if the entry is missing or of the wrong type, and the catch below then
                // leaves the form hidden.
                val favourite = (if (Build.VERSION.SDK_INT >= 33) {
                    arg.getSerializable("favouriteData", Favourites::class.java)
                } else {
                    arg.getSerializable("favouriteData") as? Favourites
                })!!

                companyId = favourite.entityId

                // setText runs the text watcher synchronously, so for an 11-character number
                // selectedNetwork is already detected before checkAccountStatus builds the
                // request.
                binding.etMobileNumber.setText(favourite.accountNumber)
                checkAccountStatus(favourite.accountNumber)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            ViewUtils.show(binding.svMain)
        }

        // Takes a number delivered under "contactsKey", removes all whitespace and passes it
        // through toLocalNumber before filling the field.
        setFragmentResultListener("contactsKey") { _, result ->
            val number = result.getString("number", "").filterNot { it.isWhitespace() }
            binding.etMobileNumber.setText(toLocalNumber(number))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> {
                hideKeyboard()

                checkAccountStatus(binding.etMobileNumber.text.toString())
            }

            // Tapping an icon overrides the detected network until the watcher detects a prefix
            // again at length 3 or 11.
            R.id.ivJazz -> {
                selectNetwork(0)
            }

            R.id.ivZong -> {
                selectNetwork(1)
            }

            R.id.ivUfone -> {
                selectNetwork(2)
            }

            R.id.ivTelenor -> {
                selectNetwork(3)
            }
        }
    }
}
