/*
 * Click handler that shows an UpdateEmailSheet for the fragment on the activity's fragment manager
 * under the tag "UpdateEmailBottomSheetFragment".
 */
package app.profile

import android.view.View
import kotlin.jvm.internal.Lambda

class UpdateEmailClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val fmanager = fragment.requireActivity().supportFragmentManager
        val bottomSheet = UpdateEmailSheet(fragment)
        bottomSheet.show(fmanager, "UpdateEmailBottomSheetFragment")
    }
}
