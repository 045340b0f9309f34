/*
 * Reformats an amount field with grouping separators while the user types. onTextChanged records
 * whether the decimal separator is present. afterTextChanged then detaches the watcher, strips the
 * grouping separators, parses the number and writes it back in the decimal or whole-number format.
 * Finally it moves the cursor back the same distance from the end and re-attaches the watcher, so
 * its own setText calls do not re-enter it.
 */
package app.model.state

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.ParseException

class ThousandsTextWatcher(private val editText: TextInputEditText, private val listener: FocusChangeListener): TextWatcher {
    private var hasDecimal = false
    private val decimalFormat: DecimalFormat = DecimalFormat("#,###.##").apply {
        isDecimalSeparatorAlwaysShown = true
    }
    private val wholeFormat: DecimalFormat = DecimalFormat("#,###")

    override fun afterTextChanged(p: Editable?) {
        editText.removeTextChangedListener(this)
        try {
            // Text that starts with "0", such as "0" or "0.5", is cleared, and the listener is not
            // notified on this branch.
            if (p.toString().startsWith("0")) {
                editText.setText("")
            } else {
                val length = editText.text!!.length
                listener.onFocusChanged(length > 0)
                val s =
                    p.toString().replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
                // An empty string after a deletion throws ParseException here. The text stays as
                // it is, and the listener has already been told false.
                val n = decimalFormat.parse(s)
                val cp = editText.selectionStart

                if (hasDecimal) {
                    // This keeps the fraction digits the user has typed, up to the maximum of two.
                    // For example, "1234.5" gives a minimum of 1, which renders "1,234.5". "12."
                    // gives 0, but the always-shown separator keeps it as "12.".
                    decimalFormat.minimumFractionDigits = minOf(
                        s.substringAfter(decimalFormat.decimalFormatSymbols.decimalSeparator).length,
                        decimalFormat.maximumFractionDigits
                    )
                    editText.setText(decimalFormat.format(n))
                } else {
                    editText.setText(wholeFormat.format(n))
                }

                // This keeps the cursor the same distance from the end. For "1234" with the cursor
                // at 4, the result "1,234" has length 5, so the index is 5 - 4 + 4 = 5.
                val index = (editText.length() - length + cp)
                if (index > 0 && index <= editText.text!!.length)
                    editText.setSelection(index)
                else
                    editText.setSelection(editText.text!!.length - 1)
            }
        } catch (ne: NumberFormatException) {
            // unparsable input is left as typed
        } catch (pe: ParseException) {
            // unparsable input is left as typed
        }

        editText.addTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        hasDecimal = (s.toString().contains(decimalFormat.decimalFormatSymbols.decimalSeparator))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }
}
