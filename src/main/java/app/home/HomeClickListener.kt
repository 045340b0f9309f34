/*
 * Routes a click on the home screen to one of three actions chosen by kind, using the owning
 * HomeFragment for analytics, the activity and localized strings. Kind 0 needs the fragment
 * attached to a MainActivity, or the cast throws.
 */
package app.home

import android.view.View
import app.model.state.AppState
import app.model.state.DialogUtils
import app.ui.BaseActivity
import com.pelrevia.digitt.view.activity.MainActivity

// kind picks the action: 0 toggles the side menu, 1 opens wallet registration, others show the "stay tuned" dialog
class HomeClickListener(val owner: HomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = owner.activity as MainActivity
                BaseActivity.trackSuccess(activity, "Click on Hamburger Menu", hashMapOf<String, Any?>("User State" to AppState.userName))
                // A null drawer makes the click do nothing beyond the tracking call.
                val left = activity.drawerLayout
                if (left != null) {
                    if (!left.isMenuOpen) left.openMenu() else left.closeMenu(1.0F, true)
                }
            }
            1 -> {
                owner.trackEvent("Click on Register Wallet", hashMapOf<String, Any>("User State" to AppState.userName))
                owner.openWalletRegistration()
            }
            else -> {
                // Any kind other than 0 or 1, such as 2 or -1, lands here, and both button
                // callbacks are no-op objects.
                DialogUtils.showAlertBottomSheet(owner.requireActivity(), com.pelrevia.digitt.R.drawable.ic_dialog_success,
                    owner.homeViewModel.getLocalizedString("stay_tuned"), owner.homeViewModel.getLocalizedString("stay_tune_description"),
                    owner.homeViewModel.getLocalizedString("str_ok"), "", NoOpActionThree, NoOpActionFour, true);
            }
        }
    }
}
