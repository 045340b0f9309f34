/*
 * Holds one customer card as Gson reads it from JSON, with each field bound to a snake_case key by
 * @SerializedName. Properties can be read from outside but are assigned only inside the class, so
 * their values come from Gson's reflection when the object is parsed. Two instances are equal when
 * all seven fields match, and hashCode folds the same seven fields so equal objects hash alike.
 * Serializable lets the object go through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerCardData : Serializable {

    @SerializedName("card_id")
    var cardId: String? = null
        private set

    @SerializedName("card_holder_name")
    var cardHolderName: String? = null
        private set

    @SerializedName("card_number")
    var cardNumber: String? = null
        private set

    @SerializedName("card_number_numeric")
    var cardNumberNumeric: String? = null
        private set

    @SerializedName("card_expiry")
    var cardExpiry: String? = null
        private set

    /**
     * Unlike the other fields this one is private with no getter, yet toString, equals and
     * hashCode still include it.
     */
    @SerializedName("card_expiry_numeric")
    private var cardExpiryNumeric: String? = null

    @SerializedName("card_relationship_id")
    var cardRelationshipId: String? = null
        private set

    override fun toString(): String {
        return "CustomerCardData(cardId=$cardId, " +
                "cardHolderName=$cardHolderName, " +
                "cardNumber=$cardNumber, " +
                "cardNumberNumeric=$cardNumberNumeric, " +
                "cardExpiry=$cardExpiry, " +
                "cardExpiryNumeric=$cardExpiryNumeric, " +
                "cardRelationshipId=$cardRelationshipId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerCardData) return false

        if (cardId != other.cardId) return false
        if (cardHolderName != other.cardHolderName) return false
        if (cardNumber != other.cardNumber) return false
        if (cardNumberNumeric != other.cardNumberNumeric) return false
        if (cardExpiry != other.cardExpiry) return false
        if (cardExpiryNumeric != other.cardExpiryNumeric) return false
        if (cardRelationshipId != other.cardRelationshipId) return false

        return true
    }

    /**
     * Starts from cardId, then for each following field multiplies by 31 and adds that field's
     * hash, with null counting as 0; an instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = cardId?.hashCode() ?: 0
        result = 31 * result + (cardHolderName?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardNumberNumeric?.hashCode() ?: 0)
        result = 31 * result + (cardExpiry?.hashCode() ?: 0)
        result = 31 * result + (cardExpiryNumeric?.hashCode() ?: 0)
        result = 31 * result + (cardRelationshipId?.hashCode() ?: 0)
        return result
    }

}
