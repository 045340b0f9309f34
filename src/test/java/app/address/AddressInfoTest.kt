/*
 * Robolectric tests of the address step of wallet registration, each opened at step 3 through
 * Registration.open against the stub server. The first test checks that submit waits for a city,
 * and that sending moves the server's KYC step to 4 and the screen to the CNIC photos. The second
 * drives the location path with GPS turned off: the alert, the settings screen, the permission
 * grant, and finally an address filled in by the shadowed Geocoder.
 */
package app.address

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.ListView
import app.sheet.AlertBottomSheetFragment
import app.model.state.AppState
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Wallet registration step 3: an address (typed, or filled from the GPS), and the city (with its province) from the search dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AddressInfoTest : ServerTestBase() {

    @Test
    fun addressAndCityMoveTheGuestToCnicPhotos() {
        val activity = Registration.open(server, 3)
        val fragment = Registration.screen(activity) as AddressInfoFragment
        val form = fragment.binding
        form.etAddress.setText("12 Mall Road")
        assertFalse(form.submitButton.isEnabled)
        // Polls in 20 ms slices until the city list has loaded, because the search dialog can only
        // offer what AppState.cities holds.
        while (AppState.cities.isEmpty()) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        form.etCity.performClick()
        // Picks the first city. Picking one fills the province as well, which the next assertion
        // depends on.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSearchItems).performItemClick(null, 0, 0)
        assertTrue(form.etProvince.text!!.isNotEmpty())
        assertTrue(form.submitButton.isEnabled)

        form.submitButton.performClick()
        assertTrue(Registration.awaitNext(activity, fragment) is CnicPhotoFragment)
        assertEquals(4, server.backend().kycStep(Registration.MOBILE))
    }

    /** The map service: names the street at a place. */
    @Implements(Geocoder::class)
    class MapService {
        /**
         * Shadows the listener form of getFromLocation, which answers through the listener instead
         * of returning a list. The single address line carries the coordinates, so the test can
         * tell which location was used.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "Mall Road at $latitude, $longitude") }))
    }

    @Test
    @Config(shadows = [MapService::class])
    fun gpsFillsTheAddressOnceTurnedOnAndAllowed() {
        val activity = Registration.open(server, 3)
        val form = (Registration.screen(activity) as AddressInfoFragment).binding
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        // GPS starts off, so the tap takes the turn-on path first. The only fix available is the
        // network provider's last known location, latitude 31.5 and longitude 74.25.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.5; longitude = 74.25 })
        form.addressLayout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).apply { assertTrue(isShown) }.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment") as AlertBottomSheetFragment).binding.secondButton.performClick()
        // The alert's second button opens the location settings for a result. Turning GPS on
        // before RESULT_OK comes back lets the screen go on to its permission request.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        val ask = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The request code and permissions come from the request the screen actually made, so the
        // result reaches its matching handler.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        // The two doubles print as 31.5 and 74.25, so this text shows the network fix went to the
        // geocoder unchanged.
        assertEquals("Mall Road at 31.5, 74.25", form.etAddress.text.toString())
    }
}
