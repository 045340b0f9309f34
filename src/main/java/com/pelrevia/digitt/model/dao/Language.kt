package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.k_2
import json.JsonKey

/**
 * updateAvailable defaults to false but is nullable, so readers must still handle null.
 */
@Keep
data class Language(
    @JsonKey("update-available")
    var updateAvailable: Boolean? = false,

    @JsonKey("languages")
    var getLocale: k_2? = null,

    )
