package app.profile

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.binding2.DateInputBinding
import app.util.setSafeOnClickListener

/**
 * Email sheet (fragment_update_email_bottom_sheet): a valid address is required before it is sent.
 */
class UpdateEmailSheet(private val fragment: MyProfileFragment) : BaseBottomSheetFragment() {

    lateinit var binding: DateInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DateInputBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(fragment.viewModel)
        binding.actionButton.setSafeOnClickListener {
            val email = binding.dateInput.text.toString().trim()
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                dismiss()
                fragment.updateEmail(email)
            } else {
                binding.dateInput.error = fragment.viewModel.getLocalizedString("email_error")
            }
        }
    }
}
