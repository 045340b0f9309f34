/*
 * Opens the system app-details settings page for this package through the fragment's
 * settingsLauncher, so the return is handled by that launcher's handler.
 */
package app.address

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenSettingsAction2(private val fragment: CnicPhotoFragment) : (() -> Unit) {
    override fun invoke() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null)
            }
        fragment.settingsLauncher.launch(intent)
    }
    
}
