/*
 * Takes a picked string, stores it in the shared reference and writes it into the first field,
 * then clears the second field if it holds any text.
 */
package app.transactions

import app.topup.textLength
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

internal class ResetOnChangeListener(
    private val selectedText: Ref.ObjectRef<String>,
    private val fromField: TextInputEditText,
    private val toField: TextInputEditText
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        selectedText.element = value
        fromField.setText(value)

        if (toField.textLength > 0) {
            toField.setText("")
        }
    }
}
