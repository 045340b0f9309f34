/*
 * Non-paged counterpart of ContactDiffAdapter: it holds the whole contacts list, binds each
 * Contact2 into an Account row the same way, and sends clicks to the same listener type.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AccountItemBinding
import app.model.Account
import app.model.Contact2
import app.sendmoney.DigittSendMoneyFragment
import app.util.ViewClickBinder

class ContactsAdapter(onContactClickListener: DigittSendMoneyFragment) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {
    val clickListener: ContactDiffAdapter.OnContactClickListener = onContactClickListener
    /**
     * Assigning a new list does not notify the RecyclerView; the caller must trigger a refresh for
     * rows to change.
     */
    var contacts: List<Contact2> = ArrayList()

    @Override
    override fun getItemCount(): Int {
        return this.contacts.size
    }

    @Override
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact: Contact2 = contacts.get(position)
        holder.binding.setAccount(Account(contact.name, contact.number, contact.logo, contact.type))
        ViewClickBinder.bind(holder.itemView) {
            // Reads the list at the bind-time position when clicked, so a list replaced since then
            // yields whichever contact now sits there, or an out-of-range error.
            clickListener.onContactClick(contacts.get(position))
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            AccountItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }



    inner class ContactViewHolder(val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    }

}
