/*
 * Gson-mapped bank record that nests its BankDetails list; the JSON key "icon" fills logo, and
 * isEnabled is read as a String, not a Boolean.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BankModel(

    @SerializedName("id") var id: Int? = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("imd") var imd: String? = null,
    @SerializedName("isEnabled") var isEnabled: String? = null,
    @SerializedName("icon") var logo: String? = null,
    @SerializedName("details") var bankDetails: List<BankDetails>? = null

) : ListItem(), Serializable
