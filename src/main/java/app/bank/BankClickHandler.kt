/*
 * Handles a tap on a bank row: it logs an "Initiate Send Money" event naming the bank, then shows
 * a BankTransferFragment whose arguments carry that bank under "bankModel".
 */
package app.bank

import android.os.Bundle
import android.view.View
import app.ui.adapter.BindingAdapter
import app.util.ViewUtils

class BankClickHandler(val fragment: BankListFragment) : BindingAdapter.OnItemViewClickListener {
    override fun onItemClick(view: View?, position: Int) {


        val cachedItems = HashMap<String, Any>()
        cachedItems["Bank Transfer"] = true
        // The position indexes visibleBanks, which matches the filtered list last given to the
        // adapter.
        cachedItems["Bank Name"] = fragment.visibleBanks[position].name
        fragment.trackEvent("Initiate Send Money", cachedItems)

        val detailFragment = BankTransferFragment()
        val bundle = Bundle()
        bundle.putSerializable("bankModel", fragment.visibleBanks[position])
        detailFragment.arguments = bundle
        ViewUtils.replaceFragment(fragment.requireActivity(), detailFragment, true)
    }
}
