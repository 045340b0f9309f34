package app.fetch

import com.pelrevia.digitt.model.dao.Contacts
import com.pelrevia.digitt.viewmodel.ContactsViewModel
import profile.data.ProfileRepository

/**
 * Throws ClassCastException if contactsSource.primary is not a ProfileRepository.
 */
suspend fun insertContacts(viewModel: ContactsViewModel, contacts: List<Contacts>) {
    (viewModel.contactsSource.primary as ProfileRepository).saveChanges(contacts)
}
