/*
 * Checks MenuAdapter in a real RecyclerView inside a plain Robolectric activity, using a local
 * TextItem and a DividerMenuItem. The list is measured and laid out by hand at 480×800 so all
 * three rows have view holders before they are looked up and clicked. Each click goes through a
 * holder's item view. The listener's recorded positions and each item's selected flag then show
 * which clicks counted.
 */
package app.menu

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The drawer menu: one view type per item class, a click selects one item, dividers ignore clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuAdapterTest {

    /**
     * Smallest real item: its holder is a bare TextView and binding puts the label on it, so the
     * row's text can be read back.
     */
    class TextItem(val label: String) : MenuItem2<TextItem.Holder>() {
        class Holder(view: TextView) : MenuAdapter.MenuViewHolder(view)
        override fun onBindViewHolder(holder: Holder) {
            (holder.itemView as TextView).text = label
        }
        override fun onCreateViewHolder(parent: RecyclerView): MenuAdapter.MenuViewHolder = Holder(TextView(parent.context))
    }

    @Test
    fun clickSelectsOneItemAndDividerIgnoresClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = listOf(TextItem("Home"), DividerMenuItem(), TextItem("Settings"))
        val adapter = MenuAdapter(items)
        val picked = mutableListOf<Int>()
        adapter.listener = object : MenuAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) { picked += position }
        }
        // Without the measure and layout below no view holders exist, and
        // findViewHolderForAdapterPosition would return null.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Both TextItems share one view type because the adapter assigns types per item class.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        assertEquals("Settings", (list.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)

        // Clicks in order 0, 2, then the divider at 1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        // Only the two text rows reach the listener, in click order; the divider's click is
        // dropped.
        assertEquals(listOf(0, 2), picked)
        // Selecting position 2 cleared position 0, so only one item stays selected.
        assertFalse(items[0].selected)
        assertTrue(items[2].selected)
        assertFalse(items[1].selected)
    }
}
