package com.pelrevia.digitt.data.local.db

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import profile.data.ProfileRepository

public abstract class ContactsDatabase() : RoomDatabase() {
    public abstract fun contactsDao(): ProfileRepository

    public class DatabaseProvider
        (
        private val database: Lazy<ContactsDatabase>,
        private val applicationScope: CoroutineScope,
        ) : RoomDatabase.Callback() {

    }
}
