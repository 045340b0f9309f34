/*
 * Wraps the list of names under the "mother_list" key as a single ListItem. Equality compares the
 * lists element by element through List.equals, and a null list hashes to 0.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MotherModel : ListItem(), Serializable {

    @SerializedName("mother_list")
    var motherNames: List<String>? = null
        private set


    override fun toString(): String {
        return "MotherModel(motherNames=$motherNames)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotherModel) return false

        if (motherNames != other.motherNames) return false

        return true
    }

    override fun hashCode(): Int {
        return motherNames?.hashCode() ?: 0
    }

}
