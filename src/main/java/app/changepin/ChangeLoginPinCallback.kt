package app.changepin

import app.pin.ChangePinFragment
import app.util.ViewUtils
import com.pelrevia.digitt.view.activity.MainActivity

/**
 * OK on the "PIN updated" dialog: the session was already cleared, so the app starts again from
 * MainActivity logged out.
 */
class ChangeLoginPinCallback(private val fragment: ChangePinFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.startActivityAsRoot(fragment.requireActivity(), MainActivity::class.java)
    }
}
