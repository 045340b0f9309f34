/*
 * Results show the search list backed by walletAdapter and hide the empty-state text and
 * registered contacts. No results hide the whole search section.
 */
package app.sendmoney

import android.view.View
import app.model.Contact2

fun DigittSendMoneyFragment.setSearchAdapter(
    searchResults: List<Contact2>) {
    if (searchResults.isNotEmpty()) {
        binding.llSearch.visibility = View.VISIBLE
        binding.rvSearch.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        binding.llRegisteredContacts.visibility = View.GONE
        binding.rvSearch.adapter = walletAdapter
    } else {
        binding.llSearch.visibility = View.GONE
    }
}
