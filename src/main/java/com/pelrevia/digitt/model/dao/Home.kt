/*
 * Models the home screen payload: customer data, lists of services, banners, transactions and
 * favourites, extras, two show-all flags and a notification count. Every object and list field is
 * nullable and defaults to null, so callers must check each one before use.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.Favourites
import app.model.Transaction

/**
 * showAllTrn and showAllFav default to false, and notificationsCount defaults to 0.
 */
@Keep
data class Home(
    @SerializedName("customer")
    var user: UserData? = null,

    @SerializedName("services")
    var services: List<Services>? = null,

    @SerializedName("banners")
    var banner: List<Banner>? = null,

    @SerializedName("transactions")
    var transactions: List<Transaction>? = null,

    @SerializedName("favorites")
    var favourites: List<Favourites>? = null,

    @SerializedName("extras")
    var extras: Extras? = null,

    @SerializedName("show_all_trnx")
    var showAllTrn: Boolean = false,

    @SerializedName("show_all_favorites")
    var showAllFav: Boolean = false,

    @SerializedName("notifications_count")
    var notificationsCount: Int=0
)
