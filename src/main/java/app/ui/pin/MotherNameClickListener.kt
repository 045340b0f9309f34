package app.ui.pin

import android.view.View
import android.widget.AdapterView
import app.model.TaggedText

/**
 * Item click of the forgot-PIN mother-name dropdown: hands the picked name to the screen.
 */
class MotherNameClickListener(
    private val fragment: ForgotPinFragment,
    private val names: List<TaggedText>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.onMotherNameSelected(names[position].value)
    }
}
