/*
 * Gson-mapped account-entry settings for one bank: number length limit, placeholder and help text,
 * all nullable; usable as a list item and Serializable.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BankDetails(

    @SerializedName("bank_id") var id: String? = null,
    @SerializedName("account_number_limit") var accountNumberLimit: Int? = null,

    @SerializedName("place_holder") var placeHolder: String? = null,
    @SerializedName("help_text") var helpText: String? = null

) : ListItem(), Serializable
