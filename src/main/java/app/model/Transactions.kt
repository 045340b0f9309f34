/*
 * Describes one transaction record decoded from JSON by Gson, covering the amount, dates,
 * identifiers, the parties and a nested list of receipt rows. As a ListItem it can be placed in
 * adapter lists, and as Serializable it can be written with Java serialization together with its
 * TransactionReceipt entries.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * callers must null-check each field, including the boxed transactionAmount and isFavorite. All
 * properties are var, so equals and hashCode change if a field is reassigned after the object is
 * placed in a hash-based collection.
 */
data class Transactions(
    @SerializedName("transaction_amount")
    var transactionAmount: Double? = null,
    @SerializedName("transaction_date")
    var transactionDate: String? = null,
    @SerializedName("transaction_date_human")
    var transactionDateHuman: String? = null,
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("transaction_id_raw")
    var transactionIdRaw: String? = null,
    @SerializedName("transaction_logo")
    var transactionLogo: String? = null,
    @SerializedName("transaction_narration")
    var transactionNarration: String? = null,
    @SerializedName("transaction_title")
    var transactionTitle: String? = null,
    @SerializedName("transaction_success_title")
    var transactionSuccessTitle: String? = null,
    @SerializedName("transaction_name")
    var transactionName: String? = null,
    @SerializedName("transaction_type")
    var transactionType: String? = null,
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,
    @SerializedName("transaction_type_id")
    var transactionTypeId: String? = null,
    @SerializedName("entity_id")
    var entityId: String? = null,
    @SerializedName("entity_name")
    var entityName: String? = null,
    @SerializedName("receiver_account_name")
    var receiverAccountName: String? = null,
    @SerializedName("receiver_account_number")
    var receiverAccountNumber: String? = null,
    @SerializedName("sender_account_name")
    var senderAccountName: String? = null,
    @SerializedName("sender_account_number")
    var senderAccountNumber: String? = null,
    @SerializedName("transaction_receipt")
    var transactionReceipt: List<TransactionReceipt>? = null
) : ListItem(), Serializable
