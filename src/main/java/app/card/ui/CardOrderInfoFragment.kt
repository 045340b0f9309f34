package app.card.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.binding2.RegistrationBinding
import app.dispatch.TaskRunnable
import app.login.LoginBaseFragment
import app.model.MotherModel
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import app.ui.ActionClickListener
import app.ui.callbacks.ResultCallbacks
import app.ui.callbacks.ResultObserver
import app.util.AudioPlayer
import app.util.ViewUtils
import app.util.setSafeOnClickListener
import com.google.gson.Gson
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.util.Locale

/**
 * Card order, step 1: delivery address (typed or from GPS), city and nearest landmark, sent as
 * type 43. The server answers with the mother-name list, which CityPickerFragment shows. The city
 * list (type 7) is loaded while AppState.cities is empty, as the registration screens load it.
 */
@Suppress("UNCHECKED_CAST")
class CardOrderInfoFragment : LoginBaseFragment() {

    companion object {
        @JvmField val INITIAL_FLAG = 0
    }

    @get:JvmName("mainViewModelValue")
    val mainViewModel: MainViewModel by viewModels()
    fun getMainViewModel(): MainViewModel = mainViewModel

    lateinit var binding: RegistrationBinding
    var selectedCityId: Int = 0
    var selectedProviceId: Int = 0

    /** Location settings screen; on return ResultCallbacks(15) asks for the location again. */
    @JvmField val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbacks(15, this) as ActivityResultCallback<ActivityResult>)

    /** Fine-location permission; a grant leads to requestCurrentLocation (ResultObserver(7)). */
    @JvmField val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultObserver(7, this) as ActivityResultCallback<Boolean>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(mainViewModel)
        binding.toolbar.setViewModel(mainViewModel)
        binding.toolbar.btnBack.setSafeOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.tvAudio.setSafeOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.card_order_audio, binding.toolbar.tvAudio)
        }
        binding.city.isFocusable = false
        binding.city.setSafeOnClickListener(SearchCityClickListener(this))
        binding.nameLayout.setEndIconOnClickListener(ActionClickListener(3, this))
        binding.address.addTextChangedListener { binding.submitButton.isEnabled = isInputValid() }
        binding.submitButton.isEnabled = false
        binding.submitButton.setSafeOnClickListener(SubmitAddressClick(this))
        mainViewModel.user.observe(viewLifecycleOwner) { onOrderInfoResult(it) }
        if (AppState.cities.isEmpty()) {
            mainViewModel.searchDefault(7, hashMapOf(), requireActivity())
        }
    }

    /** Both the address and a city from the list are required. */
    fun isInputValid(): Boolean = binding.address.text.toString().isNotBlank() && selectedCityId != 0

    /** Forgets the previously picked city before a new one is stored. */
    fun clearSelection() {
        selectedCityId = 0
        selectedProviceId = 0
        binding.city.setText("")
        binding.submitButton.isEnabled = false
    }

    /**
     * Fills the address from the device's last known position (GPS or network). With location
     * off, the settings screen is offered.
     */
    fun requestCurrentLocation() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enabled) {
            DialogUtils.showAlertBottomSheet(context, R.drawable.ic_dialog_alert, mainViewModel.getLocalizedString("location"),
                mainViewModel.getLocalizedString("enable_location"), mainViewModel.getLocalizedString("goto_settings"),
                mainViewModel.getLocalizedString("cancel"), OpenLocationSettings(this))
            return
        }
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return
        try {
            @Suppress("DEPRECATION")
            val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) Handler(Looper.getMainLooper()).post(TaskRunnable(addresses, 13, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The city list's reply (it holds "cities") fills AppState.cities; the order step's reply opens the next step. */
    private fun onOrderInfoResult(resource: Resource<*>?) {
        val reply = (resource as? Resource.Success<*>)?.data2?.data?.let { Gson().toJsonTree(it) }
        if (reply != null && reply.isJsonObject && reply.asJsonObject.has("cities")) {
            AppState.cities = Gson().fromJson(reply.asJsonObject["cities"], CityListType().type)
            binding.root.findViewById<View>(R.id.pbProgress)?.visibility = View.GONE
        } else openNextCardStep(binding.root, resource, MotherModel::class.java, CityPickerFragment())
    }
}
