package app.home

import android.view.View
import android.widget.PopupWindow
import app.model.Favourites
import app.model.state.DialogUtils
import com.pelrevia.digitt.R

/**
 * "Delete" in a home favourite's popup: closes the popup and asks for confirmation; yes removes the
 * favourite (type 38, [RemoveFavouriteAction]).
 */
class FavouriteDeleteClickListener(
    val popup: PopupWindow,
    val fragment: HomeFragment,
    val favourites: List<Favourites>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        val model = fragment.homeViewModel
        DialogUtils.showAlertBottomSheetWithDefaults(
            fragment.requireActivity(), R.drawable.ic_dialog_alert, model.getLocalizedString("alert"),
            model.getLocalizedString("delete_favourite"), model.getLocalizedString("str_yes"),
            model.getLocalizedString("str_no"), RemoveFavouriteAction(fragment, favourites, position)
        )
    }
}
