/*
 * The base for menu entries. It holds the selection flag that adapter clicks change, and it
 * creates and binds its own row holder.
 */
package app.menu

import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuAdapter.MenuViewHolder

abstract class MenuItem2<out T : MenuViewHolder> {
    var selected: Boolean = false

    abstract fun onBindViewHolder(holder: @UnsafeVariance T)
    abstract fun onCreateViewHolder(parent: RecyclerView): MenuViewHolder
}
