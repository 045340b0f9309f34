/*
 * A RecyclerView adapter for a fixed list of menu items, each of which creates and binds its own
 * row holder. The init block gives every distinct item class one view type. onCreateViewHolder
 * asks the first item of that class to build the holder, then links the holder back to the
 * adapter. A click on a holder moves the selection to its item, redraws the rows that changed and
 * tells the listener.
 */
package app.menu

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuAdapter(
    val items: List<MenuItem2<MenuViewHolder>>
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    var listener: OnItemSelectedListener? = null

    val typeIndexes: HashMap<Class<*>, Int>
    val itemsByType: SparseArray<MenuItem2<*>>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // init indexed every item class in the list, so this lookup finds a type for each
        // position.
        return typeIndexes[items[position].javaClass]!!
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        items[position].onBindViewHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // The parent must be a RecyclerView for this cast. Linking the adapter lets the holder's
        // onClick reach items and the listener.
        return itemsByType[viewType].onCreateViewHolder(parent as RecyclerView).apply {
            adapter = this@MenuAdapter
        }
    }

    init {
        val map = HashMap<Class<*>, Int>()
        val array = SparseArray<MenuItem2<*>>()
        // One view type per distinct item class, numbered in order of first appearance
        var index = 0

        // For [Option, Divider, Option], Option gets type 0 and Divider type 1. The first Option
        // is stored as the holder factory for type 0.
        items.forEach { item ->
            val itemCls = item.javaClass

            if (!map.containsKey(itemCls)) {
                map[itemCls] = index
                array.put(index, item)
                index++
            }
        }
        typeIndexes = map
        itemsByType = array
    }

    abstract class MenuViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var adapter: MenuAdapter? = null

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapter is set only in onCreateViewHolder, so holders built any other way fail here.
            val adapter = this.adapter!!
            val position = adapterPosition
            val item = adapter.items[position]

            if (item is DividerMenuItem) {
                return
            }

            // Clearing stops at the first selected item, which keeps at most one item selected. If
            // the clicked item was already selected, it is cleared and then set again.
            for (i in 0 until adapter.items.size) {
                val otherItem = adapter.items[i]

                if (otherItem.selected) {
                    otherItem.selected = false
                    adapter.notifyItemChanged(i)
                    break
                }
            }
            item.selected = true
            adapter.notifyItemChanged(position)
            adapter.listener?.onItemSelected(position)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
