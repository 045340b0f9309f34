/*
 * Bundles a beneficiary, a bank, a Balance, a tax-and-fee string and a date, all filled by Gson
 * from JSON. transactionAmount has no @SerializedName and a public setter, so any caller can set
 * it after parsing. Equality and hashing delegate to the nested objects' own equals and hashCode,
 * plus the three strings.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IBFTTitleFetch : Serializable {
    @SerializedName("beneficiary")
    val beneficiary: IBFTBeneficiary? = null

    @SerializedName("bank")
    val bank: IBFTBank? = null

    @SerializedName("balance")
    val balance: Balance? = null

    /**
     * Defaults to the string "0" when the key is absent, so readers get a number-like value rather
     * than an empty one.
     */
    @SerializedName("tax_and_fee")
    val taxAndFee = "0"

    @SerializedName("transaction_date")
    val transactionDate = ""

    var transactionAmount = ""

    override fun hashCode(): Int {
        var result = beneficiary?.hashCode() ?: 0
        result = 31 * result + (bank?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + taxAndFee.hashCode()
        result = 31 * result + transactionDate.hashCode()
        // transactionAmount is mutable yet part of the hash, so changing it while the object is in
        // a hash-based set, or used as a map key, leaves it under the wrong hash.
        result = 31 * result + transactionAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "IBFTTitleFetch(beneficiary=$beneficiary, bank=$bank, balance=$balance, tax=$taxAndFee, date=$transactionDate, transactionAmount=$transactionAmount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IBFTTitleFetch

        if (beneficiary != other.beneficiary) return false
        if (bank != other.bank) return false
        if (balance != other.balance) return false
        if (taxAndFee != other.taxAndFee) return false
        if (transactionDate != other.transactionDate) return false
        if (transactionAmount != other.transactionAmount) return false

        return true
    }

}
