/*
 * Fills the amount field with the tapped suggestion, logs a "Selection" event under the event name
 * the fragment also uses for typed amounts, and enables Next only when the field is then
 * non-empty.
 */
package app.sendmoney

import android.view.View
import app.model.AmountItem
import app.topup.TextLengthHelper
import app.ui.adapter.BindingAdapter

class SuggestionClickListener(private val fragment: DigitTransferFragment, list: ArrayList<AmountItem>) : BindingAdapter.OnItemViewClickListener {
    private val suggestions: List<AmountItem> = list

    override fun onItemClick(view: View?, i: Int) {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["Amount Type"] = "Selection"
        fragment.trackEvent("P2P Transfer - Amount Input", hashMap)
        // i is the adapter position and must fall inside the list given at construction.
        fragment.binding.etAmount.setText(suggestions[i].amount)
        fragment.binding.btnNext.setEnabled(TextLengthHelper.getLength(fragment.binding.etAmount) > 0)
    }
}
