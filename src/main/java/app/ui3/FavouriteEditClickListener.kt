package app.ui3

import android.view.View
import android.widget.PopupWindow
import app.home.HomeFragment
import app.model.Favourites

/**
 * "Edit" in a home favourite's popup: closes the popup and opens the favourites screen (Status 21),
 * where favourites are renamed.
 */
class FavouriteEditClickListener(
    val popup: PopupWindow,
    val fragment: HomeFragment,
    val favourites: List<Favourites>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        fragment.openSecondaryScreen(21)
    }
}
