/*
 * Gson-mapped entry within a Category, carrying a biller code, minimum and maximum amounts,
 * whether partial payment is allowed, and reference field labels. Snake-case JSON keys map to
 * camelCase properties, and both amounts are zero when the object is built without arguments.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CategoryDetails(

    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("billerCode") val billerCode: String = "",
    @SerializedName("max_amount") val maxAmount: Int = 0,
    @SerializedName("min_amount") val minAmount: Int = 0,
    @SerializedName("partial_payment") val partialPayment: Boolean = false,
    @SerializedName("reference_name") val referenceName: String = "",
    @SerializedName("reference_hint") val referenceHint: String = "",
    @SerializedName("hint") val hint: String = ""

) : ListItem(), Serializable
