package app.ui3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowAlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.transaction.ui.TransactionReceiptDialogFragment
import app.transactions.TransactionHistoryFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import app.model.Favourites
import app.sendmoney.DigitTransferFragment
import app.sheet.AlertBottomSheetFragment
import app.ui.adapter.BindingAdapter
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.awaitFragment
import java.util.concurrent.TimeUnit

/** Favourites: added from a history receipt (type 35) with a name, listed (status 21, type 36), renamed (37), paid
 * from (SecondaryActivity status 15 as home opens it), deleted after the confirm (38). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FavouritesTest : AppTestBase() {

    /**
     * Drains the looper 40 times with 20 ms sleeps, about 800 ms of real time for server replies.
     */
    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    /**
     * Builds, starts and resumes the activity for the given Status, then settles before returning
     * it.
     */
    private fun open(status: Int): FragmentActivity = Robolectric.buildActivity(SecondaryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", status)).setup().get().also { settle() }

    @Test
    fun favouriteIsAddedRenamedPaidAndDeleted() {
        transfer("03001234567", "12345", "03111234567", "1000")
        signIn()
        val history = open(2)
        // The history activity holds exactly one fragment. Its pager's first page, tagged f0, is
        // the all-transactions tab.
        val page = history.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("f0") as TransactionHistoryFragment
        val list = page.view!!.findViewById<RecyclerView>(R.id.rvTransactionsList)
        list.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) } // the hidden window lays out nothing
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        (history.supportFragmentManager.findFragmentByTag("TransactionReceiptDialogFragment") as TransactionReceiptDialogFragment).binding.btnFvt.performClick()
        settle()
        val sheet = history.supportFragmentManager.findFragmentByTag("NickNameBottomSheetFragment") as NickNameBottomSheet
        sheet.binding.inputText.setText("Bilal")
        sheet.binding.actionButton.performClick()
        settle()
        assertEquals(listOf("Bilal"), server.backend().favouriteNames("03001234567"))
        val favourites = open(21).supportFragmentManager.fragments.single() as FavouritesFragment
        assertEquals(1, favourites.binding.favoritesList.adapter!!.itemCount)

        // Measured at exactly 1080 × 1920 and laid out so row 0 has a view holder. The same list
        // is reused for the rename and the delete.
        val rows = favourites.binding.favoritesList.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivEdit).performClick()
        val rename = ShadowAlertDialog.getLatestAlertDialog()
        rename.findViewById<TextInputLayout>(R.id.textInputName)!!.editText!!.setText("Bilal A")
        (rename.findViewById<ViewGroup>(R.id.textInputName)!!.parent as ViewGroup).children.first { it is Button }.performClick()
        settle()
        assertEquals(listOf("Bilal A"), server.backend().favouriteNames("03001234567"))

        // The adapter's first item is passed to the payment screen as the favouriteData extra.
        @Suppress("UNCHECKED_CAST") val favourite = (rows.adapter as BindingAdapter<Favourites>).items[0]
        val pay = launch(SecondaryActivity::class.java, Intent(history, SecondaryActivity::class.java).putExtra("Status", 15).putExtra("favouriteData", favourite))
        // The transfer screen's title must equal the backend's name for the favourite's number.
        assertEquals(server.backend().name("03111234567"), pay.awaitFragment<DigitTransferFragment>().binding.tvTitle.text.toString())

        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The delete control is found by a tag equal to the delete string, not by id.
        row.findViewWithTag<View>(history.getString(R.string.delete_favourite)).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the confirm sheet fills in after 100 ms
        // The confirm sheet may sit in the fragment's child manager or in the activity's, so both
        // are searched and exactly one sheet must be found.
        favourites.childFragmentManager.fragments.plus(favourites.requireActivity().supportFragmentManager.fragments)
            .filterIsInstance<AlertBottomSheetFragment>().single().binding.secondButton.performClick()
        settle()
        // After confirming, the backend has no favourites left for the account.
        assertEquals(emptyList<Any>(), server.backend().favouriteNames("03001234567"))
    }
}
