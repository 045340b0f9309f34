package app.model

import app.ui.adapter.ListItem

/**
 * A list item that holds only a title and no server fields.
 */
data class UpgradeWallet(
    val title: String = ""
) : ListItem()
