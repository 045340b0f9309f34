/*
 * Describes a sender as a name, a mobile number and a profile picture, parsed by Gson from JSON.
 * The fields are private vals with no getters, so the shown code exposes them only through
 * toString, equals and hashCode. Two senders are equal when all three strings match.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Sender : Serializable {
    /**
     * name - Name of sender
     */
    @SerializedName("name")
    private val name = ""

    /**
     * mobile - Mobile of a sender
     */
    @SerializedName("mobile")
    private val mobile = ""

    /**
     * profilePicture - Profile picture of sender
     */
    @SerializedName("profile_picture")
    private val profilePicture = ""

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + profilePicture.hashCode()
        return result
    }

    override fun toString(): String {
        return "Sender(name=$name, mobile=$mobile, profilePicture=$profilePicture)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sender) return false

        if (name != other.name) return false
        if (mobile != other.mobile) return false
        if (profilePicture != other.profilePicture) return false

        return true
    }
}
