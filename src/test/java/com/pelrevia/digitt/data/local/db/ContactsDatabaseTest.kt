/*
 * Gets the contacts DAO from the application's generated DI component, so the test uses the same
 * database the app opens. Two saves share id 2 to check replacement. Two searches, one page load
 * and a clear then run in order against that state.
 */
package com.pelrevia.digitt.data.local.db

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.di.ApplicationComponent
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.model.dao.Contacts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The contacts table as the app's DI opens it: stored rows replace by id, search by number or name, paging by name, clearing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ContactsDatabaseTest {

    @Test
    fun storedContactsAreFoundPagedAndCleared() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val dao = (app.generatedComponent() as ApplicationComponent).contactsDatabaseProvider.get().contactsDao()
        dao.saveChanges(listOf(Contacts(1, "03001234567", "Zara", "", "wallet"), Contacts(2, "03119876543", "Ali", "", "invite")))
        // The same id 2 with a new name: afterwards only one row has id 2, so the later results
        // show the new name and two rows in all.
        dao.saveChanges(listOf(Contacts(2, "03119876543", "Ali Raza", "", "invite")))

        // "0300" matches only the first number's prefix and "Raza" only the updated name, so the
        // search covers both the number and the name.
        assertEquals(listOf("Zara"), dao.lookupField("0300").first().map { it.name })
        assertEquals(listOf("Ali Raza"), dao.lookupField("Raza").first().map { it.name })
        // A refresh load with no key and a size of 10 returns both rows at once; the expected
        // order puts "Ali Raza" before "Zara", that is, sorted by name.
        val page = dao.getSession().asPagingSourceFactory().invoke().load(LoadParams.Refresh(null, 10, false))
        assertEquals(listOf("Ali Raza", "Zara"), (page as LoadResult.Page).data.map { it.name })

        // After clearing, even an empty search term finds no rows.
        dao.fetchProfile()
        assertEquals(0, dao.lookupField("").first().size)
    }
}
