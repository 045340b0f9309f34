/*
 * Opens the profile screen for a user signed in on the test server, then checks what it shows and
 * the updates it sends. openProfile signs the number in, sets the session token and stored user
 * data, and starts SecondaryActivity with Status 20. It keeps the controller in a field so one
 * test can recreate the activity. awaitServer polls the server until a user field holds the wanted
 * value. The picture tests fake the camera and crop results through Robolectric's activity shadow
 * and check the upload, the confirmation alert and the uri shown.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.widget.ImageView
import android.net.Uri
import android.provider.MediaStore
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import java.io.File
import app.binding2.SimpleFormBinding
import app.model.state.AppState
import app.sheet.AlertBottomSheetFragment
import app.sheet.ProfileEditSheet
import app.util.AudioPlayer
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.texts
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit

/** The profile (SecondaryActivity status 20) of a signed-in user: what it shows, and the email and address updates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyProfileTest : ServerTestBase() {
    /**
     * Every test and helper reads and writes the server's user under this one number.
     */
    private val mobile = "03111234567"
    /**
     * Set only by openProfile, so openProfile must run before controller is used.
     */
    private lateinit var controller: ActivityController<SecondaryActivity>

    private fun openProfile(): MyProfileFragment {
        // signIn hands back a session token and the user record as a pair.
        val (session, user) = server.backend().signIn(mobile)
        AppState.sessionToken = session
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "userData", user).subscribe()
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 20)
        controller = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup()
        val activity = controller.get()
        // Idling lets the screen's fragment attach before the last fragment is taken.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.last() as MyProfileFragment
    }

    private fun awaitServer(key: String, value: String) {
        val until = System.currentTimeMillis() + 10_000
        // Polls the server, not the UI, every 20 ms for up to 10 seconds, then idles the looper so
        // the screen handles the reply. The assert fails the test if the value never arrived.
        while (server.backend().user(mobile, key) != value && System.currentTimeMillis() < until) Thread.sleep(20)
        ShadowLooper.idleMainLooper()
        assertEquals(value, server.backend().user(mobile, key))
    }

    @Test
    fun profileShowsTheServersUser() {
        val profile = openProfile()
        // Expected values come from the server's user, not literals, so the test follows whatever
        // signIn created.
        assertEquals(server.backend().user(mobile, "name"), profile.binding.tvName.text.toString())
        assertEquals(server.backend().user(mobile, "iban"), profile.binding.tvIban.text.toString())
        assertEquals(server.backend().user(mobile, "address"), profile.binding.tvAddress.text.toString())
        // A user with no email shows the localized add_new_email prompt instead.
        assertEquals(profile.viewModel.getLocalizedString("add_new_email"), profile.binding.tvEmail.text.toString())
    }

    @Test
    fun emailMustBeValidAndReachesTheServer() {
        val profile = openProfile()
        profile.binding.tvEditEmail.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = profile.parentFragmentManager.findFragmentByTag("UpdateEmailBottomSheetFragment") as UpdateEmailSheet
        sheet.binding.dateInput.setText("ayesha@example")
        sheet.binding.actionButton.performClick()
        // An address without a top-level domain gets a field error instead of a request.
        assertNotNull(sheet.binding.dateInput.error)
        // Moves the clock a second before the second tap, as the personal info test does between
        // repeated taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        sheet.binding.dateInput.setText("new.mail@example.com")
        sheet.binding.actionButton.performClick()
        awaitServer("email", "new.mail@example.com")
    }

    @Test
    fun addressReachesTheServer() {
        val profile = openProfile()
        profile.binding.tvEditAddress.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = profile.parentFragmentManager.findFragmentByTag("UpdateAddressBottomSheetFragment") as ProfileEditSheet
        // The update sheet's binding is a SimpleFormBinding, and its codeInput holds the address.
        val form = sheet.binding as SimpleFormBinding
        form.codeInput.setText("44 Jail Road")
        form.continueButton.performClick()
        awaitServer("address", "44 Jail Road")
    }

    @Test
    fun cameraPictureIsCroppedSentAndShown() {
        val profile = openProfile()
        val activity = profile.requireActivity()
        profile.binding.profilePic.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PictureBottomSheetFragment") as PictureBottomSheet
        // The sheet's first option is the camera.
        assertEquals("Take a photo", sheet.binding.firstText.text.toString())
        sheet.binding.firstText.performClick()
        ShadowLooper.idleMainLooper()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = File(activity.cacheDir, "profile_camera.jpg") // the camera writes to the provider's uri
        // Writes a real 40×30 JPEG so the file the crop result points to holds image data.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera result carries no data, so the screen has to rely on its own uri.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        // A camera result leads straight on to the crop activity.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
        // The crop result points from profile.cameraImageUri to the photo file, with crop
        // rectangles covering the whole 40×30 bitmap.
        val cropped = CropImage.ActivityResult(profile.cameraImageUri, Uri.fromFile(photo), null, FloatArray(8), Rect(0, 0, 40, 30), 0, Rect(0, 0, 40, 30), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // The upload has finished once the server's profile_picture is non-empty.
        assertTrue(AppApi.idleUntil { server.backend().user(mobile, "profile_picture").isNotEmpty() })
        // The alert must show the update message after the upload.
        val alert = activity.awaitFragment<AlertBottomSheetFragment>()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(alert.requireView().texts().contains("Your profile has been updated."))
        // the picture shown is the cropped one (Robolectric cannot decode a file uri into the view, so read the uri it holds)
        assertEquals(Uri.fromFile(photo), ImageView::class.java.getDeclaredField("mUri").apply { isAccessible = true }.get(profile.binding.profilePic))
    }

    /** The screen created again (rotation) while the picture sheet is shown: the sheet comes back and still opens the gallery. */
    @Test
    fun pictureSheetOpensTheGalleryAfterTheScreenIsCreatedAgain() {
        // The sheet is opened before recreation so the new activity must restore it.
        openProfile().binding.profilePic.performClick()
        ShadowLooper.idleMainLooper()
        // recreate returns the new activity, whose fragment manager brings the sheet back under
        // the same tag.
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PictureBottomSheetFragment") as PictureBottomSheet
        sheet.binding.secondText.performClick()
        ShadowLooper.idleMainLooper()
        // The second option asks for READ_EXTERNAL_STORAGE; single() also fails if any other
        // permission was requested with it.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }
}
