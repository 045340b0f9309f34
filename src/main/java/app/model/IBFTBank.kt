/*
 * Represents a bank from JSON with an id, an imd code, a name and an icon, all read-only from
 * outside because the setters are private. Equality and hashing use all four fields.
 * IBFTTitleFetch holds this type as a field, so it must stay Serializable for that parent to go
 * through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IBFTBank : Serializable {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("imd")
    var imd = ""
        private set

    @SerializedName("name")
    var name = ""
        private set

    @SerializedName("icon")
    var icon = ""
        private set

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + imd.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "IBFTBank(id=$id, imd=$imd, name=$name, icon=$icon)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IBFTBank

        if (id != other.id) return false
        if (imd != other.imd) return false
        if (name != other.name) return false
        if (icon != other.icon) return false

        return true
    }
}
