/*
 * Holds one bill enquiry result decoded from JSON, with Gson matching each snake_case key in
 * @SerializedName to its property.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps its default (0.0, empty string, false or null balance) rather than null. Java
 * serialization of the object succeeds only if a non-null balance is itself Serializable.
 */
data class TopUpEnquiry(
    @SerializedName("amount_after_due_date")
    val amountAfterDueDate: Double = 0.0,
    @SerializedName("amount_within_due_date")
    val amountWithinDueDate: Double = 0.0,
    @SerializedName("bill_due_date")
    val billDueDate: String = "",
    @SerializedName("bill_issue_date")
    val billIssueDate: String = "",
    @SerializedName("bill_month")
    val billMonth: String = "",
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("consumer_name")
    val consumerName: String = "",
    @SerializedName("consumer_number")
    val consumerNumber: String = "",
    @SerializedName("due_date_passed")
    val dueDatePassed: Boolean = false,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("utility_company_id")
    val utilityCompanyId: String = "",
    @SerializedName("utility_consumer_number")
    val utilityConsumerNumber: String = "",
    @SerializedName("tax_and_fee")
    val taxAndFee: String = "",
    @SerializedName("balance")
    val balance: Balance? = null
) : Serializable
