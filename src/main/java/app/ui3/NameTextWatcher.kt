/*
 * Keeps the rename dialog's save button and end icon in step with whether the name field is empty.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.content.res.AppCompatResources
import app.binding2.NameInputBinding
import com.pelrevia.digitt.R

/**
 * The fragment is only used to get a context, and requireContext() throws if it is detached.
 */
class NameTextWatcher(
    private val saveButton: AppCompatButton,
    private val binding: NameInputBinding,
    private val fragment: FavouritesFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable still gives the string "null", which counts as non-empty.
        val text = editable.toString()
        saveButton.isEnabled = text.isNotEmpty()
        // For example, "" disables save and shows ic_verified_disabled, while "abc" enables it and
        // shows ic_verified.
        if (text.isNotEmpty()) {
            binding.nameLayout.endIconDrawable = AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_verified
            )
        } else {
            binding.nameLayout.endIconDrawable = AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_verified_disabled
            )
        }

    }
}
