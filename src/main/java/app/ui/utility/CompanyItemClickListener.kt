/*
 * Handles a tap on a utility company: logs its name, then opens UtilityBillDetailFragment with
 * that selectedItems entry under the "data" key, which the detail fragment reads back. The
 * position indexes selectedItems directly, so that list must mirror what the company adapter
 * shows.
 */
package app.ui.utility

import android.os.Bundle
import android.view.View
import app.ui.adapter.BindingAdapter
import com.pelrevia.digitt.view.activity.UtilityBillActivity

class CompanyItemClickListener(private val fragment: UtilityBillFragment) : BindingAdapter.OnItemViewClickListener {

    override fun onItemClick(view: View?, position: Int) {
        val info = hashMapOf<String, Any?>()
        info["Bill Company"] = fragment.selectedItems[position].name
        fragment.trackEvent("Utility Bills - Category", info)
        val bundle = Bundle().also {
            it.putSerializable("data", fragment.selectedItems[position])
        }
        val detailFragment = UtilityBillDetailFragment()
        detailFragment.arguments = bundle
        (fragment.activity as UtilityBillActivity).showFragment(detailFragment, true)
    }
}
