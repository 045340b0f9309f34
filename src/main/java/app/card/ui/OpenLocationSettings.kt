/*
 * Opens the system location settings screen through the host fragment's activityLauncher when
 * invoked.
 */
package app.card.ui

import android.content.Intent

class OpenLocationSettings(
    private val host: CardOrderInfoFragment
) : () -> Unit {

    override fun invoke() {
        host.activityLauncher.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
