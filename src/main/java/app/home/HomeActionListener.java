/*
 * Click listener for the home screen whose action is fixed by the type given at construction. Type
 * 0 opens feature code 20 on the host fragment, type 1 shows a bottom-sheet alert built from
 * localized strings, and any other type opens feature code 21.
 */
package app.home;

import android.view.View;

import com.pelrevia.digitt.R;

import kotlin.jvm.internal.Intrinsics;
import app.model.state.DialogUtils;

public final class HomeActionListener implements View.OnClickListener {
    /**
     * Every branch acts on this fragment. Type 1 calls requireActivity, so the fragment must be
     * attached to an activity when that click arrives.
     */
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeActionListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.openFeatureByCode(20);
                break;
            }
            case 1: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Title, message and button text come from the home view model's localized
                // strings. Both action callbacks are no-op singletons, and the second button label
                // is empty.
                DialogUtils.showAlertBottomSheetWithDefaults(host.requireActivity(), R.drawable.ic_dialog_success, host.getHomeViewModel().getLocalizedString("verifying"), host.getHomeViewModel().getLocalizedString("pending_description"), host.getHomeViewModel().getLocalizedString("str_ok"), "", NoOpActionOne.INSTANCE, NoOpActionTwo.INSTANCE, true);
                break;
            }
            default: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.openFeatureByCode(21);
                break;
            }
        }
    }
}
