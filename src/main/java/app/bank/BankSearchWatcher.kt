/*
 * Filters the bank list on each edit of the search text. It rebuilds visibleBanks from the banks
 * whose name contains the text, ignoring case, and submits the result to the adapter.
 */
package app.bank

import android.text.Editable
import android.text.TextWatcher
import com.pelrevia.digitt.model.dao.CategoryDetails

class BankSearchWatcher(val fragment: BankListFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        var utids = ArrayList<CategoryDetails>()


        fragment.allBanks.forEach {

            val uid2 = it.name

            // For example, "ban" matches "City Bank". The !! throws if the editable is null.
            val found = uid2.contains(s!!, true)
            if (found) {
                utids.add(it)
            }
        }
        fragment.visibleBanks = utids

        // An empty query shows every bank
        if (s!!.isEmpty()) {
            fragment.visibleBanks = fragment.allBanks
        }


        fragment.adapter.submitItems(fragment.visibleBanks)

    }
}
