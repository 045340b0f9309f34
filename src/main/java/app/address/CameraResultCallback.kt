package app.address

import androidx.activity.result.ActivityResultCallback
import app.model.state.DialogUtils
import com.pelrevia.digitt.R

/**
 * Answer to the camera permission request of the CNIC photo screen. A grant lets the front and
 * back frames open the camera; a refusal offers the app's settings page, where it can be granted.
 */
class CameraResultCallback(private val fragment: CnicPhotoFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        fragment.cameraGranted = granted
        if (!granted) {
            DialogUtils.showAlertBottomSheet(
                fragment.requireActivity(),
                R.drawable.ic_dialog_alert,
                fragment.viewModel.getLocalizedString("permission"),
                fragment.viewModel.getLocalizedString("permission_camera_selfie"),
                fragment.viewModel.getLocalizedString("goto_settings"),
                fragment.viewModel.getLocalizedString("cancel"),
                OpenSettingsAction2(fragment)
            )
        }
    }
}
