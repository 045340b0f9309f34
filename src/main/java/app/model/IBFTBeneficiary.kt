/*
 * Carries an account title, account number, branch, bank name and IBAN, read from camelCase JSON
 * keys unlike the snake_case keys of most neighbouring models. Setters are private, so only Gson
 * or the class itself fills the fields, and each starts as an empty string when its key is absent.
 * equals and hashCode compare all five fields. IBFTTitleFetch nests this object, so the
 * Serializable marker is needed for that parent to serialize.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IBFTBeneficiary : Serializable {
    @SerializedName("accountTitle")
    var accountTitle = ""
        private set

    @SerializedName("accountNumber")
    var accountNumber = ""
        private set

    @SerializedName("branchName")
    var branchName = ""
        private set

    @SerializedName("bankName")
    var bankName = ""
        private set

    @SerializedName("beneficiaryIban")
    var beneficiaryIban = ""
        private set

    override fun hashCode(): Int {
        var result = accountTitle.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + branchName.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + beneficiaryIban.hashCode()
        return result
    }

    /**
     * Prints the IBAN under the label beneficiaryIBAN, which differs from the property name.
     */
    override fun toString(): String {
        return "IBFTBeneficiary(" +
                "accountTitle=$accountTitle, accountNumber=$accountNumber, branchName=$branchName, bankName=$bankName, beneficiaryIBAN=$beneficiaryIban)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IBFTBeneficiary

        if (accountTitle != other.accountTitle) return false
        if (accountNumber != other.accountNumber) return false
        if (branchName != other.branchName) return false
        if (bankName != other.bankName) return false
        if (beneficiaryIban != other.beneficiaryIban) return false

        return true
    }

}
