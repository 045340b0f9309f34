/*
 * Handles a CameraX in-memory capture for EnterCnicLivePhotoFragment by showing the progress view
 * and decoding the first plane into a bitmap. It rotates that bitmap upright and stores it in the
 * fragment's profileBitmap. Then, on the main dispatcher tied to the fragment's view lifecycle, it
 * runs ML Kit face detection on the same frame. Results go to the fragment's onFacesDetected or
 * onFaceDetectionFailed, and the preview is swapped for the captured image and a retake button.
 */
package app.address

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.ImageLoader
import com.pelrevia.digitt.R
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LivePhotoCaptureCallback(private val fragment: EnterCnicLivePhotoFragment) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        try {
            with(fragment) {
                val imageView: View = binding.root.findViewById(R.id.pbProgress)
                imageView.visibility = View.VISIBLE

                // BitmapFactory decodes these bytes as an encoded image, so plane 0 must carry the
                // whole compressed frame.
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.capacity())

                buffer.get(bytes)
                var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
                val rotationDegrees = image.imageInfo.rotationDegrees
                // Example: with rotationDegrees 90, a 640x480 decode becomes a 480x640 bitmap, so
                // the stored photo is upright.
                val matrix =
                    Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                profileBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )

                // The ImageProxy stays open until detection completes, so the media image is
                // still valid when handed to the detector.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val capturedBitmap = profileBitmap!!
                    val mediaImage = image.image
                    if (mediaImage != null) {
                        val rotationDegrees = image.imageInfo.rotationDegrees
                        val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)

                        // Default options mean fast mode with no landmarks, contours or
                        // classification, and a fresh detector is created for each capture.
                        val options = FaceDetectorOptions.Builder().build()
                        val detector = FaceDetection.getClient(options)

                        detector.process(inputImage)
                            .addOnSuccessListener { faces -> onFacesDetected(faces) }
                            .addOnFailureListener { e -> onFaceDetectionFailed(e) }
                            .addOnCompleteListener {
                                detector.close()
                                image.close()
                            }

                        // These view changes run at once without waiting for detection, whose
                        // outcome reaches the fragment only through its callbacks.
                        ImageLoader.loadImageWithOptions(binding.ivCam, capturedBitmap)
                        binding.ivCam.visibility = View.VISIBLE
                        binding.btnTakePhoto.visibility = View.GONE
                        binding.btnReTakePhoto.visibility = View.VISIBLE
                        binding.previewView.visibility = View.GONE
                    } else {
                        image.close()
                    }
                    // Without a media image the proxy is closed here; otherwise it is released
                    // once detection completes.
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the progress view is hidden, and no bitmap is stored.
     */
    override fun onError(exception: ImageCaptureException) {
        fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility =
            View.GONE
    }
}
