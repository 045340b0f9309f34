/*
 * Handles a click on a list row: stores the clicked item's value as the host's selection,
 * re-checks the form, and flags only that row as selected.
 */
package app.card.ui

import android.view.View
import app.model.TaggedText
import app.ui.adapter.BindingAdapter

class CardItemClickListener(
    items: ArrayList<TaggedText>,
    private val host: CityPickerFragment
) : BindingAdapter.OnItemViewClickListener {
    private val items: List<TaggedText> = items

    override fun onItemClick(view: View?, position: Int) {

        // A null value leaves the selection and button unchanged, but the counts below are still
        // reset.
        items[position].value?.let {
            host.selectedValue = it
            host.binding.button.isEnabled = host.isFormValid()
        }

        // Mark only the clicked item as selected
        items.forEachIndexed { index, item ->
            item.count = if (index == position) 1 else 0
        }

        host.adapter.notifyDataSetChanged()
    }
}
