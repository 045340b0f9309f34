package app.sheet

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click on the alert sheet's positive button: closes the sheet, then runs the caller's action.
 */
class PositiveClickListener(
    private val sheet: DialogFragment,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        action()
    }
}
