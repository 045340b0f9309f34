/*
 * Callback that opens the system location settings through gpsSettingsLauncher, whose callback
 * receives the result.
 */
package app.address

import android.content.Intent
import android.provider.Settings

class LocationSettingsAction(val fragment: AddressInfoFragment) : () -> Unit {

    override fun invoke() {
        fragment.gpsSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
