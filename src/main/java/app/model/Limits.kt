/*
 * Holds one limit row: a title, a total, a remaining amount, a consumed amount and a percentage,
 * parsed by Gson and usable as a ListItem. The three computed properties forward to percentage,
 * total and remaining with no conversion, so a null from JSON reaches the reader as null. consumed
 * is private and is read only in toString, equals and hashCode.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Limits : ListItem(), Serializable {

    @SerializedName("consumed")
    private var consumed: String? = null

    @SerializedName("percentage")
    var percentage: Int? = null
        private set

    @SerializedName("remaining")
    var remaining: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("total")
    var total: String? = null
        private set

    // The limits row (AmountLimitsBinding) reads these: bar progress, the total and the remaining limit.
    val progress: Int? get() = percentage
    val amount: String? get() = total
    val limitAmount: String? get() = remaining

    override fun toString(): String {
        return "Limits(consumed=$consumed, percentage=$percentage, remaining=$remaining, title=$title, total=$total)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Limits) return false

        if (consumed != other.consumed) return false
        if (percentage != other.percentage) return false
        if (remaining != other.remaining) return false
        if (title != other.title) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Folds all five fields with multiplier 31; for example, with only percentage = 40 set, the
     * result goes 0, 40, 1240, 38440 and ends at 1191640 after the last three null fields.
     */
    override fun hashCode(): Int {
        var result = consumed?.hashCode() ?: 0
        result = 31 * result + (percentage?.hashCode() ?: 0)
        result = 31 * result + (remaining?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

}
