package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import json.JsonKey

/**
 * Each URL defaults to an empty string, never null, when not set.
 */
@Keep
data class Extras(
        @JsonKey("tncs_url")
        val tncUrl: String = "",

        @JsonKey("faqs_url")
        var faqsUrl: String = "",

        @JsonKey("video_url")
        var videoUrl:String=""
)
