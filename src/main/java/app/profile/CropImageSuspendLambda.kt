/*
 * Runs as a coroutine body that reads the fragment's pickedImageUri twice: once to decode the
 * bitmap, then again for its EXIF data, and finally passes the encoded result to
 * fragment.updateProfile. The URI must be set before this runs, since both reads assert it is
 * non-null. An EXIF failure is only logged, so the upload still happens with the bitmap as
 * decoded.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import app.util.ViewUtils
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

// Loads the picked image, turns it upright by its EXIF orientation and uploads it scaled down
class CropImageSuspendLambda(val fragment: MyProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isr = fragment.context?.contentResolver?.openInputStream(fragment.pickedImageUri!!)
        val context = fragment.requireContext()
        // decodeStream yields null for data it cannot decode, and the !! turns that into a
        // NullPointerException before any upload.
        var imageBitmap: Bitmap = isr.use { BitmapFactory.decodeStream(it) }!!
        val uri = fragment.pickedImageUri!!
        try {
            var input : InputStream? = null
            input = context.contentResolver.openInputStream(uri)
            val ei : ExifInterface = input.use {
                // Above API 23, EXIF is read from the open stream; otherwise it is read from the
                // URI's path.
                if (Build.VERSION.SDK_INT > 23) {
                    ExifInterface(it!!)
                } else {
                    ExifInterface(uri.path!!)
                }
            }
            val orientation : Int = ei.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                imageBitmap = ViewUtils.rotateBitmap(imageBitmap, 90)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                imageBitmap = ViewUtils.rotateBitmap(imageBitmap, 270)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                imageBitmap = ViewUtils.rotateBitmap(imageBitmap, 180)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imageBitmap?.let { bitmap -> fragment.updateProfile(ViewUtils.encodeBitmap(bitmap, 800, 800)) }
    }
}
