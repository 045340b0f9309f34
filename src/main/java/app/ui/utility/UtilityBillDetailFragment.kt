/*
 * Shows the consumer number entry for one biller and starts its bill payment. The biller comes
 * either from a "favouriteData" argument, which sets isFavourite, prefills the number and checks
 * payment status at once, or from a "data" CategoryDetails picked on the company list.
 * checkPaymentStatus gates the submit on AppState.userName, and only an approved, connected user
 * reaches submitBillPayment, which sends request code 30. The result comes back through
 * AppState.selectedTabLive: 30 opens the success screen and 31 shows a sign-in toast.
 */
package app.ui.utility

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.SendMoneyBaseBinding
import app.login.LoginBaseFragment
import app.model.Favourites
import app.model.state.AppState
import app.model.state.DialogUtils
import app.ui.adapter.ImageLoader.loadImageWithOptions
import app.util.setSafeOnClickListener as onClick
import app.sheet.ProfileEditSheet
import app.ui.callbacks.ResultCallbacks
import app.util.hide
import app.util.show
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.CategoryDetails
import com.pelrevia.digitt.view.activity.UtilityBillActivity
import com.pelrevia.digitt.viewmodel.MainViewModel

class UtilityBillDetailFragment : LoginBaseFragment() {

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: SendMoneyBaseBinding
    /**
     * Set from the "data" argument when not opened as a favourite; null otherwise.
     */
    @JvmField
    var selectedDetails: CategoryDetails? = null
    /**
     * Set only on the favourite path; supplies the entity id and account number.
     */
    var favouriteData: Favourites? = null
    /**
     * Becomes true once the favourite argument is read; BackPressListener navigates back only
     * then.
     */
    @JvmField
    var isFavourite: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SendMoneyBaseBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releases and clears the shared AudioPlayer media player so a clip stops when the screen
     * leaves the foreground; onStop repeats this, and the null check makes the second pass do
     * nothing.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel

        binding.toolbar.btnBack.onClick {
            requireActivity().onBackPressed()
        }

        binding.toolbar.tvAudio.onClick {
            AudioPlayer.play(requireContext(), R.raw.bill_payment_consumer_audio, binding.toolbar.tvAudio)
        }

        binding.btnSubmit.onClick {
            // Uses the selected biller's code, else the favourite's entity id, together with the
            // typed consumer number.
            checkPaymentStatus(selectedDetails?.billerCode ?: favouriteData?.entityId!!, binding.etCardConsumerNumber.text.toString())
        }

        binding.ivHelpLogo.onClick {
            try {
                val info = hashMapOf<String, Any?>()
                info["Bill Help from Logo"] = true
                trackEvent("Utility Bills - Biller Selection", info)
                // On the favourite path selectedDetails is null, so the !! throws and the catch
                // only prints it.
                ProfileEditSheet(selectedDetails?.hint!!).show(requireActivity().supportFragmentManager, "ImageBottomSheetFragment")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        binding.help.onClick {
            try {
                val info = hashMapOf<String, Any?>()
                info["Bill Help"] = true
                trackEvent("Utility Bills - Biller Selection", info)
                ProfileEditSheet(selectedDetails?.hint!!).show(requireActivity().supportFragmentManager, "ImageBottomSheetFragment")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(22, this))

        val argument = arguments
        // A "favouriteData" key takes priority over "data"; only one of the two paths runs.
        if (argument != null && argument.containsKey("favouriteData")) {
            isFavourite = true
            binding.clMain.show()
            // API 33 added the typed getSerializable; older versions use the untyped call with a
            // safe cast, which yields null on a type mismatch.
            favouriteData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument.getSerializable("favouriteData", Favourites::class.java)
            } else {
                argument.getSerializable("favouriteData") as? Favourites
            }
            binding.etCardConsumerNumber.setText(favouriteData?.accountNumber)
            // Favourites skip manual entry: the payment check runs as soon as the view is built.
            checkPaymentStatus(favouriteData?.entityId!!, favouriteData?.accountNumber!!)
        } else {
            binding.clMain.hide()
            selectedDetails = if (argument != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument.getSerializable("data", CategoryDetails::class.java)
                } else {
                    argument.getSerializable("data") as? CategoryDetails
                }
            } else {
                null
            }
            binding.footerText.text = selectedDetails?.name
            binding.subText.text = selectedDetails?.referenceName
            binding.etCardConsumerNumber.hint = selectedDetails?.referenceHint
            // The icon is forced non-null with !!, while the hint is passed on as it is.
            loadImageWithOptions(binding.ivLogo, selectedDetails?.icon!!)
            loadImageWithOptions(binding.ivHelpLogo, selectedDetails?.hint)
        }

        binding.etCardConsumerNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Submit stays enabled only while the field has text; for example, clearing it to ""
            // disables the button.
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = s.toString().isNotEmpty()
            }
        })

        AppState.selectedTabLive.observe(viewLifecycleOwner) { value ->
            when (value) {
                30 -> {
                    // AppState.payment is read here, so it must be filled before the value 30 is
                    // posted.
                    val bundle = Bundle().also {
                        it.putString("type", "bill_success")
                        it.putSerializable("data", AppState.payment)
                    }
                    val fragment =
                        app.transaction.ui.TransactionSuccessFragment()
                    fragment.arguments = bundle
                    (requireActivity() as UtilityBillActivity).showFragment(
                        fragment,
                        false
                    )
                }
                // 31 matches the code passed to showLoginSheet when the user is offline.
                31 -> {
                    Toast.makeText(
                        requireContext(),
                        viewModel.getLocalizedString("sign_in_to_continue_transaction"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun checkPaymentStatus(companyId: String, number: String) {
        // Any userName other than the four listed does nothing.
        when (AppState.userName) {
            "resubmit", "guest" -> {
                // Unregistered or resubmitting users get a prompt whose positive action opens
                // wallet registration.
                DialogUtils.showAlertBottomSheetWithDefaults(
                    requireContext(),
                    R.drawable.ic_register_wallet,
                    "",
                    viewModel.getLocalizedString("register_wallet_home"),
                    viewModel.getLocalizedString("register_wallet"),
                    viewModel.getLocalizedString("later"),
                    { openWalletRegistration() },
                    {},
                    true
                )
            }
            "pending" -> {
                // Pending users only see a verifying notice with empty button labels and no-op
                // actions.
                DialogUtils.showAlertBottomSheetWithDefaults(
                    requireContext(),
                    R.drawable.ic_dialog_success,
                    viewModel.getLocalizedString("verifying"),
                    viewModel.getLocalizedString("pending_description"),
                    "",
                    "",
                    {},
                    {},
                    true
                )
            }
            "approved" -> {
                // A null connection value counts as not connected and asks for login with code 31.
                if (AppState.isConnectedLive.value == true) {
                    submitBillPayment(companyId, number)
                } else {
                    showLoginSheet(31)
                }
            }
        }
    }

    /**
     * Builds the request map from the session, with sessionId as walletId and email as cnic, and
     * sends it with code 30.
     */
    fun submitBillPayment(companyId: String, number: String) {
        hideKeyboard()
        val map = hashMapOf<String, Any?>()
        map["utilityCompanyId"] = companyId
        map["utilityConsumerNumber"] = number
        map["walletId"] = AppState.sessionId
        map["paymentType"] = "bill"
        map["cnic"] = AppState.email
        viewModel.searchDefault(30, map, requireActivity())
        // Resets selectedTabLive to -1 right after the request so an earlier 30 or 31 is not
        // replayed to a new observer; the real result arrives later.
        AppState.selectedTabLive.value = -1
    }
}
