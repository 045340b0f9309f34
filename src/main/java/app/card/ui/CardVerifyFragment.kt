/*
 * Card verification form: the user enters a 16-character card number and an MM/yy expiry, and two
 * TextWatchers reformat the expiry, swap the verified icons and re-run isFormValid to enable the
 * button after every edit. The button click and the user LiveData go to shared handler classes,
 * each given an integer code and this fragment. When AppState.secureConnectionLive turns true, the
 * fragment adds SetCardPinFragment, passing fromCardVerify and the typed card number. binding is
 * set in onCreateView and must exist before any watcher or isFormValid runs.
 */
package app.card.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.ActionClickListener2
import app.binding2.LoginFormBaseBinding
import app.model.state.AppState
import app.login.LoginBaseFragment
import app.topup.TextLengthHelper
import app.ui.callbacks.ResultObserver
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class CardVerifyFragment : LoginBaseFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Valid only when the card number has exactly 16 characters and the expiry has at least 5.
         * A 5-character expiry must also pass isExpiryValid, while a longer one skips that check.
         * For example "12/3" (4 characters) fails the length test, and "13/30" fails the date
         * check.
         */
        private fun isFormValid(fragment: CardVerifyFragment): Boolean {
            return (
                    (
                            (
                                    when {
                                        (
                                                TextLengthHelper.textLength(
                                                    fragment.binding.etCardNumber
                                                )
                                                        != 16
                                                ) -> {
                                            false
                                        }
                                        else -> {
                                            true
                                        }
                                    })
                                    && TextLengthHelper.textLength(
                                fragment.binding.etCardExpiry
                            ) > 4)
                            && if (TextLengthHelper.textLength(
                                    fragment.binding.etCardExpiry
                                ) == 5
                            ) {
                                fragment.isExpiryValid()
                            } else {
                                true
                            }
                    )
        }
    }

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: LoginFormBaseBinding

    /** Clears the form's field errors before a new request. */
    fun clearErrors() {
        binding.usernameLayout.error = null
        binding.passwordLayout.error = null
    }

    /**
     * Accepts only MM/yy with month 01 to 12. The parsed date is the first day of that month at
     * local midnight, so one month is added to keep a card valid through its expiry month.
     */
    private fun isExpiryValid(): Boolean {
        val inputStr: String = binding.etCardExpiry.text?.toString()!!
        val mPattern = Pattern.compile("(?:0[1-9]|1[0-2])/[0-9]{2}")
        val mMatcher = mPattern.matcher(inputStr)
        return if (mMatcher.matches()) {
            val mSimpleDateFormat = SimpleDateFormat("MM/yy", Locale.getDefault()).apply {
                isLenient = false
            }
            // For "02/30" the parsed time is 1 Feb 2030 at local midnight, and after the add it is
            // 1 Mar 2030, so the card passes until that moment. SimpleDateFormat places the
            // two-digit yy year in a window around the current date.
            val endOfMonth = Calendar.getInstance().apply { time = mSimpleDateFormat.parse(inputStr)!! }
            endOfMonth.add(Calendar.MONTH, 1)
            endOfMonth.time.after(Date())
        } else false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFormBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {

        binding.viewModel = this@CardVerifyFragment.viewModel
        binding.toolbarInclude.viewModel = this@CardVerifyFragment.viewModel
        binding.toolbarInclude.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.button.setOnClickListener(ActionClickListener2(3, this@CardVerifyFragment))
        this@CardVerifyFragment.viewModel.user.observe(viewLifecycleOwner, ResultObserver(9, this@CardVerifyFragment))

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Exactly 16 characters shows the verified icon and dismisses the keyboard, and any
            // other length shows the disabled icon. The button state is then recomputed from both
            // fields. An exception is only printed and leaves the previous button state.
            override fun afterTextChanged(editable: Editable?) {
                try {
                    if (editable.toString().length == 16) {
                        binding.usernameLayout.endIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified)
                        hideKeyboard()
                    } else {
                        binding.usernameLayout.endIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_disabled)
                    }
                    binding.button.isEnabled = isFormValid(this@CardVerifyFragment)
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
        })

        binding.etCardExpiry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(expiry: Editable?) {
                // Deleting or inserting text inside this callback calls afterTextChanged again, so
                // the slash handling below also runs on the modified text.
                val working = expiry!!.length
                // drop a trailing slash when deleting back over it
                if (working > 0) {
                    // Only lengths 3, 6 and so on are examined. Backspacing "12/3" leaves "12/",
                    // and its trailing slash is removed to give "12".
                    if (expiry.length % 3 == 0) {
                        val c = expiry[expiry.length - 1]
                        if ('/' == c) {
                            expiry.delete(expiry.length - 1, expiry.length)
                        }
                    }
                }
                // insert the MM/yy separator while typing
                if (expiry.isNotEmpty() && (expiry.length % 3) == 0) {
                    // Typing a third digit, as in "123", leaves a digit last at length 3, so the
                    // slash goes before it and gives "12/3". The nested call then sees length 4
                    // and changes nothing.
                    val c = expiry[expiry.length - 1]
                    if (Character.isDigit(c)) {
                        if (TextUtils.split(expiry.toString(), "/").size <= 2) {
                            expiry.insert(expiry.length - 1, "/");
                        }
                    }
                }
                // return@run skips the disabled icon only for a complete, valid date. A length
                // other than 5, or a failed date, falls through to the disabled icon.
                run {
                    if (expiry.length == 5) {
                        if (isExpiryValid()) {
                            binding.passwordLayout.endIconDrawable =
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.ic_verified
                                );
                            hideKeyboard()
                            return@run
                        }
                    }
                    binding.passwordLayout.endIconDrawable =
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_verified_disabled
                        );
                }
                // This runs after every expiry edit, including the nested calls caused by the
                // delete and insert above.
                binding.button.isEnabled = isFormValid(this@CardVerifyFragment);
            }
        })

        // The login PIN checked (ResultObserver case 9's sheet) hands over to the card PIN screen.
        AppState.secureConnectionLive.value = false
        // The value is reset to false first, so a true left over from an earlier screen is not
        // delivered to this new observer and does not open the PIN screen at once. The observer
        // re-reads the value and acts only on true.
        AppState.secureConnectionLive.observe(viewLifecycleOwner, { _: Boolean ->
            if (AppState.secureConnectionLive.value == true) ViewUtils.addFragment(requireActivity(), SetCardPinFragment().also {
                it.arguments = bundleOf(
                    "fromCardVerify" to true,
                    "cardNumber" to "" + binding.etCardNumber.text
                )
            }, true)
        })

    }
}
