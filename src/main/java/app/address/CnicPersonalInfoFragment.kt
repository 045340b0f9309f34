/*
 * Collects the applicant's name, father or husband name, mother name, place of birth and date of
 * birth, and submits them through `viewModel.searchDefault(61, …)`. Each field's watcher and the
 * date callback recompute `isFormFilled`, so the submit button is enabled only once all five
 * fields hold text. The place of birth comes from a search dialog over `AppState.cities`, which
 * also stores the chosen city's id in `cityId`; the date comes from a date picker. The stored
 * "userData" can prefill the name, and the shared `AudioPlayer.mediaPlayer` is released whenever
 * the screen pauses or stops.
 */
package app.address

import androidx.core.util.Consumer
import org.json.JSONObject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding2.LoginFormBinding
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import app.model.state.AppState
import app.model.state.DialogUtils
import app.util.ViewUtils
import app.util.ViewClickBinder
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.util.Calendar

class CnicPersonalInfoFragment :
    LoginBaseFragment(), View.OnClickListener {

    lateinit var binding: LoginFormBinding
    /**
     * Id of the city picked in the place dialog; it is what gets submitted as birth_place, so it
     * stays 0 until a city is chosen, and typing in the place field never changes it.
     */
    private var cityId: Int = 0


    /**
     * The property's getter would compile to the same JVM name as `getViewModel()` below, so it is
     * renamed to avoid a signature clash.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: MainViewModel by viewModels()
    fun getViewModel(): MainViewModel = viewModel


    companion object {
        const val NO_ID = 0

        /**
         * Text is trimmed first, so a field holding only spaces counts as empty: with etName = "
         * " the result is false even though the name watcher shows its verified icon.
         */
        fun isFormFilled(fragment: CnicPersonalInfoFragment): Boolean {
            return (fragment.binding.etName.text!!.trim().isNotEmpty()
                    && fragment.binding.etFatherName.text!!.trim().isNotEmpty()
                    && fragment.binding.etMotherName.text!!.trim().isNotEmpty()
                    && fragment.binding.etPlaceOfBirth.text!!.trim().isNotEmpty()
                    && fragment.binding.etDateOfBirth.text!!.trim().isNotEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFormBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Releasing and nulling the shared player stops audio when the screen leaves the foreground;
     * nulling it also lets the null check skip a second release in `onStop`.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * After `onPause` has already cleared the player this finds null and does nothing; it only
     * acts if a player was set between the two callbacks.
     */
    override fun onStop() {
        super.onStop()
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

        // Tied to `viewLifecycleOwner`, so the observer is removed when this view is destroyed
        // rather than when the fragment is.
        viewModel.user.observe(viewLifecycleOwner, CallbackRouter(this))

        ViewClickBinder.setClickListener(binding.toolbarView.progressIconView, BackPressedAction(this))
        binding.welcomeView.text = ViewUtils.toSpanned(
            requireActivity(),
            viewModel.getLocalizedString("enter_cnic_personal_info")
        )

        // Each watcher swaps its own field's end icon and then recomputes whether submit is
        // enabled.
        binding.etName.addTextChangedListener(NameTextWatcher(this))
        binding.etFatherName.addTextChangedListener(FatherNameTextWatcher(this))
        binding.etMotherName.addTextChangedListener(MotherNameTextWatcher(this))
        binding.etPlaceOfBirth.addTextChangedListener(GpsTextWatcher(this))
        binding.etDateOfBirth.addTextChangedListener(DateTextWatcher2(this))

        val u = AppState.deviceName
        // A missing or malformed value makes `JSONObject` throw inside `UserDataObserver`, which
        // catches it and leaves the name field alone.
        AudioPlayer.readPreference(requireContext(), "userData", "").subscribe(UserDataObserver(this))

        // Request the city list when it hasn't been loaded yet
        if (AppState.cities.isEmpty()) {
            // The request is made only while the shared list is empty, so returning to this screen
            // does not fetch again; until it loads, tapping the place field opens nothing.
            viewModel.searchDefault(7, hashMapOf(), requireActivity())
        }


        binding.btnSubmit.setOnClickListener(this)
        binding.etDateOfBirth.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio)
            .setOnClickListener(this)

        binding.etPlaceOfBirth.setOnClickListener(this)
        binding.viewModel = viewModel
        binding.toolbarView.viewModel = viewModel

    }


    // A place or date filled in from a dialog closes the keyboard, as on the CNIC screen.
    fun onFieldFilled() {
        hideKeyboard()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                try {
                    // birth_place carries the numeric `cityId`, not the text shown in the place
                    // field.
                    val cnicMap = HashMap<String, Any>()
                    cnicMap["name"] = binding.etName.text.toString()
                    cnicMap["father_husband_name"] = binding.etFatherName.text.toString()
                    cnicMap["mother_name"] = binding.etMotherName.text.toString()
                    cnicMap["birth_place"] = cityId
                    cnicMap["dob"] = binding.etDateOfBirth.text.toString()
                    viewModel.searchDefault(61, cnicMap, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            R.id.etDateOfBirth -> {
                // Latest selectable birth date is 18 years ago
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -18)

                DialogUtils.showDatePickerWithMin(
                    requireContext(), calendar.timeInMillis, currentDate = binding.etDateOfBirth.text.toString()
                ) {
                    // The button state is recomputed here as well, so it is correct right after a
                    // date is picked.
                    binding.etDateOfBirth.setText(it)
                    binding.btnSubmit.isEnabled = isFormFilled(this)
                }
            }
            R.id.tvAudio -> {
               AudioPlayer.play(requireContext(), R.raw.cnic_personal_info_audio, binding.toolbarView.progressMessageView)
            }

            R.id.etPlaceOfBirth -> {
                // With no cities loaded the tap is ignored.
                if (AppState.cities.isNotEmpty()) {
                    DialogUtils.showSearchDialog(
                        requireContext(),
                        AppState.cities,
                        viewModel.getLocalizedString("search_city"),
                        viewModel.getLocalizedString("search")
                    ) { data ->
                        hideKeyboard()
                        binding.etPlaceOfBirth.setText(data.name)

                        // Set after `setText` above, so the place watcher runs before `cityId`
                        // holds the new id.
                        cityId = data.id
                    }
                }
            }
        }
    }

}

/**
 * Receives the stored "userData" JSON on the personal-info step and puts the user's saved name in
 * the name field while it is still empty. Missing or malformed data leaves the field as it is.
 */
class UserDataObserver(private val fragment: CnicPersonalInfoFragment) : Consumer<String> {
    override fun accept(value: String) {
        try {
            val name = JSONObject(value).optString("name")
            // The name is written only into an empty field, so it never overwrites text the user
            // already typed; `optString` returns "" when the key is absent, which also skips the
            // write.
            if (fragment.binding.etName.text.isNullOrEmpty() && name.isNotEmpty()) {
                fragment.binding.etName.setText(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
