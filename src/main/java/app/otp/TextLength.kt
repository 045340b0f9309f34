package app.otp

import android.widget.TextView
import app.topup.TextLengthHelper

/** Length of a field's current text (0 when it has none), as the sign-up forms check it. */
fun TextView.getTextLength(): Int = TextLengthHelper.textLength(this)
