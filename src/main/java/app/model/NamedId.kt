/*
 * Pairs a numeric id with a name read from JSON; unlike most neighbours it is not Serializable.
 */
package app.model

import com.google.gson.annotations.SerializedName

class NamedId {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("name")
    val name = ""

    /**
     * Returns only the name, so anything that renders this object through toString shows the name
     * without the id.
     */
    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NamedId

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        return result
    }
}
