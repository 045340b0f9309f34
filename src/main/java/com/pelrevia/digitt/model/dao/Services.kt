/*
 * Holds one service entry that Gson fills from the JSON keys icon, name, key and category; it
 * extends ListItem so it can be listed, and is Serializable so it can be passed along whole.
 */
package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Services(@SerializedName("icon") val icon: String = "",
                    @SerializedName("name") var name: String = "",
                    @SerializedName("key") var key: String = "",
                    @SerializedName("category") var category: List<Category>? = null) : ListItem(), Serializable
