/*
 * Robolectric test of the selfie step, opened at step 5 with the camera permission granted. It
 * calls the capture callback directly with frames showing zero, then two, then one drawn face.
 * After each frame it waits for the progress bar to hide, then checks the submit button and the
 * toast count. The one-face frame comes last, so submit is visible for the final click, which must
 * lead to the OTP screen and KYC step 6.
 */
package app.address

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.RectF
import android.media.Image
import android.view.View
import androidx.camera.core.ImageProxy
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import app.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ServerTestBase
import java.nio.ByteBuffer

/**
 * Wallet registration step 5: the selfie is checked for exactly one face before it can be sent (type 64).
 * The test plays the front camera: it hands the capture callback a JPEG frame (with its media image) as CameraX would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the frame's pixels are drawn and decoded for real
class LivePhotoTest : ServerTestBase() {

    /** A 120x160 selfie frame on a grey wall with [faces] skin-coloured ovals side by side. */
    private fun selfie(faces: Int): ImageProxy {
        val picture = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val skin = Paint().apply { color = Color.rgb(224, 172, 120) }
        // Each oval is 45 pixels wide and 60 tall, with faces 55 pixels apart: the first spans x
        // 10 to 55 and the second 65 to 110, so two faces fit in the 120 pixel width without
        // touching.
        repeat(faces) { Canvas(picture).drawOval(RectF(10f + it * 55f, 40f, 55f + it * 55f, 100f), skin) }
        // The media image reports JPEG and the frame's 120x160 size, and its one plane returns the
        // encoded bytes, so code that reads the frame through getImage sees the same picture as
        // the ImageProxy.
        return Registration.frame(picture) { jpeg ->
            val plane = object : Image.Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
            }
            object : Image() {
                override fun getFormat() = ImageFormat.JPEG
                override fun getWidth() = 120
                override fun getHeight() = 160
                override fun getTimestamp() = 0L
                override fun getTransform() = 0
                override fun getScalingMode() = 0
                override fun getPlanes() = arrayOf(plane)
                override fun close() {}
            }
        }
    }

    @Test
    fun onlyASelfieWithOneFaceIsSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Registration.open(server, 5)
        val live = Registration.screen(activity) as EnterCnicLivePhotoFragment
        for (faces in listOf(0, 2, 1)) {
            // Resetting before each frame makes the toast count below refer to that frame alone.
            ShadowToast.reset()
            LivePhotoCaptureCallback(live).onCaptureSuccess(selfie(faces))
            AppApi.idleUntil { live.binding.root.findViewById<View>(com.pelrevia.digitt.R.id.pbProgress).visibility != View.VISIBLE }
            assertEquals("faces: $faces", if (faces == 1) View.VISIBLE else View.GONE, live.binding.btnSubmit.visibility)
            // Zero or two faces each show exactly one toast and leave submit hidden; one face
            // shows submit and no toast.
            assertEquals("faces: $faces", if (faces == 1) 0 else 1, ShadowToast.shownToastCount())
        }
        live.binding.btnSubmit.performClick()
        assertTrue(Registration.awaitNext(activity, live) is OtpFragment)
        assertEquals(6, server.backend().kycStep(Registration.MOBILE))
    }
}
