/*
 * Shows a single-button alert on the given sheet when run. It passes the icon resource as an
 * Integer, the title and the message, the localized str_ok text as the positive label, an empty
 * negative label, and dismiss and cancel actions bound to the same sheet. The alert is shown as
 * not cancelable.
 */
package app.model.state;

import android.content.Context;

import com.pelrevia.digitt.R;

import app.sheet.AlertBottomSheetFragment;
import app.sheet.AlertCancelAction;
import app.sheet.AlertDismissAction;
import kotlin.jvm.internal.Intrinsics;

public final class ShowIconAlertTask implements Runnable {
    public final AlertBottomSheetFragment sheet;
    public final int iconRes;
    public final String title;
    public final String message;
    public final Context context;

    public ShowIconAlertTask(AlertBottomSheetFragment sheet, int iconRes, String title, String message, Context context) {
        this.sheet = sheet;
        this.iconRes = iconRes;
        this.title = title;
        this.message = message;
        this.context = context;
    }

    @Override
    public final void run() {
        AlertBottomSheetFragment sheet = this.sheet;
        int iconRes = this.iconRes;
        String title = this.title;
        String message = this.message;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(sheet, "$sheet");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(context, "$context");
        Integer icon = Integer.valueOf(iconRes);
        // The message is the only field checked with a plain null check, so a null message throws
        // before the alert is shown.
        Intrinsics.checkNotNull(message);
        String string = context.getString(R.string.str_ok);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.str_ok)");
        int placeholderId = AlertBottomSheetFragment.PLACEHOLDER_ID;
        // The empty negative label together with the false cancelable flag make this an OK-only
        // alert.
        sheet.showAlert(icon, title, message, string, "", new AlertDismissAction(sheet), new AlertCancelAction(sheet), false);
    }
}
