/*
 * Robolectric test that walks wallet registration from the CNIC entry through personal info and
 * address to the photo screen, then shoots the front and back of the CNIC in turn. For each side
 * it opens CameraFragment, waits until the capture use case is bound, hands the capture callback a
 * grey frame, submits, and checks that the same photo screen instance is on top again. With both
 * sides loaded the photos are sent. The selfie screen's capture use case must then bind, and the
 * server must record KYC step 5.
 */
package app.address

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ListView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import app.model.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit

/**
 * Wallet registration from step 1 (CNIC, personal info, address) to step 4: front and back of the CNIC through the
 * camera screen, which returns to the same photo screen each time (the earlier steps stay as they were), both shown, then sent.
 * The back camera (Registration.open) starts and takes the picture, but a capture never completes under Robolectric:
 * the test hands CameraFragment's capture callback a JPEG frame as CameraX would. The selfie step's front camera starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CnicPhotoTest : ServerTestBase() {

    @Test
    fun bothSidesAreShotShownAndSent() {
        // Both camera screens in this flow use the camera, so the permission is granted before the
        // first one opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Registration.open(server, 1)
        val cnic = Registration.screen(activity) as EnterCnicFragment
        // Thirteen digits, the length that enables the button in EnterCnicTest.
        cnic.binding.etCnic.setText("3520212345671")
        Registration.pickDate(cnic.binding.etIssueDate, 2020)
        cnic.binding.actionButton.performClick()
        val personal = Registration.awaitNext(activity, cnic) as CnicPersonalInfoFragment
        val info = personal.binding
        for (name in listOf(info.etName, info.etFatherName, info.etMotherName)) name.setText("Guest User")
        while (AppState.cities.isEmpty()) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        info.etPlaceOfBirth.performClick()
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSearchItems).performItemClick(null, 0, 0)
        Registration.pickDate(info.etDateOfBirth, 1990)
        info.btnSubmit.performClick()
        val address = Registration.awaitNext(activity, personal) as AddressInfoFragment
        address.binding.etAddress.setText("12 Mall Road")
        address.binding.etCity.performClick()
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSearchItems).performItemClick(null, 0, 0)
        address.binding.submitButton.performClick()
        val photos = Registration.awaitNext(activity, address) as CnicPhotoFragment
        for (side in listOf(photos.binding.rlFront, photos.binding.rlBack)) {
            // Checked before each side, so the button must be off at the start and still off after
            // only the front is done.
            assertFalse(photos.binding.btnSubmit.isEnabled)
            side.performClick()
            ShadowLooper.idleMainLooper()
            val camera = Registration.screen(activity) as CameraFragment
            // The use case is bound once the camera provider is ready, so the test idles until the
            // provider reports this fragment's ImageCapture as bound. A null imageCapture counts
            // as not bound yet.
            assertTrue(AppApi.idleUntil { camera.imageCapture?.let { ProcessCameraProvider.getInstance(activity).get().isBound(it) } == true })
            camera.binding.btnTakePhoto.performClick()
            // Hands the callback a 64x40 grey JPEG frame from Registration.frame, shaped like the
            // result of the capture that btnTakePhoto starts.
            PreviewCaptureCallback(camera).onCaptureSuccess(Registration.frame(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }))
            camera.binding.btnSubmit.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // assertSame shows that the camera screen went back to the existing photo fragment, so
            // the side loaded first is still marked when the second one is shot.
            assertSame(photos, Registration.screen(activity))
        }
        assertTrue(photos.frontLoaded && photos.backLoaded && photos.binding.btnSubmit.isEnabled)
        photos.binding.btnSubmit.performClick()
        val selfie = Registration.awaitNext(activity, photos) as EnterCnicLivePhotoFragment
        // The selfie screen binds its own capture use case, checked here the same way as on the
        // CNIC camera.
        assertTrue(AppApi.idleUntil { selfie.imageCapture?.let { ProcessCameraProvider.getInstance(activity).get().isBound(it) } == true })
        assertEquals(5, server.backend().kycStep(Registration.MOBILE))
    }
}
