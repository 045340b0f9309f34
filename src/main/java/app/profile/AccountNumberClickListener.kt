/*
 * Click handler that copies the account number text shown in the fragment's binding to the
 * clipboard, labelled "Account Number".
 */
package app.profile

import android.view.View
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda

class AccountNumberClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(v: View) {
        ViewUtils.copyToClipboard(fragment.requireActivity(), "Account Number", fragment.binding.accountNumberText.text.toString())
    }
}
