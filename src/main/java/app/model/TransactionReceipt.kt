/*
 * Carries one title and value pair of a receipt, decoded by Gson and usable as a ListItem.
 */
package app.model

import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class  TransactionReceipt(
    @SerializedName("title")
    var title: String,
    @SerializedName("value")
    var value: String
) : ListItem(), Serializable
