/*
 * Represents one notification entry parsed by Gson, with an optional attached Transaction and an
 * is_new flag, and usable as a ListItem. All setters are private, so the fields change only
 * through Gson's reflection or the class itself. Unlike most models here it is not Serializable.
 * equals and hashCode both cover all seven fields and compare the Transaction through its own
 * equals.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName

class NotificationModel : ListItem() {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String = ""
        private set

    /**
     * message is the only nullable string; title, icon and dateTime default to empty strings when
     * their keys are missing.
     */
    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("icon")
    var icon: String = ""
        private set

    @SerializedName("datetime")
    var dateTime: String = ""
        private set

    @SerializedName("transaction_detail")
    var transactionDetail: Transaction? = null
        private set

    @SerializedName("is_new")
    var isNew: Boolean = false
        private set

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + (transactionDetail?.hashCode() ?: 0)
        // A Boolean has no numeric value here, so true adds 1 and false adds 0 to the fold.
        result = 31 * result + (if (isNew) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "NotificationModel(" +
                "id=$id, " +
                "title=$title, " +
                "message=$message, " +
                "icon=$icon, " +
                "dateTime=$dateTime, " +
                "transactionDetail=$transactionDetail, " +
                "isNew=$isNew)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (icon != other.icon) return false
        if (dateTime != other.dateTime) return false
        if (transactionDetail != other.transactionDetail) return false
        if (isNew != other.isNew) return false

        return true
    }

}
