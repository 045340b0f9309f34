/*
 * Describes one saved favourite entry, with Gson filling the seven fields from JSON and the class
 * extending ListItem so it can be used wherever that type is expected. Fields are read-only vals
 * whose defaults of 0 or an empty string stay when a key is missing. equals requires the exact
 * same runtime class and then compares every field, and hashCode combines the same fields so equal
 * favourites hash alike.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Favourites : ListItem(), Serializable {
    @SerializedName("id")
    val id = 0

    @SerializedName("entity_id")
    val entityId = ""

    @SerializedName("entity_name")
    val entityName = ""

    @SerializedName("name")
    val name = ""

    @SerializedName("icon_url")
    val icon = ""

    @SerializedName("account_number")
    val accountNumber = ""

    @SerializedName("type")
    val type = 0

    /**
     * The Int fields id and type enter the fold as their own values, the strings through their
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + entityId.hashCode()
        result = 31 * result + entityName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "Favourites(id=$id, entityId=$entityId, entityName=$entityName, name=$name, icon=$icon, accountNumber=$accountNumber, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Favourites

        if (id != other.id) return false
        if (entityId != other.entityId) return false
        if (entityName != other.entityName) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (accountNumber != other.accountNumber) return false
        if (type != other.type) return false

        return true
    }
}
