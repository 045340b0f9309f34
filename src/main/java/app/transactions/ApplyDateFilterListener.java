/*
 * Handles the apply button of the date filter dialog. It closes the dialog, reads both date
 * fields, converts each through AmountFormatter.formatDate, and puts the results under the keys
 * startDate and lastDate in a parameter map. A FetchTransactionPdfJob is then started with that
 * map in the owner's TransactionViewModel coroutine scope, so the job is tied to the view model's
 * lifetime rather than to the click.
 */
package app.transactions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import android.content.Context;

import com.pelrevia.digitt.viewmodel.TransactionViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.fetch.FetchTransactionPdfJob;

import app.topup.TextLengthHelper;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;

import app.format.AmountFormatter;

/**
 * Dismisses the date filter dialog and, when both dates are filled in,
 * requests the transactions for that date range.
 */
public final class ApplyDateFilterListener implements View.OnClickListener {

    public final AlertDialog           dialog;
    public final TextInputEditText     fromDateInput;
    public final TextInputEditText     toDateInput;
    /**
     * Fragment that supplies both the view model and the context for the fetch job.
     */
    public final TransactionHistoryFragment2 owner;

    public ApplyDateFilterListener(
            AlertDialog dialog,
            TextInputEditText fromDateInput,
            TextInputEditText toDateInput,
            TransactionHistoryFragment2 owner
    ) {
        this.dialog         = dialog;
        this.fromDateInput  = fromDateInput;
        this.toDateInput    = toDateInput;
        this.owner          = owner;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        TextInputEditText fromDateInput = this.fromDateInput;
        TextInputEditText toDateInput = this.toDateInput;
        TransactionHistoryFragment2 owner = this.owner;
        // Dismissing comes before the checks, so the dialog closes even when nothing is requested.
        dialog.dismiss();
        boolean hasFrom = String.valueOf(fromDateInput.getText()).length() > 0;
        boolean hasTo   = TextLengthHelper.textLength(toDateInput) > 0;
        // If either field is empty, the click ends here with no request.
        if (!hasFrom || !hasTo) {
            return;
        }
        String rawFrom  = String.valueOf(fromDateInput.getText());
        String rawTo    = String.valueOf(toDateInput.getText());
        // Both raw field texts pass through the same formatter, so the start and end dates reach
        // the request in one format.
        String startDate = AmountFormatter.formatDate(rawFrom);
        String lastDate  = AmountFormatter.formatDate(rawTo);

        HashMap<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("lastDate", lastDate);

        TransactionViewModel vm = owner.getTransactionViewModel();
        // The context is read during the click on the main thread and captured by the coroutine
        // lambda below.
        Context ctx = owner.requireContext();
        // launch returns at once, and the job runs as a suspending fetch in the view model scope
        // with the context, view model, the value 41 and the parameter map.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchTransactionPdfJob(ctx, vm, 41, params).fetch(continuation));
    }
}
