/*
 * Holds one city record mapped from JSON keys, along with its province id and name, and can appear
 * in lists as a ListItem.
 */
package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class City(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("city_name")
        var name: String = "",

        @SerializedName("provice_id")
        var provinceId: Int=0,

        @SerializedName("province_name")
        var provinceName: String=""

) : ListItem() {
        /**
         * A list shows only the city name for this item; the province fields are left out.
         */
        override fun toString(): String = name
}
