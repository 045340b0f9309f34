package com.pelrevia.digitt.model.dao

import androidx.annotation.Keep
import zc.b_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor. onBoardingStep
 * defaults to 1 and setPin to the string "0"; only email and address can change.
 */
@Keep
data class UserData(
        @b_2("id") val id: Int = 0,
        @b_2("name") val name: String = "",
        @b_2("email") var email: String = "",
        @b_2("mobile") val mobileNumber: String = "",
        @b_2("cnic") val cnic: String = "",
        @b_2("currency") val currency: String = "",
        @b_2("iban") val iban: String = "",
        @b_2("kyc_step") val onBoardingStep: Int = 1,
        @b_2("status") val status: String = "",
        @b_2("welcome_text") val welcomeText: String = "",
        @b_2("address") var address: String = "",
        @b_2("city") val city: String = "",
        @b_2("last_login_at") val lastLogin: String = "",
        @b_2("profile_picture") val profilePhotoUrl: String = "",
        @b_2("verification_level") val accountLevel: String = "",
        @b_2("wallet_id") val walletId: String = "",
        @b_2("customer_type") val customerType: String = "",
        @b_2("set_pin") val setPin: String = "0"
)
