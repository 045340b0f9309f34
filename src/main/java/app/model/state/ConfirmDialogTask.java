/*
 * Captures every argument of an AlertBottomSheetFragment.showAlert call and replays them,
 * unchanged, on the given sheet when run is called, so the call can be deferred to whoever
 * executes this task. The constructor only stores values, so null checks happen at run time rather
 * than at construction.
 */
package app.model.state;

import app.sheet.AlertBottomSheetFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogTask implements Runnable {
    public final AlertBottomSheetFragment sheet;
    /**
     * Passed through as an Object without a null check, so a null icon reaches showAlert as is.
     */
    public final Object icon;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Function0 positiveFunction;
    public final Function0 negativeFunction;
    /**
     * Forwarded as showAlert's last argument.
     */
    public final boolean cancelable;

    public ConfirmDialogTask(AlertBottomSheetFragment sheet, Object icon, String title, String message, String positiveText, String negativeText, Function0 positiveFunction, Function0 negativeFunction, boolean cancelable) {
        this.sheet = sheet;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveFunction = positiveFunction;
        this.negativeFunction = negativeFunction;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        AlertBottomSheetFragment sheet = this.sheet;
        Object icon = this.icon;
        String title = this.title;
        String message = this.message;
        String positiveText = this.positiveText;
        String negativeText = this.negativeText;
        Function0 positiveFunction = this.positiveFunction;
        Function0 negativeFunction = this.negativeFunction;
        boolean cancelable = this.cancelable;
        // Every stored value except icon and cancelable must be non-null; the first null found
        // throws here, and showAlert is never reached.
        Intrinsics.checkNotNullParameter(sheet, "$sheet");
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(positiveText, "$positiveText");
        Intrinsics.checkNotNullParameter(negativeText, "$negativeText");
        Intrinsics.checkNotNullParameter(positiveFunction, "$positiveFunction");
        Intrinsics.checkNotNullParameter(negativeFunction, "$negativeFunction");
        sheet.showAlert(icon, title, message, positiveText, negativeText, positiveFunction, negativeFunction, cancelable);
    }
}
