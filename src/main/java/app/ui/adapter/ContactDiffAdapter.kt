/*
 * Paged RecyclerView adapter for contacts. Each row shows the contact's name, number, logo and
 * type through an Account on AccountItemBinding, and a click passes the entry at that position to
 * the listener via ViewClickBinder. The paged list's diffing uses DIFF_CALLBACK, which matches
 * entries by id and redraws a matched entry only when equality fails.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AccountItemBinding
import app.model.Account
import app.model.Contact2
import com.pelrevia.digitt.model.dao.Contacts
import app.sendmoney.DigittSendMoneyFragment
import app.util.ViewClickBinder

class ContactDiffAdapter(
    onContactClickListener: DigittSendMoneyFragment
) : PagedListAdapter<Contacts, ContactDiffAdapter.ContactDiffViewHolder>(DIFF_CALLBACK) {
    /**
     * The fragment is held only as an OnContactClickListener, so it must implement that interface.
     */
    val clickListener: OnContactClickListener = onContactClickListener

    interface OnContactClickListener {
        fun onContactClick(contact: Contact2)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDiffViewHolder {
        val binding = AccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactDiffViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactDiffViewHolder, position: Int) {
        // If getItem(position) returns null, the binding is not updated and keeps whatever it showed
        // before.
        getItem(position)?.let { contact ->
            holder.binding.setAccount(Account(contact.name, contact.number, contact.logo, contact.type))
        }
        // getItem(position) is read again on click with the bind-time position; the !! throws if nothing
        // is there by then.
        ViewClickBinder.bind(holder.itemView) {
            clickListener.onContactClick(getItem(position)!!);
        }
    }
    inner class ContactDiffViewHolder(val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        /**
         * Two entries with the same id but unequal contents keep their row and are only rebound;
         * different ids count as a removal plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Contact2>() {
            override fun areContentsTheSame(
                oldItem: Contact2,
                newItem: Contact2
            ): Boolean = oldItem == newItem
            override fun areItemsTheSame(
                oldItem: Contact2,
                newItem: Contact2
            ): Boolean =
                oldItem.id == newItem.id
        }
    }
}
