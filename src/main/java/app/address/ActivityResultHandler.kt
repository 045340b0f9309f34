package app.address

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Return from a screen the CNIC photo screen opened (the app's settings page): the camera
 * permission is asked again, so a permission granted there takes effect at once.
 */
class ActivityResultHandler(val requestCode: Int, private val fragment: CnicPhotoFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.requestCameraPermission()
    }
}
