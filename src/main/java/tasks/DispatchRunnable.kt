package tasks

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.address.EnterCnicLivePhotoFragment
import java.util.concurrent.Future

/**
 * Runs on the main executor once the camera provider is ready (kind 10: the live photo screen).
 * Binds the front camera's preview and a capture use case to the fragment's lifecycle; the capture
 * use case is what btnTakePhoto takes the selfie with.
 */
class DispatchRunnable(
    private val future: Future<ProcessCameraProvider>,
    val kind: Int,
    private val fragment: EnterCnicLivePhotoFragment
) : Runnable {
    override fun run() {
        val cameraProvider = future.get()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(fragment.binding.previewView.surfaceProvider)
        }
        val imageCapture = ImageCapture.Builder().build()
        fragment.imageCapture = imageCapture
        // Removes the use cases of an earlier start, so a restart binds the new ones cleanly.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(fragment, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture)
    }
}
