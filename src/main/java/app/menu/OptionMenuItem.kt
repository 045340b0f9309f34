/*
 * A menu entry that inflates menu_item_option and shows an icon and a title. The trailing iconMore
 * arrow is hidden when the title equals the log_out string and shown for every other title.
 */
package app.menu

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuAdapter.MenuViewHolder
import com.pelrevia.digitt.R

class OptionMenuItem(
    val icon: Drawable?,
    val title: String?
) : MenuItem2<OptionMenuItem.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: RecyclerView): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_option, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionViewHolder) {
        val title = title

        holder.title.text = title
        holder.icon.setImageDrawable(icon)

        try {
            // Both branches set visibility on every bind, because a recycled holder keeps whatever
            // state its last row left. A layout without iconMore is skipped by the safe call.
            if (holder.title.text == holder.itemView.context.getString(R.string.log_out)) {
                holder.itemView.findViewById<ImageView>(R.id.iconMore)?.visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iconMore)?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    class OptionViewHolder(
        view: View
    ) : MenuViewHolder(view) {
        /**
         * requireViewById throws when the layout lacks the id, so a wrong layout fails when the
         * holder is created rather than when it is bound.
         */
        val icon: ImageView = itemView.requireViewById(R.id.icon)
        val title: TextView = itemView.requireViewById(R.id.title)
    }
}
