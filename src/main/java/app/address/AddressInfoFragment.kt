/*
 * Collects the user's current address, city and province for wallet registration and submits them
 * through MainViewModel.searchDefault. Picking a city from AppState.cities fills both text fields
 * and the ids that are sent, while three text watchers call isFormValid after each edit to enable
 * the submit button. The address field's end icon starts a location chain of GPS check, permission
 * request, last known network fix and reverse geocoding, whose first address line lands in the
 * address field, via SearchItemClickListener on API 33 and up. Every emission of viewModel.user
 * goes to AddressResultObserver, which drives the progress bar, reports failures, caches a
 * returned city list or moves the activity on to the next fragment.
 */
package app.address

import com.pelrevia.digitt.viewmodel.createStrategy
import android.location.Address
import androidx.lifecycle.Observer
import app.model.state.Resource
import com.pelrevia.digitt.model.dao.City
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.google.gson.Gson
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.BankAccountFormBinding as FragmentEnterCnicdataAddressInfoBinding
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.DialogUtils
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.util.Locale

/**
 * Implements View.OnClickListener so one onClick routes the city field, the submit button and the
 * toolbar audio label.
 */
class AddressInfoFragment : LoginBaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentEnterCnicdataAddressInfoBinding
    val viewModel: MainViewModel by viewModels()
    /**
     * Ids of the city picked in the search dialog and of its province; both stay 0 until a pick is
     * made and are sent as they are on submit.
     */
    private var cityId: Int = 0
    private var provinceId: Int = 0
    /**
     * Registered as a property because registerForActivityResult has to be called before the
     * fragment is created.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Restarts the whole chain from the GPS check rather than reading the location
                // directly.
                fillAddressFromLocation()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Location permission is required to fetch address",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    val gpsSettingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            // Retry once the user returns from the location settings screen
            fillAddressFromLocation()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so the watchers and the observer that read
        // it must not run before onCreateView.
        binding = FragmentEnterCnicdataAddressInfoBinding.inflate(inflater)

        return binding.root
    }


    /**
     * Releases and clears the shared AudioPlayer player so audio started from the toolbar label
     * stops when the screen leaves the foreground; failures are only printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same release on return, so no player left by another screen is still held when this one
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel

        // Two observers share viewModel.user: AddressResultObserver handles each Resource state,
        // and the one below hides the keyboard on any non-null emission, Loading included.
        viewModel.user.observe(viewLifecycleOwner, AddressResultObserver(this))
        viewModel.user.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideKeyboard()
            }
        }



        binding.toolbar.progressIconView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.noteText.text = ViewUtils.formatText(
            requireActivity(),
            viewModel.getLocalizedString("enter_cnic_address")
        )
        binding.submitButton.setOnClickListener(this)
        binding.etCity.setOnClickListener(this)
        // tvAudio sits inside the included toolbar view, so it is looked up through R.id.toolbar
        // rather than through the binding.
        binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio).setOnClickListener(this)

        // Each watcher calls isFormValid on every edit, which keeps submitButton disabled until
        // address, city and province all hold non-blank text.
        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.etCity.addTextChangedListener(CityTextWatcher(this))
        binding.etProvince.addTextChangedListener(ProvinceTextWatcher(this))

        // The city list is only requested when AppState holds none; a response with a cities key
        // is stored there by AddressResultObserver, so later visits reuse it.
        if (AppState.cities.isEmpty()) {
            MainViewModel.searchDefault(viewModel, 7, HashMap(), requireActivity())
        }


        binding.addressLayout.setEndIconOnClickListener {
            fillAddressFromLocation()
        }

    }

    /**
     * Dispatches by view id; a null view or an id with no branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etCity -> {
                DialogUtils.showSearchDialog(
                    requireContext(),
                    AppState.cities,
                    viewModel.getLocalizedString("search_city"),
                    viewModel.getLocalizedString("search")
                ) {
                    // Setting city and province text fires their watchers, so the submit state
                    // follows the pick; submit sends the ids saved below, not this text.
                    hideKeyboard()
                    binding.etCity.setText(it.name)
                    binding.etProvince.setText(it.provinceName)
                    cityId = it.id
                    provinceId = it.provinceId
                }
            }

            R.id.btnSubmit -> {
                // The address goes as typed, without trimming, while city and province go as ids;
                // the answer comes back through viewModel.user to AddressResultObserver.
                val params = HashMap<String, Any?>()
                params["current_address"] = binding.etAddress.text.toString()
                params["city"] = cityId
                params["province"] = provinceId
                MainViewModel.searchDefault(viewModel, 62, params, requireActivity())
            }

            R.id.tvAudio -> {
                AudioPlayer.play(
                    requireContext(),
                    R.raw.cnic_address_audio,
                    binding.toolbar.progressMessageView
                )
            }
        }
    }

    /**
     * Runs in gated steps and returns at the first one that fails: GPS off shows a dialog, a
     * missing permission launches the request, and only then is a location read. It is entered
     * from the end icon, a permission grant and the return from location settings, so each entry
     * repeats every check.
     */
    fun fillAddressFromLocation() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Step 1: Check if GPS is enabled
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog's action is LocationSettingsAction bound to this fragment, and the
            // function returns right after showing it.
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireActivity(),
                R.drawable.ic_dialog_alert,
                viewModel.getLocalizedString("gps_enable"),
                viewModel.getLocalizedString("gps_off_msg"),
                viewModel.getLocalizedString("str_ok"),
                viewModel.getLocalizedString("str_no"),
                LocationSettingsAction(this)
            )
            return
        }

        // Step 2: Check Permission
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The outcome arrives in locationPermissionLauncher, which calls this function again
            // only on a grant.
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }

        // Step 3: Fetch Last Known Location
        val lastKnownLocation =
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

        // getLastKnownLocation gives the network provider's cached fix, or null when there is
        // none, in which case nothing happens.
        lastKnownLocation?.let { location ->
            try {
                // Locale.ENGLISH makes address lines come back in English whatever the device
                // language.
                val geocoder = Geocoder(requireContext(), Locale.ENGLISH)

                // The listener overload returns at once and SearchItemClickListener fills the
                // field later; older versions block on the calling thread. Up to 10 results are
                // asked for and only the first is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        10,
                        SearchItemClickListener(this)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    val addresses =
                        geocoder.getFromLocation(location.latitude, location.longitude, 10)
                    // An empty list makes get(0) throw, which the catch below prints; a null list
                    // leaves address null, and setText(null) empties the field.
                    val address = addresses?.get(INITIAL_STATE)
                    binding.etAddress.setText(address?.getAddressLine(INITIAL_STATE))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * True only when all three fields hold text after trimming, so an address of three spaces
     * trims to empty and gives false; the !! assertions assume each text is non-null.
     */
    fun isFormValid(): Boolean {
        if (binding.etAddress.text!!.trim().isNotEmpty() && binding.etCity.text!!.trim().isNotEmpty()
            && binding.etProvince.text!!.trim().isNotEmpty()
        ) {
            return true
        }
        return false
    }


    companion object {
        /**
         * Used as index 0, both for the first geocoder address and for its first address line.
         */
        const val INITIAL_STATE = 0
    }
}

/** Result of the address step (type 62), moved here from the R8 lambda group CallbackDispatcher. */
class AddressResultObserver(val target: Any) : Observer<Any?> {

    /**
     * Both casts are unchecked: target must be an AddressInfoFragment and each value a Resource,
     * or a ClassCastException escapes from onChanged.
     */
    override fun onChanged(value: Any?) {
        val fragment = target as AddressInfoFragment
        val state = value as Resource<*>
        if (state is Resource.Loading<*>) {
            // pbProgress is looked up from the root each time, and the !! requires it to exist in
            // the inflated layout.
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.VISIBLE
        } else if (state is Resource.Error<*>) {
            // A failure is tracked with its message under Reason and the Failed status, then the
            // progress bar is hidden and the message shown in an error alert.
            val properties = HashMap<String, Any>()
            properties["Reason"] = state.message.toString()
            fragment.trackEvent("Wallet Registration - SafeWatch Screening", properties, "Failed")
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.GONE
            DialogUtils.showAlert(fragment.requireContext(), state.message.toString(), R.drawable.ic_dialog_error)
        } else if (state is Resource.Success<*>) {
            try {
                // A null response only hides the progress bar; a non-null one is tracked as
                // success before its data is inspected.
                val response = state.data
                if (response != null) {
                    fragment.trackEvent("Wallet Registration - SafeWatch Screening")
                    if (response.data != null) {
                        // Converting data to a JSON tree lets keys be tested without a fixed type;
                        // data that is not an object makes asJsonObject throw into the catch.
                        val jsonObject = Gson().toJsonTree(response.data).asJsonObject
                        // "cities" is checked before "onboarding_step". A payload with neither key
                        // moves on to CnicPhotoFragment. A null payload navigates nowhere.
                        if (jsonObject.has("cities")) {
                            val citiesJson = jsonObject["cities"].asJsonArray.toString()
                            // The parsed list replaces AppState.cities as a whole, and no
                            // navigation follows.
                            val cities = Gson().fromJson<List<City>>(citiesJson, CityListType().type)
                            AppState.cities = cities
                        } else if (jsonObject.has("onboarding_step")) {
                            val activity = fragment.requireActivity() as WalletRegistrationActivity
                            // asInt throws for a non-numeric step, which is caught and leaves the
                            // user on this screen.
                            val step = jsonObject["onboarding_step"].asInt
                            activity.showFragment(fragment.viewModel.createStrategy(step), true)
                        } else {
                            (fragment.requireActivity() as WalletRegistrationActivity).showFragment(CnicPhotoFragment(), true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the catch, so the progress bar is hidden even when parsing or navigation
            // throws.
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.GONE
        }
    }
}

/**
 * API 33+ Geocoder result for the address step: the first line of the first address fills the
 * address field on the main thread. No result leaves the field as it is.
 */
class SearchItemClickListener(private val fragment: AddressInfoFragment) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        val line = addresses.firstOrNull()?.getAddressLine(AddressInfoFragment.INITIAL_STATE) ?: return
        // fragment.activity is null once the fragment is detached, and then the line is dropped.
        fragment.activity?.runOnUiThread { fragment.binding.etAddress.setText(line) }
    }
}
