/*
 * Click handler that copies the IBAN text shown in the fragment's binding to the clipboard under
 * the label "IBAN".
 */
package app.profile

import android.view.View
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda

class IbanClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        ViewUtils.copyToClipboard(fragment.requireActivity(), "IBAN", fragment.binding.ibanText.text.toString())
    }
}
