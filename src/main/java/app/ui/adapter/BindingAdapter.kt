/*
 * Generic RecyclerView adapter that inflates the one data-binding layout, layoutId, for every row
 * and binds each ListItem from its own list. On bind it writes the row position and the adapter's
 * click listeners into the item, then sets the item as binding variable 1 and the view model as
 * variable 2, and runs the bindings at once. submitItems replaces the whole list. The view model
 * is taken when a holder is created, so setViewModel must come before holders exist for it to
 * reach them.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.pelrevia.digitt.viewmodel.MainViewModel

class BindingAdapter<T : ListItem?>(val layoutId: Int) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder<T>?>() {
    val items = ArrayList<T>()
    var viewModel: ViewModel? = null

    var itemClickListener: OnItemViewClickListener? = null
    var subItemClickListener: OnSubItemViewClickListener? = null
    class BindingViewHolder<T : ListItem?>(val binding: ViewDataBinding, val viewModel: ViewModel?) : RecyclerView.ViewHolder(binding.root)

    interface OnItemViewClickListener {
        fun onItemClick(view: View?, position: Int)
    }
    interface OnSubItemViewClickListener {
        fun onSubItemClick(view: View?, position: Int)
    }

    @Override
    override fun getItemCount(): Int {
        return items.size
    }

    @Override
    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        // Any exception here, including a null item failing at !!, is printed and swallowed, so
        // the row stays as far as binding got.
        try {
            val item = items[position]
            item!!.adapterPosition = position
            // A null adapter listener leaves whatever listener the item already holds.
            if (itemClickListener != null) {
                item!!.onListItemViewClickListener = itemClickListener
            }
            if (subItemClickListener != null) {
                item!!.onListSubItemViewClickListener = subItemClickListener
            }
            // Variable ids 1 and 2 are the item and the view model
            holder!!.binding.setVariable(1, item)
            if (holder!!.viewModel != null) {
                holder!!.binding.setVariable(2, holder!!.viewModel)
            }
            holder!!.binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )
        return BindingViewHolder(binding, viewModel)
    }

    fun submitItems(newItems: List<T>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setViewModel(viewModel: MainViewModel) {
        this.viewModel = viewModel
    }


}
