/*
 * A view-click function that sends CameraFragment's activity a Back press.
 */
package app.address

import android.view.View

class CnicBackClick(private val fragment: CameraFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireActivity().onBackPressed()
    }
}
