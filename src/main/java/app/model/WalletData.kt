package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Result of the wallet lookup (request 18): the recipient, the sender's balance, the fee text and
 * the suggested amounts. amount is not sent by the server; the transfer screen fills it with the
 * entered amount (commas removed) before handing the object on.
 */
data class WalletData(
    @SerializedName("balance")
    val balance: Balance? = null,
    @SerializedName("recipient")
    val recipient: Recipient? = null,
    @SerializedName("tax_and_fee")
    val taxAndFee: String = "0",
    @SerializedName("suggested_amounts")
    val suggestedAmounts: List<String>? = null,
    var amount: String = ""
) : Serializable {

    data class Recipient(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null
    ) : Serializable
}
