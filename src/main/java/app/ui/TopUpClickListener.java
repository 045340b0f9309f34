/*
 * Click listener for TopUpActivity with two behaviours chosen by branch: 0 goes back, and any
 * other value moves to the tab at index 2.
 */
package app.ui;

import android.view.View;

import com.pelrevia.digitt.view.activity.TopUpActivity;

import app.binding2.HomeBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpClickListener implements View.OnClickListener {

    public final int branch;
    public final TopUpActivity activity;

    /**
     * The activity is the first argument and the branch the second, the reverse of the field
     * order.
     */
    public TopUpClickListener(TopUpActivity target, int branch) {
        this.branch = branch;
        this.activity = target;
    }

    @Override
    public final void onClick(View v) {
        switch (branch) {
            case 0: {
                TopUpActivity activity = this.activity;
                boolean addReceiptBtnCode = TopUpActivity.backPressEnabled;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            // Any non-zero branch lands here; for example 1 and 7 behave the same.
            default: {
                TopUpActivity activity = this.activity;
                boolean addReceiptBtnCode = TopUpActivity.backPressEnabled;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Index 2 is used for both the tab colours and the pager page, which keeps the
                // highlighted tab and the shown page in step; passing true to setCurrentItem
                // scrolls there smoothly.
                activity.updateTabColors(2);
                HomeBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pager.setCurrentItem(2, true);
                break;
            }
        }
    }
}
