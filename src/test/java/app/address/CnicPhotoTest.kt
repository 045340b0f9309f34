package app.address

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.lifecycle.ProcessCameraProvider
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit

/**
 * Wallet registration step 4: front and back of the CNIC through the camera screen, both shown, then sent.
 * The back camera (Registration.open) starts and takes the picture, but a capture never completes under Robolectric:
 * the test hands CameraFragment's capture callback a JPEG frame as CameraX would. The selfie step's front camera starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CnicPhotoTest : ServerTestBase() {

    @Test
    fun bothSidesAreShotShownAndSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Registration.open(server, 4)
        val photos = Registration.screen(activity) as CnicPhotoFragment
        for (side in listOf(photos.binding.rlFront, photos.binding.rlBack)) {
            assertFalse(photos.binding.btnSubmit.isEnabled)
            side.performClick()
            ShadowLooper.idleMainLooper()
            val camera = Registration.screen(activity) as CameraFragment
            assertTrue(AppApi.idleUntil { camera.imageCapture?.let { ProcessCameraProvider.getInstance(activity).get().isBound(it) } == true })
            camera.binding.btnTakePhoto.performClick()
            PreviewCaptureCallback(camera).onCaptureSuccess(Registration.frame(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }))
            camera.binding.btnSubmit.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertTrue(photos.frontLoaded && photos.backLoaded && photos.binding.btnSubmit.isEnabled)
        photos.binding.btnSubmit.performClick()
        val selfie = Registration.awaitNext(activity, photos) as EnterCnicLivePhotoFragment
        assertTrue(AppApi.idleUntil { selfie.imageCapture?.let { ProcessCameraProvider.getInstance(activity).get().isBound(it) } == true })
        assertEquals(5, server.backend().kycStep(Registration.MOBILE))
    }
}
