package app.topup

import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

/**
 * Reads the phone number of a picked contact and hands it to onNumber. The uri may be a phone row
 * (a pick limited to phone entries) or a contact (ActivityResultContracts.PickContact); for a contact
 * its first phone number is used. Nothing is called when no number is found.
 */
fun Fragment.readContactDetails(uri: Uri, onNumber: (String) -> Unit) {
    val resolver = requireContext().contentResolver
    try {
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) ||
            uri.pathSegments.contains("data")) {
            resolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) onNumber(it.getString(0) ?: "")
            }
            return
        }
        val contactId = resolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId), null
        )?.use {
            if (it.moveToFirst()) onNumber(it.getString(0) ?: "")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
