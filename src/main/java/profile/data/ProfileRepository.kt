package profile.data

import androidx.paging.DataSource
import com.pelrevia.digitt.model.dao.Contacts
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of the contacts table (ContactsDatabase.contactsDao()); ProfileRepositoryImpl is
 * its implementation.
 */
interface ProfileRepository {

    /** Clears the stored contacts. */
    suspend fun fetchProfile()

    /** Stores the synced contacts; a row with the same id is replaced. */
    suspend fun saveChanges(list: List<Contacts>)

    /** The contacts whose number or name contains the text, re-emitted when the table changes. */
    fun lookupField(field: String): Flow<List<Contacts>>

    /**
     * All stored contacts by name, paged.
     */
    fun getSession(): DataSource.Factory<Int, Contacts>

}
