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
class UpdateEmailSheet() : BaseBottomSheetFragment() {
    /**
     * The profile is not kept: the sheet is shown on the activity's fragment manager, where the profile
     * is found again, so the system can create the sheet again.
     */
    constructor(fragment: MyProfileFragment) : this()
    private val fragment: MyProfileFragment get() = parentFragmentManager.fragments.filterIsInstance<MyProfileFragment>().last()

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
