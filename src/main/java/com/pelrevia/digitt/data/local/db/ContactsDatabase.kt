/*
 * Abstract Room database whose only DAO accessor returns a ProfileRepository, plus a nested Room
 * callback.
 */
package com.pelrevia.digitt.data.local.db

import androidx.room.RoomDatabase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import profile.data.ProfileRepository

public abstract class ContactsDatabase() : RoomDatabase() {
    public abstract fun contactsDao(): ProfileRepository

    /**
     * Holds the database behind a Provider, so this callback can be built before the database
     * instance exists.
     */
    public class DatabaseCallback
        (
        private val database: Provider<ContactsDatabase>,
        private val applicationScope: CoroutineScope,
        ) : RoomDatabase.Callback() {

    }
}
