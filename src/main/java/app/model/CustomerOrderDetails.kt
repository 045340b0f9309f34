/*
 * Holds the holder, address, type, charges, city and note details of a customer card order, parsed
 * by Gson from snake_case JSON keys. Public properties have private setters and the remaining
 * fields are fully private, so outside code reads only holder name, address, type, city, landmark
 * and note. equals and hashCode both cover all nine fields, including the private ones, in the
 * same order.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerOrderDetails : Serializable {

    @SerializedName("card_holder_name")
    var cardHolderName: String? = null
        private set

    @SerializedName("card_address")
    var cardAddress: String? = null
        private set

    /**
     * Starts as an empty string rather than null, so when the JSON lacks this key the value is not
     * null and compares unequal to an instance whose key arrived as null.
     */
    @SerializedName("card_type")
    var cardType: String? = ""
        private set

    /**
     * Nullable Int starting at 0; it is private with no getter, and toString prints it under the
     * label cardCharges.
     */
    @SerializedName("card_application_charges")
    private var cardApplicationCharges: Int? = 0

    @SerializedName("card_city")
    var cardCity: String? = null
        private set

    @SerializedName("card_city_id")
    private var cardCityId: String? = null

    @SerializedName("card_narration")
    private var cardNarration: String? = null

    @SerializedName("landmark")
    var landmark: String? = null
        private set

    @SerializedName("note")
    var note: String? = null
        private set


    override fun toString(): String {
        return "CustomerOrderDetails(cardHolderName=$cardHolderName, " +
                "cardAddress=$cardAddress, " +
                "cardType=$cardType, " +
                "cardCharges=$cardApplicationCharges, " +
                "cardCity=$cardCity, " +
                "cardCityId=$cardCityId, " +
                "cardNarration=$cardNarration, " +
                "landmark=$landmark, " +
                "note=$note)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerOrderDetails) return false

        if (cardHolderName != other.cardHolderName) return false
        if (cardAddress != other.cardAddress) return false
        if (cardType != other.cardType) return false
        if (cardApplicationCharges != other.cardApplicationCharges) return false
        if (cardCity != other.cardCity) return false
        if (cardCityId != other.cardCityId) return false
        if (cardNarration != other.cardNarration) return false
        if (landmark != other.landmark) return false
        if (note != other.note) return false

        return true
    }

    /**
     * Folds the nine fields with multiplier 31 in the order equals checks them, treating null as
     * 0, so two equal instances always give the same result.
     */
    override fun hashCode(): Int {
        var result = cardHolderName?.hashCode() ?: 0
        result = 31 * result + (cardAddress?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (cardApplicationCharges?.hashCode() ?: 0)
        result = 31 * result + (cardCity?.hashCode() ?: 0)
        result = 31 * result + (cardCityId?.hashCode() ?: 0)
        result = 31 * result + (cardNarration?.hashCode() ?: 0)
        result = 31 * result + (landmark?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

}
