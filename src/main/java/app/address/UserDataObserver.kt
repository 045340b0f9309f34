package app.address

import androidx.core.util.Consumer
import org.json.JSONObject

/**
 * Receives the stored "userData" JSON on the personal-info step and puts the user's saved name in
 * the name field while it is still empty. Missing or malformed data leaves the field as it is.
 */
class UserDataObserver(private val fragment: CnicPersonalInfoFragment) : Consumer<String> {
    override fun accept(value: String) {
        try {
            val name = JSONObject(value).optString("name")
            if (fragment.binding.etName.text.isNullOrEmpty() && name.isNotEmpty()) {
                fragment.binding.etName.setText(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
