package profile.data

import app.model.Contact
import gf.g_2

interface ProfileRepository {

    suspend fun fetchProfile()

    suspend fun saveChanges(list: List<Contact>)

    fun lookupField(field: String): g_2

    /**
     * Nullable, so callers must handle the case where no session exists.
     */
    fun getSession() : Session?

}
