package com.pelrevia.digitt.model.dao

import app.ui.adapter.ListItem
import androidx.annotation.Keep
import java.io.Serializable
import zc.b_2

/**
 * Category values must also be Serializable for this to serialize; category may be null.
 */
@Keep
data class Services(@b_2("icon") val icon: String = "",
                    @b_2("name") var name: String = "",
                    @b_2("key") var key: String = "",
                    @b_2("category") var category: List<Category>? = null) : ListItem(), Serializable
