/*
 * Collects a user's name, an optional email and a yes/no farmer choice, checks them, and sends
 * them to the view model along with the network passed in the fragment arguments. The fragment is
 * its own click handler: every bound view routes to invoke, which switches on the view id. Typing
 * in the name field turns the submit button on or off. The shared AudioPlayer is released when the
 * fragment pauses or is destroyed, and a saved profile is pushed to CleverTap.
 */
package app.otp

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.ui.callbacks.ResultCallbacks
import app.binding2.CardFormBinding2 as PersonalInfoFragmentBinding
import app.util.setSafeOnClickListener as bindOnClick
import app.login.LoginBaseFragment.Companion.toInternationalNumber
import app.login.LoginBaseFragment as BaseFragment
import java.util.HashMap

/**
 * Implementing (View) -> Unit lets the fragment pass itself to bindOnClick, so all click handling
 * happens in invoke.
 */
class PersonalInfoFragment : BaseFragment(), (View) -> Unit {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: PersonalInfoFragmentBinding
    private val cache = mutableMapOf<String, Any>()
    /**
     * Stays empty unless the arguments carry "selectedNetwork", and is sent unchanged as
     * telecomNetwork.
     */
    private var selectedNetwork = ""
    /**
     * Holds the string "yes" or "no", set by the two option cards and sent as isFarmer; it starts
     * as "yes" to match the Yes card.
     */
    @JvmField
    var isFarmer = "yes"

    /**
     * Identity gets the raw mobileNumber argument, while Phone gets "+" plus its
     * toInternationalNumber form. Of the messaging opt-ins, only push is set true. Any exception
     * is printed and the push is skipped.
     */
    fun onProfileSaved() {
        try {
            val profileData: MutableMap<String, Any> = HashMap()
            profileData["Name"] = binding.etFullName.text.toString()
            profileData["Identity"] = arguments?.getString("mobileNumber", "").toString()
            profileData["Email"]= binding.etEmail.text.toString()
            profileData["Phone"] = "+" + toInternationalNumber(arguments?.getString("mobileNumber", "").toString())
            profileData["MSG-email"] = false
            profileData["MSG-push"] = true
            profileData["MSG-sms"] = false
            profileData["MSG-whatsapp"] = false
            cleverTapDefaultInstance.pushProfile(profileData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An option of 1 highlights No; any other value highlights Yes. For example, invoke passes 0
     * for cvYes, so Yes gets the textColor card with a white tick and No falls back to white with
     * the disabled icon.
     */
    private fun updateOptionColors(option: Int) {
        if (option == 1) { // No selected
            binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            binding.tvYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGreyText))
            binding.ivYes.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_disabled)
            )
            binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            binding.tvNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            binding.ivNo.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_white)
            )
        } else { // Yes selected
            binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            binding.tvYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            binding.ivYes.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_white)
            )
            binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            binding.tvNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGreyText))
            binding.ivNo.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_disabled)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without a parent container, so the layout's root params are not resolved
        // against a parent.
        binding = PersonalInfoFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // Setting the shared player to null after release makes onDestroy skip it if onPause
            // already released it, so it is never released twice.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these views calls invoke, and a view whose id has no branch there does nothing
        // when clicked.
        binding.btnSubmit.bindOnClick(this)
        binding.labelOne.bindOnClick(this)
        binding.ivCvvLogo.bindOnClick(this)
        binding.cvYes.bindOnClick(this)
        binding.cvNo.bindOnClick(this)
        binding.viewModel = viewModel
        // A saved profile is pushed, using whatever the fields hold at that moment.
        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(24, this))
        arguments?.let {
            selectedNetwork = it.getString("selectedNetwork", "")
        }
        binding.etFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              }
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Submit is enabled only while the name is non-empty, and the end icon shows
                    // whether it is.
                    if (s.toString().isNotEmpty()) {
                        binding.tilFullName.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified)
                        binding.btnSubmit.isEnabled = true
                    } else {
                        binding.tilFullName.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified_disabled)
                        binding.btnSubmit.isEnabled = false
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun invoke(view: View) {
        when(view.id) {
            R.id.ivBack -> {
                requireActivity().onBackPressed()
            }
            R.id.cvYes -> {
                updateOptionColors(0)
                isFarmer = "yes"
            }

            R.id.cvNo -> {
                updateOptionColors(1)
                isFarmer = "no"
            }
            R.id.tvAudio -> {
             AudioPlayer.play(requireContext(),
                    R.raw.personal_info_audio, binding.labelOne)
            }
            R.id.btnSubmit -> {
                var isValid = true

                // Only the first failing check reports an error and takes focus. The email is
                // optional, but a non-empty email must match Patterns.EMAIL_ADDRESS: "a@b" passes
                // the length test and is still rejected if it fails the pattern.
                if (binding.etFullName.getTextLength() == 0) {
                    binding.etFullName.error = viewModel.getLocalizedString("required_field")
                    binding.etFullName.requestFocus()
                    isValid = false
                } else if (binding.etEmail.getTextLength() > 0 && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()) {
                    binding.etEmail.error = viewModel.getLocalizedString("email_error")
                    binding.etEmail.requestFocus()
                    isValid = false
                } else if (binding.etEmail.getTextLength() == 0 && isFarmer.isEmpty()) {
                    isValid = false
                }
                if (isValid) {
                    hideKeyboard()
                    // All values go as strings, including isFarmer, which is already "yes" or
                    // "no".
                    val params = HashMap<String, String>()
                    params["name"] = binding.etFullName.text.toString()
                    params["email"] = binding.etEmail.text.toString()
                    params["telecomNetwork"] = selectedNetwork
                    params["isFarmer"] = isFarmer
                    viewModel.searchDefault(54, params, requireActivity())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here empties the map when the fragment's view is torn down.
        clearCache()
    }

    private fun clearCache() {
        cache.clear()
    }

}
