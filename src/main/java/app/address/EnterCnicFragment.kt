package app.address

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
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.viewmodel.MainViewModel
import h9.AudioPlayer
import java.util.Date
import v8.combineLocalized
import v8.formatText

class EnterCnicFragment : LoginBaseFragment(), View.OnClickListener {


    private val mainViewModel: MainViewModel by viewModels()
    val pendingValues: LinkedHashMap<String, String> = linkedMapOf()

    fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    lateinit var binding: MobileAmountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = MobileAmountBinding.inflate(inflater)
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        try {
            // The player is shared and static. Nulling it after release means the matching call in
            // onStop skips it through the safe call instead of releasing it twice.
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
        getViewModel().user.observe(viewLifecycleOwner) {
        }
        binding.toolbar.actionButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.actionButton.setOnClickListener(this)
        binding.etIssueDate.setOnClickListener(this)
        binding.errorText.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio).setOnClickListener(this)

        binding.htitleText.text = requireContext().combineLocalized(getViewModel().getLocalizedString("state_bank_note"), getViewModel().getLocalizedString("note"))

        binding.errorText.text = requireContext().combineLocalized(getViewModel().getLocalizedString("tnc_title")
                ,getViewModel().getLocalizedString("termsCondition"))
        binding.etCnic.addTextChangedListener(NopWatcher(this))
        binding.etIssueDate.addTextChangedListener(DOB_Watcher(this))
        binding.viewModel = getViewModel()
        binding.toolbar.viewModel = getViewModel()
        binding.hintText.text = requireActivity().formatText(getViewModel().getLocalizedString("enter_your_cnic_details"))

    }

    // The CNIC must have all 13 digits and an issue date must be picked.
    fun isFormComplete(view: EnterCnicFragment): Boolean {
        // Counts raw characters, so any separator typed into the field would count toward the 13.
        val cnicComplete = view.binding.etCnic.text?.length == 13
        return cnicComplete && view.binding.etIssueDate.text?.toString()!!.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        // Pending values are tied to this view and must not carry over into the next one.
        pendingValues.clear()
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnSubmit -> {
                val extras: HashMap<String, String?> = hashMapOf()
                val data = binding.etCnic.text.toString()
                // The CNIC goes out as Base64 of its bytes. NO_WRAP keeps a trailing newline out
                // of the value, so 13 digits always give exactly 20 characters, "==" padding
                // included.
                val cnic = data.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
                extras["cnic"] = cnic

                extras["issuance_date"] =  binding.etIssueDate.text.toString()
                getViewModel().searchDefault(60, extras, requireActivity())
            }

            R.id.tvAudio -> {
                AudioPlayer.playRawAudio(
                    requireContext(),
                    R.raw.cnic_audio,
                binding.toolbar.progressDialog
                )
            }
            R.id.tvTnc -> {
                val intent = Intent(requireContext(), SecondaryActivity::class.java)
                intent.putExtra("Status", 6)
                startActivity(intent)
            }


            R.id.etIssueDate -> {
                // The issue date is picked from a dialog, not typed, so the keyboard is closed
                // first.
                hideKeyboard()

                DialogUtils.showDatePickerWithMin(requireContext(), Date().time,
                    binding.etIssueDate.text.toString()) { date ->
                    binding.etIssueDate.text = date
                    // Picking a date is the last step that can complete the form, so the submit
                    // button is re-checked here.
                    binding.actionButton.isEnabled = isFormComplete(this)
                }
            }

        }
    }

}
