/*
 * Collects a bank account number, a payment purpose and an amount, then sends a transfer request
 * through MainViewModel.searchDefault. When the view is created, the arguments supply either a
 * saved Favourites entry or a CategoryDetails bank, which fills the bank name and logo. After
 * that, listeners are wired and requests with codes 22 and 66 are issued. showPurposes fills the
 * purpose popup, and loadBankDetails turns bankList into the accepted account-number lengths and
 * the help text. The Next button checks isFormValid and the user's status, and submitTransfer runs
 * either directly or once AppState.selectedTabLive reports 28.
 */
package app.bank

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow as v0_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.ScreenBinding
import app.language.ui.SelectionClickListener
import app.login.LoginBaseFragment
import app.model.Favourites
import app.model.NamedId
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.FocusChangeListener
import app.model.state.ThousandsTextWatcher
import app.topup.TextLengthHelper
import app.ui.ActionClickListener2
import app.ui.adapter.ImageLoader
import android.widget.ImageView
import app.ui.callbacks.ResultObserver
import app.util.setSafeOnClickListener as click
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.BankDetails
import com.pelrevia.digitt.model.dao.CategoryDetails
import com.pelrevia.digitt.viewmodel.MainViewModel

class BankTransferFragment : LoginBaseFragment() {
    lateinit var binding: ScreenBinding
    /**
     * The default instance has id 0, which fetchBankInfo and submitTransfer treat as no bank model
     * given, so favouriteBank.entityId is used instead.
     */
    var selectedBank: CategoryDetails = CategoryDetails()
    var favouriteBank: Favourites = Favourites()
    @JvmField
    var purposes: List<NamedId> = ArrayList()
    @JvmField
    var bankList: List<BankDetails> = ArrayList()
    @JvmField
    var purposeText = ""
    /**
     * Built by loadBankDetails by joining each bank's helpText with a blank line between them.
     */
    var helpText = ""
    @JvmField
    var purposeId = 0
    /**
     * The exact account-number lengths that are allowed. While it is empty, isFormValid is always
     * false. Each loadBankDetails call appends to it.
     */
    var accountNumberLimits = ArrayList<Int>()
    @JvmField
    var isFavourite = false
    fun setFavourite(favourite: Boolean) { isFavourite = favourite }
    @JvmField
    var bankPopup: v0_2? = null
    val viewModel: MainViewModel by viewModels()


    /**
     * Every check must pass. For example, with limits [11, 16], an 11-character account number
     * passes and a 12-character one fails. The amount text is compared as typed, so an amount of
     * exactly "0" fails.
     */
    fun isFormValid(): Boolean {
        return TextLengthHelper.textLength(binding.etAccountNumber) != 0 &&
                accountNumberLimits.contains(binding.etAccountNumber.text.toString().count()) &&
                TextLengthHelper.textLength(binding.etPurpose) != 0 &&
                TextLengthHelper.textLength(binding.etAmount) != 0 && binding.etAmount.text.toString() != "0"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // onPause and onResume both release the shared player and clear it, so audio started
            // from tvAudio stops when the screen pauses. Errors are printed, not thrown.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view model to both the screen layout and the toolbar layout.
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        try {
            arguments?.let { args ->
                try {
                    // A favouriteData argument switches to favourite mode. The account number then
                    // comes from the favourite and cannot be focused for typing.
                    val isHasPayload = args.containsKey("favouriteData")
                    if (isHasPayload) {
                        isFavourite = true
                        // API 33 and above use the typed getSerializable. Older versions cast the
                        // result, which gives null on a type mismatch.
                        val itemType =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getSerializable("favouriteData", Favourites::class.java)
                        } else {
                            args.getSerializable("favouriteData") as? Favourites
                        }
                        // A null or wrongly typed argument throws here. The inner catch then
                        // leaves the defaults in place and the bank fields unfilled.
                        favouriteBank = itemType!!
                        binding.tvBankName.text = favouriteBank.entityName
                        binding.etAccountNumber.setText(favouriteBank.accountNumber)
                        binding.ivLogo.loadImageWithOptions(favouriteBank.icon)
                        binding.etAccountNumber.isFocusable = false
                        binding.etAccountNumber.isClickable = true
                        binding.etAccountNumber.isLongClickable = false

                    } else {
                        // Without a favourite, the bankModel argument becomes selectedBank, whose
                        // id and billerCode feed the later requests.
                        val itemType =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getSerializable("bankModel", CategoryDetails::class.java)
                        } else {
                            args.getSerializable("bankModel") as? CategoryDetails
                        }
                        selectedBank = itemType!!
                        binding.tvBankName.text = selectedBank.name
                        binding.ivLogo.loadImageWithOptions(selectedBank.icon)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Returning false from onCreateActionMode stops the text-selection action mode from
            // opening on the purpose field.
            binding.etPurpose.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }

            // Toolbar back action
            binding.toolbar.btnBack.click {
                requireActivity().onBackPressed()
            }

            // Observe LiveData
            viewModel.user.observe(viewLifecycleOwner, ResultObserver(22, this))
            // 28 is the same code passed to showLoginSheet. submitTransfer sets the value back to
            // -1, so the transfer is not sent a second time.
            AppState.selectedTabLive.observe(viewLifecycleOwner) { if (it == 28) submitTransfer() }

            // Set up UI elements
            setupClickListeners()
            setupTextWatchers()
            // This must run after the argument parsing above, because it reads selectedBank and
            // favouriteBank to choose bankId.
            fetchBankInfo()
            MainViewModel.searchDefault(viewModel, 22, HashMap<String, Any?>(), requireActivity())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupClickListeners() {
        binding.btnNext.click {
            hideKeyboard()
            // Any userName other than the four listed does nothing.
            if (TextLengthHelper.textLength(binding.etAmount) > 0 && isFormValid()) {
                when (AppState.userName) {
                    "approved" -> {
                        // An approved user whose isConnectedLive is false or null gets the login
                        // sheet with code 28 instead of an immediate submit.
                        if (AppState.isConnectedLive.value == true) {
                            submitTransfer()
                        } else
                            showLoginSheet(28)
                    }

                    "pending" -> {
                        // Informational sheet with empty button texts and no-op callbacks.
                        DialogUtils.showAlertBottomSheet(requireContext(), data = R.drawable.ic_dialog_success, title = viewModel.getLocalizedString("verifying"), message = viewModel.getLocalizedString("pending_description"), positiveText = "", negativeText = "",
                            positiveFunction = { }, negativeFunction = { },
                            isFromScan = true)
                    }

                    "resubmit", "guest" -> {
                        // The positive button runs ClearDetailAction with this fragment; the
                        // negative button does nothing.
                        DialogUtils.showAlertBottomSheet(requireContext(), data = R.drawable.ic_register_wallet, title = "", message = viewModel.getLocalizedString("register_wallet_home"), positiveText = viewModel.getLocalizedString("register_wallet"), negativeText = viewModel.getLocalizedString("later"),
                            positiveFunction = ClearDetailAction(this), negativeFunction = { },
                            isFromScan = true)
                    }
                }


            }
        }

        binding.etPurpose.click {
            hideKeyboard()
            if (purposes.isNotEmpty())
                bankPopup!!.show()
        }
        // The audio label is looked up inside the toolbar view by id.
        val tvAudio = binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio)

        tvAudio.click {
            // Playback goes through the shared AudioPlayer that onPause and onResume release.
            AudioPlayer.play(requireContext(), R.raw.ibft_transfer_audio, binding.toolbar.audioIcon)
        }

        // Code 18 together with this fragment selects what the purpose field's end icon does.
        binding.tilPurpose.setEndIconOnClickListener(ActionClickListener2(18, this))
    }

    /**
     * For example, with selectedBank.id 0 and a favourite entityId of "45", the request with code
     * 66 is sent with bankId "45". Otherwise the bank id is sent as a string.
     */
    fun fetchBankInfo() {
        val params = HashMap<String, Any?>()
        if (selectedBank.id == 0) {
            params["bankId"] = favouriteBank.entityId
        } else {
            params["bankId"] = selectedBank.id.toString()
        }
        MainViewModel.searchDefault(viewModel, 66, params, requireActivity())
    }

    /**
     * Creates a new modal popup anchored 10 pixels below the purpose field. It reads purposes[0],
     * so an empty list throws here.
     */
    fun showPurposes(purposes: List<NamedId>) {
        bankPopup = v0_2(requireContext())
        bankPopup!!.anchorView = binding.etPurpose
        bankPopup!!.verticalOffset = 10
        // Create an adapter
        var adapter = ArrayAdapter(requireContext(), R.layout.spinner_list_item, purposes)
        bankPopup!!.setAdapter(adapter)
        // The first purpose is preselected only when its name is non-empty, and the Next button
        // state is then recomputed.
        if (purposes[0].name.count() > 0) {
            binding.etPurpose.setText(purposes[0].name)
            purposeId = purposes[0].id
            purposeText = purposes[0].name
            binding.btnNext.setEnabled(isFormValid())
        }
        bankPopup!!.isModal = true
        // Selection handling goes to SelectionClickListener with this fragment, the same purposes
        // list and code 1.
        bankPopup!!.setOnItemClickListener(SelectionClickListener(this, purposes,1))
    }


    fun setupTextWatchers() {
        binding.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluates the Next button after every account-number edit, printing any error.
            override fun afterTextChanged(s: Editable?) {
                try {
                    binding.btnNext.setEnabled(isFormValid())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Handed to ThousandsTextWatcher. Focus swaps the amount field's end icon between the
        // verified and verified_disabled images, and then the form validity is recomputed.
        val callback = object : FocusChangeListener {
            override fun onFocusChanged(hasFocused: Boolean) {
                if (hasFocused){
                    binding.tilAmount.setEndIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified))
                }else{
                    binding.tilAmount.setEndIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_disabled))
                }

                binding.btnNext.setEnabled(isFormValid())
            }
        }

        binding.etAmount.addTextChangedListener(ThousandsTextWatcher(binding.etAmount, callback))
    }

    fun submitTransfer() {
        val amount = "${binding.etAmount.text}".replace(",", "").toDouble()
        // AppState.amount is used as the available balance. If it cannot be parsed it counts as
        // 0.0, so every positive amount then fails the check below.
        var ob = try {
            AppState.amount.toDouble()
        } catch (e: Exception) {
            0.0
        }
        // For example, a balance of "1000" with an amount of 1,250 goes to the low_balance alert
        // and no request is sent.
        if (amount <= ob) {
            var params = HashMap<String, Any?>()
            if (selectedBank.id == 0) {
                params["bankId"] = favouriteBank.entityId
            } else {
                params["bankId"] = selectedBank.id.toString()
            }

            // The billerCode is used when it is non-empty; otherwise the favourite's entityId is
            // sent as bankImd.
            if (selectedBank.billerCode.isEmpty()) {
                params["bankImd"] = favouriteBank.entityId
            } else {
                params["bankImd"] = selectedBank.billerCode
            }


            params["accountNumber"] = binding.etAccountNumber.text.toString()
            // The amount is sent as the comma-free string, not as the parsed double.
            params["transactionAmount"] = "${binding.etAmount.text}".replace(",", "")
            params["purposeOfPaymentId"] = purposeId
            params["purposeOfPayment"] = purposeText
            params["walletId"] = AppState.sessionId
            params["cnic"] = AppState.email
            // The transfer request uses code 23.
            MainViewModel.searchDefault(viewModel, 23, params, requireActivity())

        } else {
            DialogUtils.showIconAlert(
                R.drawable.ic_dialog_error,
                requireContext(),
                viewModel.getLocalizedString("low_balance"),
                viewModel.getLocalizedString("error")
            )
        }
        // Reset in both branches, so a later emission of 28 is needed to trigger another submit.
        AppState.selectedTabLive.value = -1
    }


    /**
     * For example, banks with limits 11 and 16 and help texts "A" and "B" give limits [11, 16] and
     * helpText "A\n\nB". A null limit or helpText throws at !!, which ends the loop but keeps what
     * the earlier banks added.
     */
    fun loadBankDetails() {
        try {
            for (bank in bankList) {
                accountNumberLimits.add(bank.accountNumberLimit!!)
                if (helpText.isEmpty()) {
                    helpText = bank.helpText!!
                } else {
                    helpText += "\n\n" + bank.helpText!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Delegates logo loading to ImageLoader with this ImageView and the icon value.
     */
    private fun ImageView.loadImageWithOptions(url: Any?) = ImageLoader.loadImageWithOptions(this, url)
}
