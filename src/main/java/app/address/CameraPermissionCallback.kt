package app.address

import androidx.activity.result.ActivityResultCallback

/**
 * Answer to the live photo screen's camera permission request: a grant starts the camera.
 */
class CameraPermissionCallback(private val fragment: EnterCnicLivePhotoFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) fragment.startCamera()
    }
}
