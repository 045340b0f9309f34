package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import json.JsonKey

@Keep
data class City(
        @JsonKey("id")
        var id: Int = 0,

        @JsonKey("city_name")
        var name: String = "",

        @JsonKey("provice_id")
        var provinceId: Int=0,

        @JsonKey("province_name")
        var provinceName: String=""

) : ListItem() {
        /**
         * Only the city name is returned, so any text built from this object shows the name alone.
         */
        override fun toString(): String = name
}
