/*
 * Models a user's profile as Gson maps it from JSON, where several Kotlin names differ from their
 * keys, such as kyc_step read into onBoardingStep and verification_level into accountLevel.
 */
package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, so keys missing from
 * the JSON keep these defaults: onBoardingStep starts at 1 and setPin, held as text, at "0". Only
 * email and address can be reassigned.
 */
@Keep
data class UserData(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("email") var email: String = "",
        @SerializedName("mobile") val mobileNumber: String = "",
        @SerializedName("cnic") val cnic: String = "",
        @SerializedName("currency") val currency: String = "",
        @SerializedName("iban") val iban: String = "",
        @SerializedName("kyc_step") val onBoardingStep: Int = 1,
        @SerializedName("status") val status: String = "",
        @SerializedName("welcome_text") val welcomeText: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("city") val city: String = "",
        @SerializedName("last_login_at") val lastLogin: String = "",
        @SerializedName("profile_picture") val profilePhotoUrl: String = "",
        @SerializedName("verification_level") val accountLevel: String = "",
        @SerializedName("wallet_id") val walletId: String = "",
        @SerializedName("customer_type") val customerType: String = "",
        @SerializedName("set_pin") val setPin: String = "0"
)
