/*
 * Click handler that opens a PictureBottomSheet for the fragment on the activity's fragment
 * manager, tagged "PictureBottomSheetFragment".
 */
package app.profile

import android.view.View
import kotlin.jvm.internal.Lambda

class PictureSheetClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(v: View) {
        val fmanager = fragment.requireActivity().supportFragmentManager
        val bottomSheet = PictureBottomSheet(fragment)
        bottomSheet.show(fmanager, "PictureBottomSheetFragment")
    }
}
