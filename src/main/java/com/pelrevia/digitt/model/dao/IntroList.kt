/*
 * Describes one intro page as an image Int, a title and a subtitle, and is Serializable.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IntroList(
        val image: Int,
        val title:String,
        val subtitle:String

) : Serializable
