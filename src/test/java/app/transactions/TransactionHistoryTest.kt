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
import stubs.server.ServerTestBase

/** Transaction history (SecondaryActivity status 2, type 29): the server's transactions under all / sent / received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TransactionHistoryTest : ServerTestBase() {

    @Test
    fun historyShowsTheServersTransactionsInTheirTabs() {
        transfer("03001234567", "12345", "03111234567", "1000")
        transfer("03111234567", "54321", "03001234567", "400")
        logIn("03001234567", "12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 2)
        val activity = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val history = activity.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment2>().single()
        fun list(tab: Int) = (history.childFragmentManager.findFragmentByTag("f$tab") as TransactionHistoryFragment)
            .view!!.findViewById<RecyclerView>(R.id.rvTransactionsList)
        fun rows(tab: Int): Int {
            history.binding.tabLayout.getTabAt(tab)!!.select()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            return list(tab).adapter!!.itemCount
        }
        val all = rows(0)
        assertEquals(server.backend().transactionCount("03001234567"), all)
        val sent = rows(1)
        val received = rows(2)
        assertEquals(listOf(2, 1, 1), listOf(all, sent, received))
        list(2).apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) } // the hidden window lays out nothing
        list(2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TransactionReceiptDialogFragment") is TransactionReceiptDialogFragment)
        assertEquals(all, sent + received)
    }
}
