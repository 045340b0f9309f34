/*
 * Collects a mobile number and a carrier before the OTP step. When phone permissions are held, it
 * pre-fills both from the device's first active subscription; otherwise it requests those
 * permissions and runs detection again only if every one is granted. Typing picks the carrier from
 * the first three digits and enables submit only at exactly 11 characters. Detection, typing and
 * icon taps all write the shared selectedNetwork and simFound, which the submit request and
 * navigateToNextStep then read. binding must be inflated in onCreateView before any of this runs.
 */
package app.otp

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding2.CardDetailsBinding
import app.login.LoginBaseFragment
import app.topup.TextLengthHelper
import app.ui.callbacks.ResultObserver
import app.util.AudioPlayer
import app.util.ViewClickBinder
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.util.HashMap

/**
 * The fragment is itself a (View) -> Unit, so it can be handed to ViewClickBinder directly, and
 * every registered view's tap arrives in invoke.
 */
class MobileNumberFragment : LoginBaseFragment(), (View) -> Unit {

    lateinit var binding: CardDetailsBinding
    /**
     * Set to true only when detection found a number with an accepted prefix. It is then forwarded
     * to OtpFragment.
     */
    private var simFound = false
    @JvmField
    var selectedNetwork = ""

    private val mainViewModel: MainViewModel by viewModels()

    fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    fun detectSimNetwork() {
        try {
            // READ_PHONE_NUMBERS is checked only on API 26 and above; below that, READ_PHONE_STATE
            // alone is enough to enter the detection branch.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            ) {
                val subscriptionManager =
                    requireContext().getSystemService(SubscriptionManager::class.java)
                val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                // From API 33 the number is read through SubscriptionManager.getPhoneNumber; older
                // releases use the deprecated SubscriptionInfo.number.
                val phoneNumber: String = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        subscriptionManager.getPhoneNumber(subscriptionInfoList[0].subscriptionId)

                    else -> subscriptionInfoList[0].number
                }
                // A number is accepted only with one of three prefixes. For example,
                // "+923001234567" passes, while a number starting "+44" leaves the field, simFound
                // and the carrier untouched.
                if (subscriptionInfoList.size > 0 && (phoneNumber.startsWith("+923") ||
                            phoneNumber.startsWith("00923") || phoneNumber.startsWith("03"))
                ) {
                    simFound = true
                    binding.etMobileNumber.setText(toLocalNumber(phoneNumber))
                    binding.etMobileNumber.isEnabled = true
                    val carrierName = subscriptionInfoList[0].carrierName
                    // Carrier names are matched case-insensitively, and the first match wins. Any
                    // carrier name not listed falls back to JAZZ_NETWORK.
                    when {
                        carrierName.contains("Warid", true) -> selectNetwork(JAZZ_NETWORK)
                        carrierName.contains("Jazz", true) -> selectNetwork(JAZZ_NETWORK)
                        carrierName.contains("Mobilink", true) -> selectNetwork(YES_NETWORK)
                        carrierName.contains("ZONG", true) -> selectNetwork(YES_NETWORK)
                        carrierName.contains("Ufone", true) -> selectNetwork(UFONE_NETWORK)
                        carrierName.contains("Telenor", true) -> selectNetwork(TELENOR_NETWORK)
                        else -> selectNetwork(JAZZ_NETWORK)
                    }
                }
            } else {
                // The permission result is handled by permissionLauncher, which calls this method
                // again on success.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    )
                } else {
                    permissionLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, as the Activity Result API requires. If any permission is denied, nothing else
     * happens and the user picks a carrier by hand.
     */
    private val permissionLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it }) {
                detectSimNetwork()
            }
        }

    /**
     * Reads the number from the field at call time and passes simFound, selectedNetwork and
     * expiryTime to OtpFragment as arguments, pushing it through OnBoardingActivity.
     */
    fun navigateToNextStep(expiryTime: Int) {
        val mobileNumberFragment = OtpFragment()
        val args = Bundle()
        args.apply {
            putBoolean("simFound", simFound)
            putString("selectedNetwork", selectedNetwork)
            putString("mobileNumber", binding.etMobileNumber.text.toString())
            putInt("expiryTime", expiryTime)
        }
        mobileNumberFragment.arguments = args
        (activity as OnBoardingActivity).showFragment(mobileNumberFragment, true)
    }

    companion object {
        /**
         * These integers are selectNetwork's codes. YES_NETWORK is the one that highlights the
         * Zong icon and stores "Zong".
         */
        const val JAZZ_NETWORK = 0
        const val NO_NETWORK = -1
        const val TELENOR_NETWORK = 3
        const val UFONE_NETWORK = 2
        const val YES_NETWORK = 1
    }

    /**
     * Highlights at most one carrier icon, greys the other three and records its name in
     * selectedNetwork. NO_NETWORK greys all four and clears the name; any other integer changes
     * nothing.
     */
    private fun selectNetwork(network: Int) {
        when (network) {
            JAZZ_NETWORK -> {
                selectedNetwork = "Jazz"
                binding.iconOne.setImageResource(R.drawable.jazz)
                binding.iconFour.setImageResource(R.drawable.ic_zong_grey)
                binding.iconThree.setImageResource(R.drawable.ic_ufone_grey)
                binding.iconTwo.setImageResource(R.drawable.ic_telenor_grey)
            }
            YES_NETWORK -> {
                selectedNetwork = "Zong"
                binding.iconOne.setImageResource(R.drawable.ic_jazz_grey)
                binding.iconFour.setImageResource(R.drawable.ic_zong)
                binding.iconThree.setImageResource(R.drawable.ic_ufone_grey)
                binding.iconTwo.setImageResource(R.drawable.ic_telenor_grey)
            }
            UFONE_NETWORK -> {
                selectedNetwork = "Ufone"
                binding.iconOne.setImageResource(R.drawable.ic_jazz_grey)
                binding.iconFour.setImageResource(R.drawable.ic_zong_grey)
                binding.iconThree.setImageResource(R.drawable.ic_ufone)
                binding.iconTwo.setImageResource(R.drawable.ic_telenor_grey)
            }
            TELENOR_NETWORK -> {
                selectedNetwork = "Telenor"
                binding.iconOne.setImageResource(R.drawable.ic_jazz_grey)
                binding.iconFour.setImageResource(R.drawable.ic_zong_grey)
                binding.iconThree.setImageResource(R.drawable.ic_ufone_grey)
                binding.iconTwo.setImageResource(R.drawable.ic_telenor)
            }
            NO_NETWORK -> {
                selectedNetwork = ""
                binding.iconOne.setImageResource(R.drawable.ic_jazz_grey)
                binding.iconFour.setImageResource(R.drawable.ic_zong_grey)
                binding.iconThree.setImageResource(R.drawable.ic_ufone_grey)
                binding.iconTwo.setImageResource(R.drawable.ic_telenor_grey)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        binding = CardDetailsBinding.inflate(
            inflater
        )
        return binding.root
    }

    /**
     * Releases the shared player and then nulls it, so the same block in onStop finds null and
     * skips through the safe call.
     */
    override fun onPause() {
        super.onPause()
        try {
            AudioPlayer.mediaPlayer?.apply {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.apply {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each of these views sends its taps to invoke, which tells them apart by view id.
        ViewClickBinder.setClickListener(binding.titleText, this)
        ViewClickBinder.setClickListener(binding.submitButton, this)
        ViewClickBinder.setClickListener(binding.iconOne, this)
        ViewClickBinder.setClickListener(binding.iconFour, this)
        ViewClickBinder.setClickListener(binding.iconThree, this)
        ViewClickBinder.setClickListener(binding.iconTwo, this)

        binding.viewModel = getViewModel()
        // The user result is observed with the view lifecycle, so updates stop when the view is
        // destroyed.
        getViewModel().user.observe(viewLifecycleOwner, ResultObserver(18, this))

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only one of the 0, 2, 3 or 11 length branches runs per edit. The icon and
            // submit-button checks after the chain run on every edit.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val text = s.toString()
                    val textLength = text.length

                    if (textLength == 0) {
                        selectNetwork(NO_NETWORK)
                    } else if (text.length == 2) {
                        val prefix = text.substring(0, 2)
                        if (prefix != "03") {
                            binding.etMobileNumber.setText("03")
                            binding.etMobileNumber.setSelection(2) // Set cursor at the end
                        }
                    } else if (s.toString().length == 3) {
                        // For example, "030" is looked up in each localized carrier string in the
                        // order Jazz, Warid, Zong, Ufone, Telenor. The match is case-sensitive,
                        // the first hit wins and no hit selects Jazz.
                        val carrier = s.toString().substring(0, 3)

                        when {
                            getViewModel().getLocalizedString("jazz").contains(carrier, false) -> {
                                selectNetwork(JAZZ_NETWORK)
                            }
                            getViewModel().getLocalizedString("warid")
                                .contains(carrier, false) -> {
                                selectNetwork(JAZZ_NETWORK)
                            }
                            getViewModel().getLocalizedString("zong").contains(carrier, false) -> {
                                selectNetwork(YES_NETWORK)
                            }
                            getViewModel().getLocalizedString("ufone").contains(carrier, false) -> {
                                selectNetwork(UFONE_NETWORK)
                            }
                            getViewModel().getLocalizedString("telenor")
                                .contains(carrier, false) -> {
                                selectNetwork(TELENOR_NETWORK)
                            }
                            else -> {
                                selectNetwork(JAZZ_NETWORK)
                            }
                        }
                    } else if (text.length == 11) {
                        binding.inputLayout.endIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified)
                        hideKeyboard()
                    }
                    // Below 11, the icon is reset to disabled. A length above 11 keeps whichever
                    // icon was last set.
                    if (text.length < 11) {
                        binding.inputLayout.endIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_verified_disabled
                            )
                    }
                    // Submit is enabled only at exactly 11 characters, so both shorter and longer
                    // input disable it.
                    binding.submitButton.isEnabled = text.length == 11

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        })
        // Called after the watcher is attached, so a detected number set into the field passes
        // through afterTextChanged once at its full length. That updates the icon and button
        // without redoing the three-digit carrier lookup, so the carrier chosen from the SIM
        // stays.
        detectSimNetwork()
    }

    override fun invoke(view: View) {
        when (view.id) {
            R.id.btnNext -> {
                var valid = true
                // The only validation here is that the field is non-empty; the submit button's
                // enabled state separately depends on the watcher's length rule.
                if (TextLengthHelper.textLength(binding.etMobileNumber) == 0) {
                    binding.etMobileNumber.error = getViewModel().getLocalizedString("required_field")
                    binding.etMobileNumber.requestFocus()
                    valid = false
                }

                if (valid) {
                    val requestParams = HashMap<String, String>()
                    // Sends the raw field text together with whatever carrier name is currently
                    // selected, which may be the empty string.
                    requestParams["mobile"] = binding.etMobileNumber.text.toString()
                    requestParams["telecomNetwork"] = selectedNetwork
                    getViewModel().searchDefault(
                        14,
                        requestParams,
                        requireActivity()
                    )
                }
            }
            R.id.ivZong -> {
                selectNetwork(YES_NETWORK)
            }
            R.id.ivJazz -> {
                selectNetwork(JAZZ_NETWORK)
            }
            R.id.ivUfone -> {
                selectNetwork(UFONE_NETWORK)
            }
            R.id.ivTelenor -> {
                selectNetwork(TELENOR_NETWORK)
            }
            // Plays the spoken prompt for this screen, tied to the title view.
            R.id.tvAudio -> {
                AudioPlayer.play(requireContext(), R.raw.mobile_no_audio, binding.titleText)
            }
        }
    }
}
