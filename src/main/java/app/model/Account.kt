package app.model

import app.ui.adapter.ListItem

/**
 * One contact or wallet row of the send-money lists. The row shows name and accountNumber, and
 * the logo only when type is "wallet". Equality covers all four fields, so the same device contact
 * is listed once.
 */
data class Account(
    var name: String = "",
    var accountNumber: String = "",
    var logo: String = "",
    var type: String = ""
) : ListItem() {
    /** The row's second line (AccountItemBindingImpl): the account number. */
    val subtitle: String get() = accountNumber
}
