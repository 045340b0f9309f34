/*
 * Drives the forgot-PIN form: the user enters a CNIC, picks a date of birth from a picker and a
 * mother's name from a dropdown, then submits all three through MainViewModel. The mother-name
 * choices come from a serialized MotherModel in the fragment arguments and are loaded into a popup
 * list in onViewCreated, which must run before any field is clicked. Each change to a field,
 * whether typed, picked or chosen, runs isFormValid again, so Submit stays disabled until all
 * three fields pass. A shared AudioPlayer is released when the fragment stops or is destroyed.
 */
package app.ui.pin

import android.annotation.SuppressLint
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
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.viewModels
import app.binding2.ForgotPinBinding
import app.login.LoginBaseFragment
import app.model.MotherModel
import app.model.TaggedText
import app.topup.TextLengthHelper
import app.ui.ActionClickListener2
import app.ui.ActionClickListener4
import app.ui.callbacks.ResultObserver
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import androidx.appcompat.content.res.AppCompatResources
import app.model.state.DialogUtils
import app.util.ViewUtils
import java.util.Calendar
import app.util.AudioPlayer

/**
 * Collects the CNIC, date of birth and mother's name for the forgot-PIN request.
 */
class ForgotPinFragment : LoginBaseFragment(), View.OnClickListener {

    /**
     * The getter gets a JVM name of its own so it does not clash with the explicit getViewModel()
     * function below; the model is scoped to this fragment.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: MainViewModel by viewModels()
    /**
     * Set in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: ForgotPinBinding
    /**
     * Null until onViewCreated builds it.
     */
    private var motherNameDropdown: ListPopupWindow? = null

    @JvmField
    var fromForgotPin = false
    private var fragmentArgs: Bundle? = null
    private var extras: MotherModel? = null

    /**
     * All three must hold: a CNIC length of exactly 13 as counted by TextLengthHelper, and a
     * non-empty DOB and mother name.
     */
    fun isFormValid(): Boolean {
        val cnicLength = TextLengthHelper.textLength(binding.etCNIC)
        return cnicLength == 13 &&
                binding.etDOB.text.toString().isNotEmpty() &&
                binding.etMotherName.text.toString().isNotEmpty()
    }

    fun getViewModel(): MainViewModel = viewModel

    /** A mother name picked from the dropdown: shown in its field, the list closes, Submit is re-checked. */
    fun onMotherNameSelected(name: String?) {
        binding.etMotherName.setText(name)
        motherNameDropdown?.dismiss()
        binding.btnSubmit.isEnabled = isFormValid()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ForgotPinBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Clears the static reference after release so a later release call in onDestroy skips it; any
     * exception is only printed.
     */
    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If onStop already ran, mediaPlayer is null and the let block does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so observation stops when this view is destroyed rather
        // than the fragment.
        getViewModel().user.observe(viewLifecycleOwner, ResultObserver(13, this))
        binding.viewModel = getViewModel()
        binding.toolbar.viewModel = getViewModel()
        
        fragmentArgs = arguments
        fragmentArgs?.let { args ->
            fromForgotPin = args.getBoolean("fromForgotPin", false)
            // On older APIs the cast is safe, so an argument that is not a MotherModel leaves
            // extras null.
            extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("extras", MotherModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("extras") as? MotherModel
            }
        }

        binding.btnSubmit.setOnClickListener(this)
        binding.etDOB.setOnClickListener(this)
        binding.etMotherName.setOnClickListener(this)

        // The !! throws if the layout has no btn_back view.
        binding.root.findViewById<View>(R.id.btn_back)!!.setOnClickListener(
            ActionClickListener2(11, this)
        )

        // With no extras or no mother names, this list stays empty and the popup shows no items.
        val names = ArrayList<TaggedText>()
        extras?.motherNames?.forEach {
            names.add(TaggedText(it))
        }
        
        // The same names list backs the adapter and is passed to the item click listener.
        motherNameDropdown = ListPopupWindow(requireContext()).apply {
            anchorView = binding.etMotherName
            verticalOffset = 10
            setAdapter(ArrayAdapter(requireContext(), R.layout.spinner_list_item, names))
            isModal = true
            setOnItemClickListener(MotherNameClickListener(
                this@ForgotPinFragment,
                names
            ))
        }

        binding.etCNIC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // The icon uses the raw text length: at 12 characters it stays disabled, and
                    // the 13th character shows the verified icon and hides the keyboard.
                    if (s.toString().length == 13) {
                        binding.cnicLayout.endIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_verified)
                        hideKeyboard()
                    } else {
                        binding.cnicLayout.endIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_verified_disabled)
                    }
                    binding.btnSubmit.isEnabled = isFormValid()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.etDOB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Any non-empty DOB, typically set by the date picker, switches the icon to
                    // enabled.
                    if (s.toString().length > 0) {
                        binding.dobLayout.endIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_enabled)
                        hideKeyboard()
                    } else {
                        binding.dobLayout.endIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_disabled)
                    }
                    binding.btnSubmit.isEnabled = isFormValid()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.stateBankNoteText.text = ViewUtils.buildLabeledText(
            requireContext(),
            getViewModel().getLocalizedString("state_bank_note"),
            getViewModel().getLocalizedString("note")
        )


        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio)
            .setOnClickListener(
                ActionClickListener4(12, this)
            )

        // Returning false from onCreateActionMode cancels the text-selection action mode on the
        // mother-name field.
        binding.etMotherName.customSelectionActionModeCallback = ActionModeCallback()
    }

    class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            // The field text is sent as shown, with no trimming, under the keys cnic, dob and
            // mother_name.
            R.id.btnSubmit -> {
                val data = HashMap<String, String>()
                data["cnic"] = binding.etCNIC.text.toString()
                data["dob"] = binding.etDOB.text.toString()
                data["mother_name"] = binding.etMotherName.text.toString()
                MainViewModel.searchDefault(getViewModel(), 16, data, requireActivity() )
            }

            R.id.etDOB -> {
                hideKeyboard()
                // This is the current moment moved back 18 calendar years; it is passed as the
                // picker's minimum along with the current DOB text.
                val minDate = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -18)
                }.timeInMillis
                
                DialogUtils.showDatePickerWithMin(requireContext(), minDate, binding.etDOB.text.toString()) { date ->
                    binding.etDOB.setText(date)
                    binding.btnSubmit.isEnabled = isFormValid()
                }
            }

            R.id.etMotherName -> {
                hideKeyboard()
                // Non-null here because onViewCreated builds the popup before any click can be
                // delivered.
                motherNameDropdown!!.show()
            }
        }
    }

    companion object {
        /** The value the audio click (ActionClickListener4 12) reads before it runs. */
        const val DEFAULT_FLAG = 0
    }
}
