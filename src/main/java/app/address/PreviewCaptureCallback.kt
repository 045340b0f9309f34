/*
 * Handles a CameraX in-memory capture for CameraFragment by decoding the first plane's bytes into
 * a bitmap. It rotates the bitmap by the frame's reported rotation and stores it in the fragment's
 * capturedBitmap. The proxy is closed once its bytes are consumed, before any view work. The
 * fragment then shows the captured image with retake and submit buttons in place of the preview,
 * while a capture error only hides the progress view.
 */
package app.address

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import app.ui.adapter.ImageLoader
import com.pelrevia.digitt.R
import java.nio.ByteBuffer

class PreviewCaptureCallback(private val fragment: CameraFragment) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        try {
            val buffer: ByteBuffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.capacity())
            buffer.get(bytes)

            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)

            val rotationDegrees = image.imageInfo.rotationDegrees

            // Example: rotationDegrees 270 turns a 640x480 decode into a 480x640 bitmap, with
            // width and height swapped.
            val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
            fragment.capturedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )

            image.close()

            with(fragment) {
                ImageLoader.loadImageWithOptions(binding.cameraIconView, capturedBitmap)  // Set the captured bitmap to the ImageView
                binding.ivCam.visibility = View.VISIBLE
                binding.btnTakePhoto.visibility = View.GONE
                binding.btnReTakePhoto.visibility = View.VISIBLE
                binding.previewView.visibility = View.GONE
                binding.btnSubmit.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onError(exception: ImageCaptureException) {
        fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility =
            View.GONE
    }
}
