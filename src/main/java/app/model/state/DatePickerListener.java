/*
 * Stores the day picked in a DatePickerDialog into a caller-supplied Calendar and passes it,
 * formatted as dd/MM/yyyy in the default locale, to a callback.
 */
package app.model.state;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Function1 getDate;

    public DatePickerListener(Calendar calendar, Function1 getDate) {
        this.calendar = calendar;
        this.getDate = getDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        Function1 getDate = this.getDate;
        Intrinsics.checkNotNullParameter(getDate, "$getDate");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month arrives
        // zero-based, so 0 is January and is formatted as "01"; the time-of-day fields keep their
        // earlier values.
        calendar.set(1, year);
        // The shared calendar is mutated in place, so the caller's instance reflects the last
        // picked date.
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(cal.time)");
        getDate.invoke(format);
    }
}
