/*
 * A menu entry that draws an empty, full-width spacer row 20 dp high. It binds nothing, and
 * MenuAdapter's click handling ignores it.
 */
package app.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuAdapter.MenuViewHolder

class DividerMenuItem() : MenuItem2<DividerMenuItem.DividerViewHolder>() {
    val height: Int = 20

    override fun onCreateViewHolder(parent: RecyclerView): MenuViewHolder {
        val dp = height
        val context = parent.context
        val view = View(context)
        // The height is converted from dp to pixels: 20 dp at density 2.0 gives 40 px, and toInt
        // drops any fraction.
        val px = (dp * context.resources.displayMetrics.density).toInt()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)

        return DividerViewHolder(view)
    }

    override fun onBindViewHolder(holder: DividerViewHolder) {
        // No-op
    }

    class DividerViewHolder(
        view: View
    ) : MenuViewHolder(view)
}
