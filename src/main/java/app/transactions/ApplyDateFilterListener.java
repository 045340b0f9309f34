package app.transactions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.t_2;

import com.pelrevia.digitt.viewmodel.TransactionViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.fetch.FetchTransactionPdfJob;

import app.topup.TextLengthHelper;

import app.screen.ScreenFragment;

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
        androidx.appcompat.widget.j_2 fromDateInput = this.fromDateInput;
        TextInputEditText toDateInput = this.toDateInput;
        TransactionHistoryFragment2 owner = this.owner;
        // The dialog closes before the dates are checked, so it is dismissed even when a field is
        // empty and nothing is fetched.
        dialog.dismiss();
        boolean hasFrom = String.valueOf(fromDateInput.getText()).length() > 0;
        boolean hasTo   = TextLengthHelper.textLength(toDateInput) > 0;
        // Both dates are required; if either is empty the click only closes the dialog.
        if (!hasFrom || !hasTo) {
            return;
        }
        String rawFrom  = String.valueOf(fromDateInput.getText());
        String rawTo    = String.valueOf(toDateInput.getText());
        // The raw text of each field is reformatted before it goes into the request.
        String startDate = AmountFormatter.format(rawFrom);
        String lastDate  = AmountFormatter.format(rawTo);

        // The job receives these keys exactly as written here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("lastDate", lastDate);

        TransactionViewModel vm = (TransactionViewModel)owner.transactionViewModel.getValue();
        t_2 ctx = owner.n0();
        // The job runs in a scope tied to the view model.
        AmountFormatter.launch(ScreenFragment.scopeFor(vm), null, new FetchTransactionPdfJob(ctx, vm, 41, params, null), 3);
    }
}
