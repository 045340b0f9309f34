package app.model

import app.ui.adapter.ListItem

/**
 * One suggested amount chip of the transfer screen; the row binding reads amount as a field.
 */
data class AmountItem(
    @JvmField val amount: String
) : ListItem()
