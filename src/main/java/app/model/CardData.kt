package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The customer's debit card as the card screens receive it: the card itself, the label shown above
 * it, its status ("not_applied", "not_produced", "fresh", ...), its limits and the action buttons
 * whose first label becomes the activate button's text.
 */
data class CardData(
    @SerializedName("card")
    val card: CustomerCardData? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("limits")
    val limits: List<Limits>? = null,
    @SerializedName("buttons")
    val buttons: List<Button>? = null
) : Serializable {

    data class Button(
        @SerializedName("title")
        val title: String? = null
    ) : Serializable
}
