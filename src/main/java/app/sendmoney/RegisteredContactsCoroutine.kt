/*
 * A non-empty list shows the registered contacts with contactsAdapter and hides search. An empty
 * list only hides the registered section.
 */
package app.sendmoney

import android.view.View
import app.model.Contact2

fun DigittSendMoneyFragment.setRegisterUserAdapter(registeredList: List<Contact2>) {
    if (registeredList.isNotEmpty()) {
        binding.llRegisteredContacts.visibility = View.VISIBLE
        binding.llSearch.visibility = View.GONE
        binding.rvRegisteredContacts.adapter = contactsAdapter
    } else {
        binding.llRegisteredContacts.visibility = View.GONE
    }
}
