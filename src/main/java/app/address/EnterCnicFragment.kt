/*
 * Collects a CNIC and its issue date, sends them through MainViewModel and moves the registration
 * activity to the next screen chosen from the server's reply. The view model's user LiveData
 * drives the screen: Loading shows the progress bar, Error logs the failure and shows an alert,
 * and Success picks the next fragment. Clicks from the submit button, the date field, the audio
 * icon and the terms text all go to one onClick handler. The shared AudioPlayer is released
 * whenever the fragment pauses or stops.
 */
package app.address

import com.pelrevia.digitt.viewmodel.createStrategy
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding2.MobileAmountBinding
import app.login.LoginBaseFragment
import app.model.state.DialogUtils
import app.model.state.Resource
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.util.ViewUtils
import java.util.Date

class EnterCnicFragment : LoginBaseFragment(), View.OnClickListener {


    /**
     * Scoped to this fragment, so the instance lasts across view recreation but not beyond the
     * fragment itself.
     */
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Emptied in onDestroyView through clearFindViewByIdCache, so no entries outlive the view.
     */
    val pendingValues: LinkedHashMap<String, String> = linkedMapOf()

    fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MobileAmountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = MobileAmountBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Releases and nulls the shared player so audio stops when the screen loses focus. onStop
     * repeats this, and the null-safe call makes the second pass do nothing.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // it never touches a stale binding.
        getViewModel().user.observe(viewLifecycleOwner) {
            // The !! throws if the inflated layout has no view with this id.
            val pbProgress = binding.root.findViewById<View>(R.id.pbProgress)!!
            when (it) {
                is Resource.Loading -> pbProgress.visibility = View.VISIBLE
                is Resource.Error -> {
                    // Sends the error message as the failure reason, so a null message is logged
                    // as the text "null".
                    trackEvent("Wallet Registration - CNIC", hashMapOf<String, Any>("Reason" to it.message.toString()), "Failed")
                    pbProgress.visibility = View.GONE
                    DialogUtils.showAlert(requireContext(), it.message.toString(), R.drawable.ic_dialog_error)
                }
                is Resource.Success -> {
                    pbProgress.visibility = View.GONE
                    trackEvent("Wallet Registration - CNIC")
                    // The server names the next step; without one the flow goes on to personal info.
                    val step = it.data?.data?.get("onboarding_step") as? Number
                    (requireActivity() as WalletRegistrationActivity).showFragment(
                        if (step != null) getViewModel().createStrategy(step.toInt()) else CnicPersonalInfoFragment(), true)
                }
                else -> {}
            }
        }
        binding.toolbar.progressIconView.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.actionButton.setOnClickListener(this)
        binding.etIssueDate.setOnClickListener(this)
        binding.errorText.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.toolbar)!!
            .findViewById<TextView>(R.id.tvAudio).setOnClickListener(this)

        binding.titleText.text = ViewUtils.buildLabeledText(requireContext(), getViewModel().getLocalizedString("state_bank_note"), getViewModel().getLocalizedString("note"))

        binding.errorText.text = ViewUtils.buildLabeledText(requireContext(), getViewModel().getLocalizedString("tnc_title")
                ,getViewModel().getLocalizedString("termsCondition"))
        // Each watcher gets the fragment itself, so it can reach the binding and the
        // form-completeness check.
        binding.mobileInput.addTextChangedListener(CnicTextWatcher(this))
        binding.amountInput.addTextChangedListener(DateTextWatcher(this))
        binding.viewModel = getViewModel()
        binding.toolbar.viewModel = getViewModel()
        binding.hintText.text = ViewUtils.toSpanned(requireActivity(), getViewModel().getLocalizedString("enter_your_cnic_details"))

    }

    companion object {
    // The CNIC must have all 13 digits and an issue date must be picked.
    fun isFormComplete(view: EnterCnicFragment): Boolean {
        // A null text gives a null length, which is not 13. A 12-digit entry also fails this
        // check.
        val cnicComplete = view.binding.etCnic.text?.length == 13
        // The !! throws if the field's text is null.
        return cnicComplete && view.binding.etIssueDate.text?.toString()!!.isNotEmpty()
    }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * Clears only pendingValues; it does not touch any view references.
     */
    fun clearFindViewByIdCache() {
        pendingValues.clear()
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnSubmit -> {
                val extras: HashMap<String, Any?> = hashMapOf()
                val data = binding.etCnic.text.toString()
                // Base64 with NO_WRAP gives one line with no line breaks, for example "1234"
                // becomes "MTIzNA==". toByteArray encodes the text as UTF-8.
                val cnic = data.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
                extras["cnic"] = cnic

                // The date is sent exactly as it is shown in the field, with no reformatting.
                extras["issuance_date"] =  binding.etIssueDate.text.toString()
                getViewModel().searchDefault(60, extras, requireActivity())
            }

            R.id.tvAudio -> {
                AudioPlayer.play(
                    requireContext(),
                    R.raw.cnic_audio,
                binding.toolbar.progressMessageView
                )
            }
            R.id.tvTnc -> {
                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                // The receiving activity reads this integer extra to choose its content.
                intent.putExtra("Status", 6)
                startActivity(intent)
            }


            R.id.etIssueDate -> {
                // Hides the soft keyboard first so it does not cover the date dialog.
                hideKeyboard()

                // The picker gets the current time and the field's current text. Its callback
                // writes the chosen date and re-runs isFormComplete, so the action button is
                // enabled only once the form passes that check.
                DialogUtils.showDatePickerWithMin(requireContext(), Date().time,
                    binding.etIssueDate.text.toString()) { date ->
                    binding.amountInput.setText(date)
                    binding.actionButton.isEnabled = isFormComplete(this)
                }
            }

        }
    }

}
