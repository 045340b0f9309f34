package app.repository

import profile.data.ProfileRepository

/**
 * The contacts DAO as ContactsViewModel receives it: primary is the DAO itself (its queries are
 * reachable through the holder too), secondary the paged list of all stored contacts.
 */
class TaggedHolder(val primary: Any) : ProfileRepository by (primary as ProfileRepository) {
    val secondary get() = (primary as ProfileRepository).getSession()
}
