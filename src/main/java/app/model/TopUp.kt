/*
 * Describes one top-up provider as Gson reads it: a logo, a name, a company id, minimum and
 * maximum amounts and a partial-payment flag, usable as a ListItem. Only logo has a public getter.
 * The other JSON fields are private and reach outside code only through toString, equals and
 * hashCode.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName

class TopUp : ListItem() {
    @SerializedName("icon")
    var logo: String? = null
        private set

    @SerializedName("max_amount")
    private var maxAmount: Int? = null

    @SerializedName("min_amount")
    private var minAmount: Int? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("partial_payment")
    private var isPartialPayment: Boolean? = null

    @SerializedName("utility_company_id")
    private var utilityCompanyId: String? = null

    /**
     * Always false and never set from JSON; it appears only in toString and hashCode.
     */
    private val state = false

    override fun toString(): String {
        return "TopUp(" +
                "logo=$logo, " +
                "maxAmount=$maxAmount, " +
                "minAmount=$minAmount, " +
                "name=$name, " +
                "partialPayment=$isPartialPayment, " +
                "utilityCompanyId=$utilityCompanyId, " +
                "state=$state)"
    }

    /**
     * Compares the six JSON fields; state is false in every instance, so leaving it out still
     * gives equal objects equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUp) return false
        if (logo != other.logo) return false
        if (maxAmount != other.maxAmount) return false
        if (minAmount != other.minAmount) return false
        if (name != other.name) return false
        if (isPartialPayment != other.isPartialPayment) return false
        if (utilityCompanyId != other.utilityCompanyId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = logo?.hashCode() ?: 0
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isPartialPayment?.hashCode() ?: 0)
        result = 31 * result + (utilityCompanyId?.hashCode() ?: 0)
        // Because state is always false, this step multiplies by 31 and adds 0.
        result = 31 * result + (if (state) 1 else 0)
        return result
    }
}
