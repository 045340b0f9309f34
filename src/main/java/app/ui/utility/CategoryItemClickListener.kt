/*
 * Handles a tap on a bill category. It logs the tap, flags only that category as selected,
 * replaces the fragment's shared selectedItems with the category's details and feeds them to the
 * company adapter. The company section is shown only when there are details. Any exception, such
 * as null details, is printed and the tap is ignored.
 */
package app.ui.utility

import android.view.View
import app.ui.adapter.BindingAdapter
import com.pelrevia.digitt.model.dao.Category

class CategoryItemClickListener(private val categories: List<Category>, private val fragment: UtilityBillFragment, private val adapter: BindingAdapter<Category>) : BindingAdapter.OnItemViewClickListener {

    override fun onItemClick(view: View?, position: Int) {
        try {
            val info = hashMapOf<String, Any?>()
            info["Bill Category"] = categories[position].name
            fragment.trackEvent("Utility Bills - Category", info)
            categories.forEach { it.state = false }
            categories[position].state = true
            if (fragment.selectedItems.isEmpty()) {
                fragment.selectedItems.addAll(categories[position].details!!)
            } else {
                fragment.selectedItems.clear()
                fragment.selectedItems.addAll(categories[position].details!!)
            }
            if (categories[position].details!!.isNotEmpty()) {
                fragment.binding.utilityCompany.visibility = View.VISIBLE
            } else {
                fragment.binding.utilityCompany.visibility = View.GONE
            }
            fragment.companyAdapter.submitItems(categories[position].details!!)
            // Refreshes the category list so the cleared and set state flags are redrawn.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
