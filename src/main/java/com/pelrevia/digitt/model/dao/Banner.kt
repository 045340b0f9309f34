/*
 * Gson-mapped banner record whose JSON key "url" is read into the icon property.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Banner(

    @SerializedName("url") val icon: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("key") var key: String = ""

)
