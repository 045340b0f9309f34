/*
 * Opens the system settings page for this app, addressed by a package: URI. It launches through
 * contactPickerLauncher, so the result reaches that launcher's callback.
 */
package app.sendmoney

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    private val fragment: DigittSendMoneyFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts(
                "package",
                fragment.requireActivity().packageName,
                null
            )
        }
        fragment.contactPickerLauncher.launch(intent)
    }
}
