package app.model

import app.ui.adapter.ListItem

/**
 * A list item that holds only a title and no server fields.
 */
data class UpgradeWallet(
    // ListItemBinding reads the field directly
    @JvmField
    val title: String = ""
) : ListItem()
