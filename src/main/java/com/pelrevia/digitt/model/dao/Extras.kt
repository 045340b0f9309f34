/*
 * Groups the three link strings that Home reads from its extras key.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * tncUrl is read-only, while faqsUrl and videoUrl can be reassigned.
 */
@Keep
data class Extras(
        @SerializedName("tncs_url")
        val tncUrl: String = "",

        @SerializedName("faqs_url")
        var faqsUrl: String = "",

        @SerializedName("video_url")
        var videoUrl:String=""
)
