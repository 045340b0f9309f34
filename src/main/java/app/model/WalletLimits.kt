/*
 * Holds one wallet limit entry decoded by Gson, with amounts kept as nullable strings and a nested
 * list of Limits.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class WalletLimits(
    @SerializedName("remaining_limit")
    var remainingLimit: String? = null,
    @SerializedName("tran_Name")
    var tranName: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("limits")
    var limits: List<Limits>? = null
)
