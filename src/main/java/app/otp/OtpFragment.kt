/*
 * Runs the one-time-code screen of onboarding. It reads the flow flags and phone number from its
 * arguments, starts a countdown that blocks resending, and takes the code either from the SMS
 * Retriever broadcast or from typing. A full five-character code is Base64-encoded and sent to
 * MainViewModel.searchDefault as request 15, while the resend button sends request 14 and sets
 * isFirstLoad. Both replies arrive through the single viewModel.user observer, which uses
 * isFirstLoad to tell them apart and passes a verified reply to onOtpVerified for navigation.
 * OnBoardingActivity.isBackAllowed is cleared while the countdown runs and set again on finish, on
 * a received code or on a submission.
 */
package app.otp

import com.pelrevia.digitt.viewmodel.createStrategy
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.login.LoginBaseFragment
import app.model.MotherModel
import app.model.state.Resource
import app.ui.pin.ForgotPinFragment
import app.ui.pin.PinSetFragment

import com.google.gson.Gson
import com.pelrevia.digitt.view.activity.MainActivity
import android.content.Intent
import android.net.Uri
import com.pelrevia.digitt.R
import app.binding2.PinSetupBinding as FragmentOtpBinding
import com.pelrevia.digitt.utils.smsRetreiver.SMSReceiver
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.util.AudioPlayer
import androidx.core.content.ContextCompat
import app.util.ViewUtils
import java.util.HashMap

/**
 * Implements SMSReceiver.SmsCodeListener, so the receiver created in registerSmsReceiver calls
 * back onCodeReceived and onTimeout.
 */
class OtpFragment : LoginBaseFragment(), SMSReceiver.SmsCodeListener {

    val viewModel by viewModels<MainViewModel>()
    /**
     * Only one countdown exists at a time: onViewCreated cancels any earlier one before creating
     * the next, and onDestroy cancels it.
     */
    private var timer: OtpCountDownTimer? = null
    /**
     * When true, the screen opens on the waiting panel for an automatically read code instead of
     * on the entry field.
     */
    var simFound = false
    /**
     * fromForgotPin, fromResetPin and fromAddCash choose the request fields, the help-call tag and
     * the next screen. Any one of them hides the change-number button.
     */
    var fromForgotPin = false
    var fromResetPin = false
    var fromAddCash = false
    lateinit var binding: FragmentOtpBinding
    lateinit var smsReceiver: SMSReceiver
    var mobileNumber: String = ""
    var selectedNetwork: String = ""
    /**
     * Countdown length in seconds, taken from the "expiryTime" argument; 60 gives a 60000 ms
     * timer.
     */
    var expiryTime = 60

    /** Set while a resend (type 14) is waiting for its reply. */
    var isFirstLoad = false

    companion object {
        const val NO_FLAGS = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering fails if onCodeReceived already did it or if the receiver was never
        // created; either exception is ignored.
        try {
            // the receiver was registered on the application context
            requireActivity().applicationContext.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {

        }
        // Cancelling stops further onTick and onFinish calls into this fragment's binding.
        timer?.cancel()
    }

    override fun onCodeReceived(otpCode: String?) {
        if (!otpCode.isNullOrEmpty()) {
            try {
                // Setting the text runs afterTextChanged, so a five-character code is submitted
                // here without any tap.
                binding.pintEntryView.setText(otpCode)
                this.hideKeyboard()
                OnBoardingActivity.isBackAllowed = true
                // Only one code is taken per registration. A later unregister in onDestroy then
                // throws, and the exception is caught.
                requireActivity().applicationContext.unregisterReceiver(smsReceiver)
            } catch (_: Exception) {
            }

        }
    }


    override fun onPause() {
        super.onPause()
        // Releases and clears any shared player so it is not held while the screen is hidden;
        // onResume does the same.
        try {
            if (AudioPlayer.player != null) {
                AudioPlayer.player?.let {
                    it.release()
                    AudioPlayer.player = null
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {

            }
        }
    }

    override fun onTimeout() {
        // When the retriever stops waiting, the manual entry panel replaces the waiting panel so
        // the code can be typed.
        ViewUtils.show(binding.llPinView)
        ViewUtils.hide(binding.llOtpWait)

    }

    override fun onResume() {
        super.onResume()
        try {
            if (AudioPlayer.player != null) {
                AudioPlayer.player?.let {
                    it.release()
                    AudioPlayer.player = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the field runs afterTextChanged with length 0, which only resets the line
        // colour.
        binding.pintEntryView.setText("")
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Without arguments the defaults stay, so the fragment acts as a sign-up with a 60-second
        // timer.
        arguments?.let {
            simFound = it.getBoolean("simFound", false)
            fromForgotPin = it.getBoolean("fromForgotPin", false)
            fromResetPin = it.getBoolean("fromResetPin", false)
            fromAddCash = it.getBoolean("fromAddCash", false)
            selectedNetwork = it.getString("selectedNetwork", "")
            mobileNumber = it.getString("mobileNumber", "")
            expiryTime = it.getInt("expiryTime", 60)
        }
        if (fromForgotPin || fromResetPin || fromAddCash) {
            binding.btnChangeNumber.visibility = View.GONE
        }

        // The two panels are exclusive: with simFound the code is awaited by SMS, otherwise it is
        // typed.
        if (simFound) {
            requireView().findViewById<LinearLayout>(R.id.llPinView).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.llOtpWait).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llPinView).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llOtpWait).visibility =
                View.GONE
        }


        binding.footerPanel.setOnClickListener {
            // Resend is ignored when there is no number. isFirstLoad is set before the request so
            // that the observer treats its reply as a resend.
            if (mobileNumber.isNotEmpty()) {
                isFirstLoad = true
                val keyValues = HashMap<String, Any?>()
                keyValues["otp"] = Base64.encodeToString(
                    binding.pintEntryView.text.toString().toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                // Forgot PIN and reset PIN send only a purpose. Every other flow, fromAddCash
                // included, sends the number and network.
                if (fromForgotPin) {
                    trackScreen(
                        "Resend OTP cashout Tab/forgotPin",
                        hashMapOf<String, Any>("ResendOTP" to true)
                    )

                    keyValues["purpose"] = "forgotPin"
                    viewModel.searchDefault(14, keyValues, requireActivity())

                } else if (fromResetPin) {
                    trackScreen(
                        "Resend OTP cashout Tab/resetPin",
                        hashMapOf<String, Any>("ResendOTP" to true)
                    )
                    keyValues["purpose"] = "resetPin"
                    viewModel.searchDefault(14, keyValues, requireActivity())
                } else {
                    trackScreen(
                        "Resend OTP cashout Tab/signup",
                        hashMapOf<String, Any>("ResendOTP" to true)
                    )
                    keyValues["mobile"] = mobileNumber
                    keyValues["telecomNetwork"] = selectedNetwork
                    viewModel.searchDefault(14, keyValues, requireActivity())
                }

                OnBoardingActivity.isBackAllowed = true
            }
        }

        binding.btnChangeNumber.setOnClickListener {
            ChangeNumberTracker(this).invoke()
        }

        binding.pintEntryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Exactly five characters submit. For "12345" the otp field is "MTIzNDU=", and
                // NO_WRAP keeps a trailing newline out. Any other length only restores the default
                // line colour.
                if (p0.toString().length == 5) {
                    this@OtpFragment.hideKeyboard()
                    binding.pintEntryView.setLineColor(
                        ContextCompat.getColor(requireContext(), R.color.greenLight)
                    )
                    val keyValues = HashMap<String, Any>()
                    keyValues["otp"] = Base64.encodeToString(
                        binding.pintEntryView.text.toString().toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP
                    )
                    if (fromForgotPin) {
                        keyValues["purpose"] = "forgotPin"
                        viewModel.searchDefault(15, keyValues, requireActivity())

                    } else if (fromResetPin) {
                        keyValues["purpose"] = "resetPin"
                        viewModel.searchDefault(15, keyValues, requireActivity())
                    } else {
                        keyValues["mobile"] = mobileNumber
                        keyValues["telecomNetwork"] = selectedNetwork
                        viewModel.searchDefault(15, keyValues, requireActivity())
                    }
                    OnBoardingActivity.isBackAllowed = true
                } else {
                    binding.pintEntryView.setLineColor(
                        ContextCompat.getColor(requireContext(), R.color.line_colors)
                    )
                }

            }
        })

        // The formatNumber form of the number goes both into the on_number text and into the
        // second argument to ViewUtils.styleNumber.
        binding.labelTwo.text =
            ViewUtils.styleNumber(
                requireContext(),
                resources.getString(
                    R.string.on_number, formatNumber(mobileNumber)
                ), formatNumber(mobileNumber)
            )

        binding.labelOne.setOnClickListener {
            trackScreen(
                "Sign Up  Signin/auth",
                hashMapOf<String, Any>("TryAnotherMethod" to true)
            )
        }


        // The checks run in order, so forgot PIN wins over reset PIN and add cash when several
        // flags are set. Sign-up is the fallback tag.
        binding.cardImage.setOnClickListener {
            if (fromForgotPin) {
                dispatchToServer("CallUsForgetPin")
            } else if (fromResetPin) {
                dispatchToServer("CallUsResetPin")
            } else if (fromAddCash) {
                dispatchToServer("CallUsAddCash")
            } else {
                dispatchToServer("CallUsSignUp")
            }
        }
        // The receiver is registered before the countdown starts. Back stays blocked until
        // onFinish, a received code or a submission allows it again.
        registerSmsReceiver()
        OnBoardingActivity.isBackAllowed = false
        timer?.cancel()
        // expiryTime seconds times 1000 gives the timer's milliseconds, with one tick per second.
        timer = OtpCountDownTimer(this, (expiryTime * 1000).toLong())
        timer?.start()
        // Every emission, success or not, clears the entry, switches back to the entry panel and
        // focuses it, so a failed or resent code can be typed again.
        viewModel.user.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // The reply to a resend (type 14) only restarts entry; a verified code moves on.
                if (isFirstLoad) isFirstLoad = false else onOtpVerified(it.data2?.data)
            }
            binding.pintEntryView.setText("")
            ViewUtils.show(binding.llPinView)
            ViewUtils.hide(binding.llOtpWait)
            binding.pintEntryView.requestFocus()
        }
    }

    override fun onError(exception: String) {
        // Clearing isFirstLoad keeps a failed resend from making the next verified reply look like
        // a resend, which would skip navigation.
        isFirstLoad = false
        binding.llPinView.visibility = View.VISIBLE
        binding.llOtpWait.visibility = View.GONE
    }


    private fun registerSmsReceiver() {
        try {
            // A receiver from an earlier view of this fragment is unregistered first, so only one
            // listener delivers codes.
            if (this::smsReceiver.isInitialized) {
                try {
                    requireActivity().applicationContext.unregisterReceiver(smsReceiver)
                } catch (_: Exception) {
                }
            }
            smsReceiver = SMSReceiver()
            smsReceiver.listener = this
            val filter = IntentFilter()
            filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // SmsRetriever.SEND_PERMISSION limits the broadcast to senders that hold that
            // permission. The retriever is then started so that a matching SMS is delivered, and a
            // failed start is only printed.
            requireActivity().applicationContext.registerReceiver(
                smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null
            )
            val client = SmsRetriever.getClient(requireContext())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
                .addOnFailureListener { e -> e.printStackTrace() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** The code as shown on screen: "03001234567" reads "+92 300 1234567". */
    fun formatNumber(mobile: String): String {
        // Only a 12-character international form is split into two digits, three digits and the
        // rest, so "921234567890" becomes "+92 123 4567890". Any other length returns the input
        // unchanged.
        val international = toInternationalNumber(mobile)
        return if (international.length == 12) "+" + international.substring(0, 2) + " " +
                international.substring(2, 5) + " " + international.substring(5) else mobile
    }

    /** The "call us" button: records which flow asked for help and opens the dialler. */
    fun dispatchToServer(tag: String) {
        logEvent(tag, hashMapOf<String, Any>("Initiated Call Assistance" to true))
        // ACTION_DIAL only fills in the dialler and the user still places the call. The number
        // comes from the localized "aft_dial_num" string.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getLocalizedString("aft_dial_num"))))
    }

    /**
     * A verified code (type 15): forgot PIN goes on to the customer check, reset PIN to the new
     * PIN, a wallet registration to its next step; a sign-up goes to personal info, or home when
     * the number already has a wallet.
     */
    fun onOtpVerified(data: Map<String, Any>?) {
        val activity = requireActivity()
        val gson = Gson()
        // Add cash follows forgot PIN. Gson turns the reply map into a MotherModel by a JSON round
        // trip, null data gives an empty object, and the next screen is told fromForgotPin in both
        // cases.
        if (fromForgotPin || fromAddCash) {
            val extras: MotherModel = gson.fromJson(gson.toJson(data.orEmpty()), OtpScreenTypeHolder().type)
            val fragment = ForgotPinFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("fromForgotPin", true)
                putSerializable("extras", extras)
            }
            ViewUtils.showFragment(activity, fragment, true)
        } else if (fromResetPin) {
            ViewUtils.showFragment(activity, PinSetFragment(), true)
        } else if (data?.get("onboarding_step") != null) {
            // onboarding_step is checked before is_exits. It is read as any Number, so 3 and 3.0
            // both give step 3 for createStrategy.
            val step = (data["onboarding_step"] as Number).toInt()
            ViewUtils.showFragment(activity, viewModel.createStrategy(step), true)
        } else if (data?.get("is_exits") == "1") {
            AudioPlayer.putString(activity, "mobileNumber", mobileNumber)
            AudioPlayer.putBoolean(activity, "isActive", true)
            ViewUtils.startActivityAsRoot(activity, MainActivity::class.java)
        } else {
            // Otherwise sign-up goes on to PersonalInfoFragment; the number is saved and passed
            // along with the network.
            AudioPlayer.putString(activity, "mobileNumber", mobileNumber)
            val fragment = PersonalInfoFragment()
            fragment.arguments = Bundle().apply {
                putString("selectedNetwork", selectedNetwork)
                putString("mobileNumber", mobileNumber)
            }
            ViewUtils.showFragment(activity, fragment, true)
        }
    }
}
