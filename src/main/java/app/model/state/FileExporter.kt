/*
 * Writes exported content to shared storage: a PDF stream into Downloads, and a bitmap as a PNG
 * image. Both methods branch on API level. Below Android 10 they write a File under external
 * storage directly. From Android 10 they insert a MediaStore row marked pending, write through the
 * content resolver, then clear the pending flag so other apps can see the item. Errors are caught,
 * printed and turned into a null or false result.
 */
package app.model.state

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore

import androidx.core.content.FileProvider

import app.util.ViewUtils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.math.max

object FileExporter {
    /** Copies [inputStream] (PDF content) into the public Downloads folder with the given [name].
     * Returns the content/file [Uri] on success, null on failure. */
    fun savePdf(inputStream: ByteArrayInputStream, context: Context, name: String): Uri? {
        return try {
            // Below Q the PDF goes to Downloads/<name>/<name>.pdf; for name "report" that is
            // Downloads/report/report.pdf.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    name,
                )
                // mkdir creates only the last folder level, so Downloads must already exist.
                // createNewFile is skipped when the file exists, and the stream below then
                // overwrites its content.
                if (!dir.exists()) dir.mkdir()
                val file = File(dir, "$name.pdf")
                if (!file.exists()) file.createNewFile()
                // Copies in 1024-byte chunks until read returns -1; use closes the output even
                // when a write throws.
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        output.write(buffer, 0, length)
                    }
                }
                inputStream.close()
                // Returns a content URI from the FileProvider whose authority is the package name
                // plus ".provider"; if no such provider is declared this throws, and the method
                // returns null.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    file,
                )
            } else {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                // IS_PENDING hides the new row from other apps until the write finishes and the
                // flag is cleared below.
                values.put(MediaStore.MediaColumns.IS_PENDING, true)
                val resolver = context.contentResolver
                // A null insert result returns null at once, before anything is written.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: return null
                resolver.openFileDescriptor(uri, "w").use { parcelFileDescriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor).apply {
                        // The whole stream is buffered in memory and then written in one call. The
                        // initial capacity is at least 8192 bytes, or available() when that is
                        // larger: 20000 bytes available gives a 20000-byte buffer.
                        val storeByteArrayOutputStream = ByteArrayOutputStream(
                            max(8192, inputStream.available()),
                        )
                        inputStream.copyTo(storeByteArrayOutputStream)
                        write(storeByteArrayOutputStream.toByteArray())
                    }
                }
                // Clearing values first means the update sends only IS_PENDING = 0, so the other
                // columns are not rewritten.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Saves [bitmap] as a PNG into a Digitt folder. Returns true on success. */
    fun saveBitmapAsPng(bitmap: Bitmap, context: Context): Boolean {
        return try {
            // Below Q the PNG goes to an app folder at the root of external storage. Each file is
            // named after the current time in milliseconds, so only two saves within the same
            // millisecond share a name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dir = File(
                    Environment.getExternalStorageDirectory().toString() + File.separator + "Digitt/",
                )
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, System.currentTimeMillis().toString() + ".png")
                val fOut = FileOutputStream(file)
                // PNG is lossless, so Bitmap.compress ignores the quality value 40. A failed or
                // throwing compress returns false, and the stream is closed either way.
                if (!fOut.use { bitmap.compress(Bitmap.CompressFormat.PNG, 40, it) }) return false
                // The file is already written at this point; this MediaStore row records its path
                // in DATA so the image is indexed. The insert result is not checked, so true here
                // means the PNG was written.
                val values = ViewUtils.createContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                true
            } else {
                // From Q the row is placed in the same folder name under Pictures and kept pending
                // while the PNG is streamed into it.
                val values = ViewUtils.createContentValues()
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Digitt/")
                values.put(MediaStore.Images.Media.IS_PENDING, true)
                val uri = context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    // A null output stream or a false compress result returns false before the
                    // pending flag is cleared.
                    val out = context.contentResolver.openOutputStream(uri) ?: return false
                    if (!out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 40, it) }) return false
                    // The same values object is reused, so the update resends the fields from
                    // createContentValues along with IS_PENDING = false.
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver.update(uri, values, null, null)
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
