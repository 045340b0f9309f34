package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import json.JsonKey

/**
 * Only id, languageName, languageCode and status carry a JsonKey. selectedIndex has none.
 */
@Keep
data class LanguageList(

    @JsonKey("id")
    var id: Int? = 0,

    @JsonKey("language_name")
    var languageName: String? = "",

    @JsonKey("language_code")
    var languageCode: String? = null,

    @JsonKey("status")
    var status: Int? = 0,

    var selectedIndex : Int=0

) : ListItem() {

    override fun toString(): String {
        // languageName must be non-null here; a null value throws NullPointerException.
        return languageName!!
    }
}
