package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The wallet balance that the inquiry and title-fetch results carry under "balance". The keys are
 * those of the balance call: cityId holds the formatted text (shown after "available_balance_s"
 * through AppState.selectedCityId) and amount the numeric value (AppState.amount).
 */
data class Balance(
    @SerializedName("availableBalanceNumeric")
    val amount: Double = 0.0,
    @SerializedName("availableBalance")
    val cityId: String = ""
) : Serializable
