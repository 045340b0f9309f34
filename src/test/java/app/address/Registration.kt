package app.address

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import app.util.AudioPlayer
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.server.WalletServer
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** The guest of the seed, signed in on its mobile number, opening wallet registration on [step] as the app does. */
object Registration {
    const val MOBILE = "03331234567"

    fun open(server: WalletServer, step: Int): WalletRegistrationActivity {
        for (facing in listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT)) camera(facing)
        server.backend().startKycAt(MOBILE, step)
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "mobileNumber", MOBILE).subscribe()
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "userData", """{"kyc_step":$step}""").subscribe()
        val activity = Robolectric.buildActivity(WalletRegistrationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Picks [year]-[month]-[day] in the date dialog that a tap on [field] opens. */
    fun pickDate(field: View, year: Int, month: Int = 0, day: Int = 15) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    fun screen(activity: WalletRegistrationActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    /** Runs the looper until the screen is no longer [shown] (the server's reply moved the flow on). */
    fun awaitNext(activity: WalletRegistrationActivity, shown: Fragment): Fragment? {
        val until = System.currentTimeMillis() + 10_000
        while (screen(activity) === shown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return screen(activity)
    }

    /** The frame CameraX hands a capture callback: [picture] as one JPEG plane, upright, with [image] as its media image. */
    fun frame(picture: Bitmap, image: ((ByteArray) -> Image)? = null): ImageProxy {
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val media = image?.invoke(jpeg)
        val plane = stand(ImageProxy.PlaneProxy::class.java) { if (it == "getBuffer") ByteBuffer.wrap(jpeg) else 0 }
        val info = stand(ImageInfo::class.java) { 0 }
        return stand(ImageProxy::class.java) { when (it) { "getPlanes" -> arrayOf(plane); "getImageInfo" -> info; "getImage" -> media; "close" -> Unit; else -> 0 } }
    }

    private fun <T> stand(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    /**
     * The host's camera facing [facing], as CameraX finds it: lens, level, sensor orientation and the sizes it streams
     * (preview frames, and JPEG as the HAL's blob format 0x21); the preview is capped at the display's size, hence 320x240.
     */
    private fun camera(facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            val sizes = StreamConfigurationMapBuilder.newBuilder()
            for (size in listOf(Size(640, 480), Size(320, 240))) sizes.addOutputSize(size).addOutputSize(0x21, size)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("$facing", characteristics)
    }
}
