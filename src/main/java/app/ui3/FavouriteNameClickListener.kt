package app.ui3

import android.app.AlertDialog
import android.view.View
import app.util.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * Save in the favourites list's rename dialog: sends the new name (type 37) for the favourite and
 * closes the dialog. The list's result observer reloads the list.
 */
class FavouriteNameClickListener(
    private val dialog: AlertDialog,
    private val fragment: FavouritesFragment,
    private val favouriteId: Int,
    private val nameInput: TextInputEditText
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils.hideKeyboard(fragment.requireActivity())
        val map = HashMap<String, Any?>()
        map["favouriteId"] = favouriteId
        map["favouriteName"] = nameInput.text.toString()
        MainViewModel.searchDefault(fragment.viewModel, 37, map, fragment.requireActivity())
        dialog.dismiss()
    }
}
