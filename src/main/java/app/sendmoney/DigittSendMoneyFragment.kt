/*
 * Runs the send-money screen, where the user picks a beneficiary from wallet matches for a typed
 * number, from a wallet contact, or from a favourite passed in the arguments, and that number goes
 * to handleWalletStatus. That method branches on AppState.userName, and only an approved,
 * connected user reaches sendToBeneficiary, which sends transfer request 18. Device contacts are
 * read from the contacts provider and posted to the contacts view model as request 27, gated on
 * READ_CONTACTS, and a granted permission runs the sync again. Results return through view-model
 * observers handled by WalletObserver and TransferObserver, which are handed this fragment.
 */
package app.sendmoney

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SettingsBinding as FragmentSendMoneyDigitAppBinding
import com.pelrevia.digitt.viewmodel.ContactsViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.util.AudioPlayer
import app.login.LoginBaseFragment
import app.model.Account
import com.pelrevia.digitt.model.dao.Contacts as Contact
import app.model.ContactsResponse
import app.model.Favourites
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.DividerDecoration
import app.ui.adapter.ContactDiffAdapter
import app.ui.adapter.ContactsAdapter
import app.util.ViewClickBinder
import app.util.hide
import app.util.show
import app.util.text.addTextChangeCallback
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Acts as the click listener for both lazily built adapters, so contact rows call back into
 * onContactClick.
 */
class DigittSendMoneyFragment : LoginBaseFragment(), ContactDiffAdapter.OnContactClickListener {
    private val mainViewModel: MainViewModel by viewModels()
    val contactsViewModel: ContactsViewModel by viewModels()
    /**
     * Shows the paged contact list while the number field is empty.
     */
    val contactsAdapter by lazy { ContactDiffAdapter(this) }
    /**
     * Shows the wallet matches for a non-empty typed number, filled through the setData extension
     * below.
     */
    val walletAdapter by lazy { ContactsAdapter(this) }
    var contactsResponse : ContactsResponse? = ContactsResponse(null)
    lateinit var binding: FragmentSendMoneyDigitAppBinding
    /**
     * A denial offers the app settings (ContactsObserver), so a refused permission cannot trigger another sync.
     */
    private val contactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) syncContacts()
            else ContactsObserver(this, 0).onActivityResult(false)
        }
    /**
     * Any return from the started activity re-runs syncContacts; the result code and data are
     * ignored.
     */
    val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            syncContacts()
        }
    /**
     * Set when the screen opens with favourite data; a tab change clears it unless
     * AppState.userName is "registered".
     */
    var favouriteMode = false

    /** The wallet lookup currently observed for the typed number. */
    private var walletLookup: LiveData<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without the container, and binding must be set here because every later method
        // reads it.
        binding = FragmentSendMoneyDigitAppBinding.inflate(inflater)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each user change rebinds the layout and hands the new value to a WalletObserver built on
        // this fragment.
        mainViewModel.user.observe(viewLifecycleOwner) {
            binding.invalidateAll()
            WalletObserver(this, 0).onChanged(it)
        }
        contactsViewModel.result.observe(viewLifecycleOwner) { response ->
            TransferObserver(this, 0).onChanged(response)
        }

        // Fires on every selected-tab change, including the -1 that sendToBeneficiary writes after
        // a transfer request.
        AppState.selectedTabLive.observe(viewLifecycleOwner) {
            binding.invalidateAll()
            if (!AppState.userName.equals("registered"))
                favouriteMode = false
        }

        binding.viewModel = mainViewModel
        // A favourite skips the search UI entirely: the main layout is shown and its account
        // number goes straight to the wallet-status check.
        if (arguments != null && arguments?.containsKey("favouriteData") == true) {
            favouriteMode = true
            binding.clMain.show()
            // From Android 13 the typed getSerializable overload is used; older releases take the
            // untyped call and a safe cast.
            val favouriteData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable("favouriteData", Favourites::class.java)
            else
                arguments?.getSerializable("favouriteData") as? Favourites
            // The argument must hold a Favourites, since the non-null assertion throws on a
            // missing or mistyped value.
            handleWalletStatus(favouriteData!!.accountNumber)
        } else {
            binding.clMain.hide()
            binding.rvContacts.layoutManager = LinearLayoutManager(requireContext())
            binding.rvContacts.setHasFixedSize(true)
            binding.rvContacts.addItemDecoration(DividerDecoration(requireContext()))

            binding.rvWallets.layoutManager = LinearLayoutManager(requireContext())
            binding.rvWallets.setHasFixedSize(true)
            binding.rvWallets.addItemDecoration(DividerDecoration(requireContext()))
            // The button submits whatever the field holds, and the text callback enables it only
            // for a valid-looking number.
            ViewClickBinder.bind(binding.btnNext) {
                handleWalletStatus(binding.etMobileNumber.text.toString())
            }
            syncContacts()
            binding.etMobileNumber.addTextChangeCallback {
                // Detaches the previous lookup first, so results for an older query cannot
                // overwrite those for the current text.
                walletLookup?.removeObservers(viewLifecycleOwner)
                if (it.isEmpty()) {
                    contactsViewModel.pagedContacts.observe(viewLifecycleOwner) { paging ->
                        contactsAdapter.submitList(paging)
                    }
                } else {
                    // Each keystroke starts a fresh lookup flow; the 5000 ms timeout keeps its
                    // upstream alive that long after the last observer leaves.
                    val lookup = contactsViewModel.contactsSource.lookupField(it.toString())
                        .asLiveData(timeoutInMs = 5000)
                    walletLookup = lookup
                    lookup.observe(viewLifecycleOwner) { wallets ->
                            walletAdapter.setData(wallets)
                        }
                }
                // Exactly eleven ASCII digits enable Next: "08012345678" does, while "0801234567"
                // (ten digits) and "+2348012345678" (a plus sign) do not.
                if (it.length == 11 && it.all { c -> c in '0'..'9' }) {
                    hideKeyboard()
                    binding.btnNext.isEnabled = true
                } else
                    binding.btnNext.isEnabled = false
            }
        }
    }

    fun handleWalletStatus(beneficiary: String) {
        // Any status not listed here does nothing, so Next and contact taps are silently ignored
        // for it.
        when (AppState.userName) {
            "pending" -> {
                DialogUtils.showAlertBottomSheetWithDefaults(
                    requireContext(),
                    com.pelrevia.digitt.R.drawable.ic_dialog_success,
                    mainViewModel.getLocalizedString("verifying"),
                    mainViewModel.getLocalizedString("pending_description"),
                    "", "", {}, {}, true
                )
            }
            "resubmit", "guest" -> DialogUtils.showAlertBottomSheetWithDefaults(
                requireContext(),
                com.pelrevia.digitt.R.drawable.ic_register_wallet,
                "",
                mainViewModel.getLocalizedString("register_wallet_home"),
                mainViewModel.getLocalizedString("register_wallet"),
                mainViewModel.getLocalizedString("later"),
                { openWalletRegistration() },
                {},
                true
            )
            "approved" -> {
                if (AppState.isConnectedLive.value == true) {
                    sendToBeneficiary(beneficiary)
                } else {
                    // Offline approved users get the login sheet with code 27 instead of a
                    // transfer.
                    showLoginSheet(27)
                }
            }
        }
    }

    /**
     * Builds a JSON array of name and mobile pairs from device phone entries, sorted by display
     * name ascending, and asks for the permission when it is missing.
     */
    private fun loadDeviceContacts(): JsonArray {
        val contacts = ArrayList<Account>()
        val contactList = JsonArray()
        try {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The rows are read inside a coroutine on the view lifecycle scope; the array it adds
            // to is the same object this method returns.
            viewLifecycleOwner.lifecycleScope.launch {
                val cursor: Cursor? = requireActivity().contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                )
                try {
                while (cursor != null && cursor.moveToNext()) {
                    val name =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val number =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val account = Account()
                    val contact = JsonObject()
                    account.name = name
                    account.accountNumber = number
                    account.logo = ""
                    // Duplicate entries are skipped only as far as Account equality treats two
                    // accounts built from the same name and number as equal.
                    if (!contacts.contains(account)) {
                        contacts.add(account)
                        contact.addProperty("name", name)
                        // Hyphens and whitespace go before local conversion, so "0801-234 5678"
                        // becomes "08012345678" before toLocalNumber sees it.
                        val cleanNumber =
                            number.replace("-", "").filterNot { it.isWhitespace() }.toLocalNumber()
                        contact.addProperty("mobile", cleanNumber)
                        contactList.add(contact)
                    }
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closes the cursor even when reading a row throws.
                    cursor?.close()
                }
            }
        } else
            contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } catch (e: Exception) { e.printStackTrace() }
        return contactList
    }

    fun syncContacts() {
        try {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val contactList = loadDeviceContacts()
                // An empty contact list sends nothing, so request 27 only ever carries at least
                // one contact.
                if (contactList.size() > 0) {
                    // The contacts travel in the header map under "contacts", while the data map
                    // stays empty.
                    val header = hashMapOf<String, Any>("contacts" to contactList)
                    val data = hashMapOf<String, Any>()
                    contactsViewModel.postRequest(
                        27,
                        header,
                        data,
                        requireActivity()
                    )
                }
            } else
                contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } catch (e: Exception) {e.printStackTrace()}
    }

    /**
     * Validates a tapped contact's number and either starts the wallet flow or, for other types,
     * records an invite.
     */
    override fun onContactClick(contacts: Contact) {
        hideKeyboard()
        val temp = contacts.number
        try {
            // Strips every non-digit, so "(080) 1234-5678" becomes "08012345678" before the length
            // check on its local form.
            val num = temp.replace("\\D".toRegex(), "")
            if (num.toLocalNumber().length == 11) {
                // Only contacts typed "wallet" move toward a transfer; any other type is treated
                // as an invite.
                if (contacts.type == "wallet") {
                    HashMap<String, Any>().put("Contact Selection", true)
                    trackEvent("P2P Transfer - Wallet Input")
                    handleWalletStatus(num.filterNot { it.isWhitespace() }.toLocalNumber())
                } else {
                    val properties = HashMap<String, Any?>()
                    properties["Name"] = contacts.name
                    properties["Contact Number"] = num
                    trackEvent("P2P Transfer - Invites")
                    // Each value the returned stream emits triggers another contact sync.
                    AudioPlayer.getString(requireContext(), "userData", "").subscribe { syncContacts() }
                }
            } else {
                DialogUtils.showToast(
                    requireContext().applicationContext,
                    mainViewModel.getLocalizedString("invalid_number"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendToBeneficiary(beneficiary: String) {
        val request = HashMap<String, Any?>()
        // The session id from AppState is sent as the sender's wallet id.
        request["walletId"] = AppState.sessionId
        request["beneficiary"] = beneficiary
        mainViewModel.makeTransferReq(18, request, requireActivity())
        // Resets the selected tab to -1, which also fires the tab observer set up in
        // onViewCreated.
        AppState.selectedTabLive.value = -1
    }

    /** The local form of a number, as LoginBaseFragment.toLocalNumber gives it. */
    @JvmName("localNumberOf")
    private fun String.toLocalNumber() = toLocalNumber(this)

    /** Shows [list] as the wallet matches; the adapter itself does not refresh on reassignment. */
    private fun ContactsAdapter.setData(list: List<Contact>) {
        contacts = list
        // Redraws every row, since the whole list is replaced at once.
        notifyDataSetChanged()
    }

    /** The view model whose localized strings the Java observers read. */
    fun getLocalization(): MainViewModel = mainViewModel

    /** Shows the wallet matches for [number] (the search resumed after the login sheet, code 27). */
    fun searchByMobileNumber(number: String) {
        // Each call adds a new observer with its own ContactsObserver, and this LiveData is not
        // stored in walletLookup, so typing does not detach it.
        contactsViewModel.contactsSource.lookupField(number)
            .asLiveData(timeoutInMs = 5000).observe(viewLifecycleOwner, ContactsObserver(this, 0))
    }
}
