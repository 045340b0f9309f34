package com.pelrevia.digitt.model.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of the Room table contacts: a contact returned by the contact sync (request 27). type
 * is "wallet" for a contact that holds a wallet. id is assigned by the database on insert (0 means
 * not yet stored).
 */
@Entity(tableName = "contacts")
data class Contacts(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("number")
    val number: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("type")
    val type: String = ""
) : Serializable
