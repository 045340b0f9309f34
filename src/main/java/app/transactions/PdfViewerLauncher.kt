/*
 * Launches an external viewer for a PDF URI through ACTION_VIEW; because it is a () -> Unit, it
 * can be passed wherever a plain callback is expected.
 */
package app.transactions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal class PdfViewerLauncher(

    val fragment: TransactionHistoryFragment2,
    val pdfUri: Uri
) : () -> Unit {

    override fun invoke(){
        val TAG = TransactionHistoryFragment2.INITIAL_PAGE
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(pdfUri, "application/pdf")
            // The read grant lets the receiving viewer app open the URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
