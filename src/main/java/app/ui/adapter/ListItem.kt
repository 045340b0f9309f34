/*
 * Holds state that BindingAdapter writes on each bind; adapterPosition stays -1 until first bound.
 */
package app.ui.adapter

abstract class ListItem {
    var adapterPosition: Int = -1
    var onListItemViewClickListener: BindingAdapter.OnItemViewClickListener? = null
    var onListSubItemViewClickListener: BindingAdapter.OnSubItemViewClickListener? = null
}
