/*
 * Gson-mapped category holding its CategoryDetails list; state has no SerializedName, so Gson uses
 * its field name, and it starts true.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import app.ui.adapter.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Category(

    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("detail") val details: List<CategoryDetails>? = null,

    var state: Boolean = true

) : ListItem(), Serializable
