/*
 * Click handler that opens a date picker seeded with the start field's current text and bounded by
 * the current time. The picked result goes to a ResetOnChangeListener, which is built from the
 * same shared from holder and both inputs. ConfirmDateRangeListener reads a holder of this type as
 * the lower bound for the end date.
 */
package app.transactions;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import app.model.state.DialogUtils;

import kotlin.jvm.internal.Ref;

/**
 * Opens a date picker for the start date, limited to today.
 */
public final class PickToDateListener implements View.OnClickListener {

    public final TransactionHistoryFragment2 fragment;
    public final TextInputEditText        fromDateInput;
    public final Ref.ObjectRef<String>    from;
    public final TextInputEditText        toDateInput;

    public PickToDateListener(
            TransactionHistoryFragment2 fragment,
            TextInputEditText fromDateInput,
            Ref.ObjectRef<String> from,
            TextInputEditText toDateInput
    ) {
        this.fragment       = fragment;
        this.fromDateInput  = fromDateInput;
        this.from           = from;
        this.toDateInput    = toDateInput;
    }

    @Override
    public final void onClick(View it) {
        TransactionHistoryFragment2 fragment = this.fragment;
        TextInputEditText fromDateInput = this.fromDateInput;
        Ref.ObjectRef<String> from = this.from;
        TextInputEditText toDateInput = this.toDateInput;
        // The bound is the current time in milliseconds, taken at each click, so it moves forward
        // while the screen stays open.
        DialogUtils.showDatePickerWithMin(
                fragment.requireContext(),
                (new Date()).getTime(),
                String.valueOf(fromDateInput.getText()),
                new ResetOnChangeListener(from, fromDateInput, toDateInput)
        );
    }
}
