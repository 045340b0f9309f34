package app.transactions;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.state.DialogUtils;

import kotlin.jvm.internal.Ref;

/**
 * Opens a date picker for the end date, limited to today and, when a start
 * date is set, to no earlier than that start date.
 */
public final class ConfirmDateRangeListener implements View.OnClickListener {

    public final TransactionHistoryFragment2 fragment;
    public final Ref.ObjectRef<String>    from;
    public final TextInputEditText        toDateInput;

    public ConfirmDateRangeListener(
            TransactionHistoryFragment2 fragment,
            Ref.ObjectRef<String> from,
            TextInputEditText toDateInput
    ) {
        this.fragment     = fragment;
        this.from         = from;
        this.toDateInput  = toDateInput;
    }

    @Override
    public final void onClick(View it) {
        TransactionHistoryFragment2 fragment = this.fragment;
        Ref.ObjectRef<String> from = this.from;
        TextInputEditText toDateInput = this.toDateInput;
        Context context = fragment.requireContext();
        // The end date can never be after the current time.
        long utcMax = (new Date()).getTime();
        long utcMin;
        // An empty start value leaves the lower bound at 0, so no earlier limit applies.
        if (from.element.length() > 0) {
            // from.element must be in dd/MM/yyyy form, or the click throws. Parsing uses the device's
            // default time zone, so the bound is local midnight of that day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date;
            try {
                date = dateFormat.parse(from.element);
            } catch (ParseException e) {
                // propagate the parse failure unchecked, as onClick cannot declare it
                throw sneakyThrow(e);
            }
            utcMin = date.getTime();
        } else {
            utcMin = 0L;
        }

        DialogUtils.showDatePicker(
                context,
                utcMax,
                utcMin,
                String.valueOf(toDateInput.getText()),
                new TextSyncListener(toDateInput)
        );
    }

    /**
     * The generic cast is erased, so the checked exception is rethrown unwrapped. The method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
