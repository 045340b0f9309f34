/*
 * Wraps CameraFragment.openAppSettings for one fragment as a no-argument function.
 */
package app.address

class OpenSettingsAction(private val camera: CameraFragment) : () -> Unit {

    override fun invoke() {
        CameraFragment.openAppSettings(camera)
    }
}
