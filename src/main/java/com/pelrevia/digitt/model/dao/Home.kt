package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import json.JsonKey
import app.model.Favourites
import app.model.Transaction

/**
 * Every field has a default, so this can be built with no arguments. The list fields stay null,
 * not empty, until set.
 */
@Keep
data class Home(
    @JsonKey("customer")
    var user: UserData? = null,

    @JsonKey("services")
    var services: List<Services>? = null,

    @JsonKey("banners")
    var banner: List<Banner>? = null,

    @JsonKey("transactions")
    var transactions: List<Transaction>? = null,

    @JsonKey("favorites")
    var favourites: List<Favourites>? = null,

    @JsonKey("extras")
    var extras: Extras? = null,

    @JsonKey("show_all_trnx")
    var showAllTrn: Boolean = false,

    @JsonKey("show_all_favorites")
    var showAllFav: Boolean = false,

    @JsonKey("notifications_count")
    var notificationsCount: Int=0
)
