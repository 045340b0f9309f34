/*
 * Represents one selectable language entry read from JSON, with selectedIndex as extra local
 * state, and appears in lists as a ListItem.
 */
package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id, languageName, languageCode and status carry a SerializedName. selectedIndex has none.
 */
@Keep
data class LanguageList(

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("language_name")
    var languageName: String? = "",

    @SerializedName("language_code")
    var languageCode: String? = null,

    @SerializedName("status")
    var status: Int? = 0,

    var selectedIndex : Int=0

) : ListItem() {

    override fun toString(): String {
        // The !! assertion requires languageName to be non-null here; a null name throws
        // NullPointerException instead of returning text.
        return languageName!!
    }
}
