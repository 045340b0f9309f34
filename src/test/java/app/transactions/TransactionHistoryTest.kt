package app.transactions

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.transaction.ui.TransactionReceiptDialogFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import app.sheet.AlertBottomSheetFragment
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.ServerTestBase

/** Transaction history (SecondaryActivity status 2, type 29): the server's transactions under all / sent / received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TransactionHistoryTest : ServerTestBase() {

    @Test
    fun historyShowsTheServersTransactionsInTheirTabs() {
        // One transfer of 1,000 goes out of the account and one of 400 comes into it, giving two
        // transactions: one sent and one received.
        transfer("03001234567", "12345", "03111234567", "1000")
        transfer("03111234567", "54321", "03001234567", "400")
        logIn("03001234567", "12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 2)
        val activity = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        // About 800 ms of real time with the looper drained between sleeps, so the history reply
        // can arrive and be shown.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val history = activity.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment2>().single()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so tab
        // n's fragment is found as f0, f1 or f2 once it has been created.
        fun list(tab: Int) = (history.childFragmentManager.findFragmentByTag("f$tab") as TransactionHistoryFragment)
            .view!!.findViewById<RecyclerView>(R.id.rvTransactionsList)
        fun rows(tab: Int): Int {
            // Selecting the tab creates its page if needed, and the wait lets its list fill before
            // the count is read.
            history.binding.tabLayout.getTabAt(tab)!!.select()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            return list(tab).adapter!!.itemCount
        }
        val all = rows(0)
        assertEquals(server.backend().transactionCount("03001234567"), all)
        val sent = rows(1)
        val received = rows(2)
        assertEquals(listOf(2, 1, 1), listOf(all, sent, received))
        // 1 shl 30 is MeasureSpec.EXACTLY, so the list is measured to exactly 1080 × 1920 and laid
        // out, which creates view holders that can be clicked.
        list(2).apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) } // the hidden window lays out nothing
        // Position 0 of the received tab is the only incoming transfer. Clicking it should add the
        // receipt dialog under its class-name tag.
        list(2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TransactionReceiptDialogFragment") is TransactionReceiptDialogFragment)
        // Every transaction falls into either sent or received, with none left over.
        assertEquals(all, sent + received)
    }

    /** E-statement: both dates picked in the statement dialog, type 41, the PDF saved and opened from the success sheet. */
    @Test
    fun statementForADateRangeIsSavedAsAPdfAndOpened() {
        stubs.keystore.StandInKeyStore.install() // the device key store MasterKeys needs
        transfer("03001234567", "12345", "03111234567", "1000")
        logIn("03001234567", "12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 2)
        val activity = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val history = activity.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment2>().single()
        // Clicking backButton opens the statement dialog, which is then found as the latest alert
        // dialog.
        history.binding.backButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val download = dialog.findViewById<TextView>(R.id.btnDownloadStatement)
        // Each date field opens a date picker, and accepting its preset date fills the field.
        // After only the from date is set, download stays disabled.
        for (id in listOf(R.id.etFromDate, R.id.etToDate)) {
            dialog.findViewById<TextView>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            if (id == R.id.etFromDate) assertFalse(download.isEnabled)
        }
        assertTrue(download.isEnabled)
        download.performClick()
        // Waits for the statement reply and for the file to be saved before the success sheet is
        // looked up.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the sheet fills in after 100 ms
        (activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment") as AlertBottomSheetFragment).binding.secondButton.performClick()
        // The sheet's second button starts a view intent for the saved file.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals("application/pdf", view.type)
        // ISO-8859-1 maps each byte to exactly one character, so the binary PDF reads into a
        // string without decoding errors.
        val pdf = String(activity.contentResolver.openInputStream(view.data!!)!!.readBytes(), Charsets.ISO_8859_1)
        // The file must start with the PDF header and contain the 1,000 transfer in its formatted
        // form.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("1,000"))
    }
}
