/*
 * Shows the single card that matches the verification level passed in (0 shows cvNonVerified, 1
 * cvCNICVerified and 2 cvBioVerified) and binds the fragment's MainViewModel to the layout.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf

import androidx.fragment.app.viewModels

import app.login.LoginBaseFragment
import app.binding2.CardRowBaseBinding

import com.pelrevia.digitt.viewmodel.MainViewModel

class FeaturesFragment() : LoginBaseFragment() {
    /** The value is kept in the arguments, so the system can create the fragment again. */
    constructor(verificationState: Int) : this() { arguments = bundleOf("verificationState" to verificationState) }
    /**
     * requireArguments throws if the fragment was made without arguments; a missing key reads as
     * 0, which shows the cvNonVerified card.
     */
    private val verificationState: Int get() = requireArguments().getInt("verificationState")

    private lateinit var binding: CardRowBaseBinding
    /**
     * Scoped to this fragment, so it is not shared with the activity or other fragments.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardRowBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        // Values other than 0 to 2 change no visibility and leave the layout's defaults.
        when (verificationState) {
            0 -> {
                binding.cvNonVerified.visibility=VISIBLE
                binding.cvCNICVerified.visibility=GONE
                binding.cvBioVerified.visibility=GONE
            }
            1 -> {
                binding.cvNonVerified.visibility=GONE
                binding.cvCNICVerified.visibility=VISIBLE
                binding.cvBioVerified.visibility=GONE
            }
            2 -> {
                binding.cvNonVerified.visibility=GONE
                binding.cvCNICVerified.visibility=GONE
                binding.cvBioVerified.visibility=VISIBLE
            }
        }
    }
}
