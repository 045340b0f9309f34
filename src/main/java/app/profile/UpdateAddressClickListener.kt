/*
 * Click handler that shows a ProfileEditSheet built with the fragment on the activity's fragment
 * manager, tagged "UpdateAddressBottomSheetFragment"; requireActivity throws if the fragment is
 * detached.
 */
package app.profile

import android.view.View
import app.sheet.ProfileEditSheet
import kotlin.jvm.internal.Lambda

class UpdateAddressClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit
{
    override fun invoke(view: View) {
        val fmanager = fragment.requireActivity().supportFragmentManager
        val bottomSheet = ProfileEditSheet(fragment)
        bottomSheet.show(fmanager, "UpdateAddressBottomSheetFragment")
    }
}
