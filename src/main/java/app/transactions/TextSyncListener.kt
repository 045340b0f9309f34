/*
 * Copies each string it receives into the target field, replacing whatever text was there.
 */
package app.transactions

import com.google.android.material.textfield.TextInputEditText

internal class TextSyncListener(
    private val targetField: TextInputEditText
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        targetField.setText(value)
    }
}
