package app.model

import com.google.gson.annotations.SerializedName
import com.pelrevia.digitt.model.dao.Contacts

/**
 * Result of the contact sync (request 27): the synced contacts that hold a wallet and the others.
 * Both lists are stored in the contacts table.
 */
data class ContactsResponse(
    @SerializedName("registered")
    val registered: List<Contacts>? = null,
    @SerializedName("unregistered")
    val unregistered: List<Contacts>? = null
)
