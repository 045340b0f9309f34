/*
 * A view-click function that sends EnterCnicLivePhotoFragment's activity a Back press.
 */
package app.address

import android.view.View

class LivePhotoBackClick(private val fragment: EnterCnicLivePhotoFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireActivity().onBackPressed()
    }
}
