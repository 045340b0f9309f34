/*
 * Wraps a language response: an optional update flag and the languages JSON kept as a raw
 * JsonObject.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * getLocale holds the languages object and is null by default.
 */
@Keep
data class Language(
    @SerializedName("update-available")
    var updateAvailable: Boolean? = false,

    @SerializedName("languages")
    var getLocale: JsonObject? = null,

    )
