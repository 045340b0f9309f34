package app.format

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Amount text as the screens show it ("Rs. 1,234.5"), and the date text the statement request
 * takes.
 */
object AmountFormatter {
    private const val CURRENCY = "Rs."

    /** Groups thousands with at most two decimals; text that is not a number is kept as given. */
    private fun group(amount: String): String = try {
        DecimalFormat("#,##0.##").format(BigDecimal(amount.replace(",", "")))
    } catch (e: Exception) {
        amount
    }

    /** "Rs. 1,234.5" */
    @JvmStatic
    fun format(amount: String): String = "$CURRENCY ${group(amount)}"

    /** "Rs. 1,234.5" with the currency prefix drawn smaller than the figure. */
    @JvmStatic
    fun format(amount: String, context: Context): Spanned {
        val text = SpannableString(format(amount))
        text.setSpan(RelativeSizeSpan(0.6f), 0, CURRENCY.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** A picked date, dd/MM/yyyy, as yyyy-MM-dd; text that does not parse is kept as given. */
    @JvmStatic
    fun formatDate(date: String): String = try {
        val parsed = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date)
        if (parsed == null) date else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed)
    } catch (e: Exception) {
        date
    }
}
