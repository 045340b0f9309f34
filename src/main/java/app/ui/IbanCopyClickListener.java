/*
 * Click listener that copies the IBAN text currently shown in a TextView to the clipboard through
 * ViewUtils, passing "IBAN" with it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.pelrevia.digitt.view.activity.MainActivity;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IbanCopyClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView ibanView;

    public IbanCopyClickListener(MainActivity activity, TextView ibanView) {
        this.activity = activity;
        this.ibanView = ibanView;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        TextView ibanView = this.ibanView;
        int balanceMerchantsCode = MainActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is read at click time, so it copies whatever the view shows then; a null
        // activity fails the check above with NullPointerException.
        ViewUtils.copyToClipboard(activity, "IBAN", ibanView.getText().toString());
    }
}
