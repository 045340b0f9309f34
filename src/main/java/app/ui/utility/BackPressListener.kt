/*
 * Navigates back from the detail fragment only when it shows a favourite.
 */
package app.ui.utility

class BackPressListener(private val fragment: UtilityBillDetailFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.isFavourite) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
