/*
 * Saves contacts via contactsSource.primary, which must be a ProfileRepository or the cast throws.
 */
package app.fetch

import app.model.Contact2
import com.pelrevia.digitt.viewmodel.ContactsViewModel
import profile.data.ProfileRepository

suspend fun insertContacts(viewModel: ContactsViewModel, contacts: List<Contact2>) {
    (viewModel.contactsSource.primary as ProfileRepository).saveChanges(contacts)
}
