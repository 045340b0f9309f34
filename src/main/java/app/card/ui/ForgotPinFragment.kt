package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.AudioPlayer
import app.model.state.DialogUtils
import app.model.state.Resource
import app.binding2.ContactFormBinding
import app.login.LoginBaseFragment
import app.topup.TextLengthHelper
import app.util.ViewClickBinder
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class ForgotPinFragment : LoginBaseFragment() {
    private val mainViewModel by viewModels<MainViewModel>()
    fun getViewModel(): MainViewModel = mainViewModel

    /**
     * Set in onCreateView. The watchers, click handlers and isFormValid all read it, so they must
     * not run before the view is inflated.
     */
    lateinit var binding: ContactFormBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactFormBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releases the shared player and clears its static reference so a later play starts fresh.
     * onStop repeats this, and the null check makes the second pass a no-op.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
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
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = getViewModel()
        binding.toolbar.viewModel = getViewModel()

        getViewModel().user.observe(viewLifecycleOwner, Observer {
            // The card details checked (type 45), the card PIN is set again.
            if (it is Resource.Success) ViewUtils.addFragment(requireActivity(), SetCardPinFragment().also { pin -> pin.arguments = arguments }, true)
            else if (it is Resource.Error) DialogUtils.showAlert(requireContext(), it.message ?: "", R.drawable.ic_dialog_error)
        })

        ViewClickBinder.setOnSafeClickListener(
            binding.toolbar.btnBack,
            BackButtonClick2(
                this
            )
        )

        val tvAudio = binding.root.findViewById<View>(R.id.toolbar)
            .findViewById(R.id.tvAudio) as TextView
        ViewClickBinder.setOnSafeClickListener(tvAudio, ForgotPinAudioClick(this))

        ViewClickBinder.setOnSafeClickListener(
            binding.btnNext,
            CardSubmitClickHandler(
                this
            )
        )

        // The CNIC field uses CardNumberWatcher, not CardNumberTextWatcher.
        binding.etCNIC.addTextChangedListener(
            CardNumberWatcher(this)
        )

        binding.etCardExpiry.addTextChangedListener(ExpiryTextWatcher(this))

        binding.etCardNumber.addTextChangedListener(CardNumberTextWatcher(this))

        binding.titleText.text = ViewUtils.toSpanned(
            requireContext(),
            getViewModel().getLocalizedString("card_forgot_details")
        )

        binding.bankNoteText.text = ViewUtils.buildLabeledText(
            requireContext(),
            getViewModel().getLocalizedString("state_bank_note"),
            getViewModel().getLocalizedString("note")
        )
    }

    companion object {  
        const val NONE = 0

        /**
         * Requires a 16-character card number and an expiry longer than 4. At exactly 5 characters
         * the expiry must be a valid date. The CNIC must be 13 characters in every case.
         * Example: card 16, expiry "12/34" valid and CNIC 13 gives true.
         */
        fun isFormValid(fragment: ForgotPinFragment): Boolean {
            val binding = fragment.binding
            return TextLengthHelper.lengthOf(binding.etCardNumber) == 16 &&
                    TextLengthHelper.lengthOf(binding.etCardExpiry) > 4 &&
                    (if (TextLengthHelper.lengthOf(binding.etCardExpiry) == 5) fragment.isExpiryValid() else true) &&
                    TextLengthHelper.lengthOf(binding.etCNIC) == 13
        }
    }

    /** isFormValid for this screen's form. */
    fun getIsFormValid(): Boolean = isFormValid(this)

    fun isExpiryValid(): Boolean {
        // Throws if the field text is null.
        val expiry = binding.etCardExpiry.text?.toString()!!

        // If regex matches
        if (Pattern.compile("(?:0[1-9]|1[0-2])/[0-9]{2}").matcher(expiry).matches()) {
            // Non-lenient MM/yy parsing yields the first day of that month at midnight, so one
            // month is added to keep a card valid through its expiry month. The two-digit year is
            // resolved relative to the current date.
            val format: DateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
            format.isLenient = false
            val date = format.parse(expiry)!!
            val endOfMonth = Calendar.getInstance()
            endOfMonth.time = date
            endOfMonth.add(Calendar.MONTH, 1)

            // If date given is after current date
            if (endOfMonth.time.after(Date())) {
                return true
            }
        }
        return false
    }
}
