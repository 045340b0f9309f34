/*
 * Shows exactly one of three limit cards, picked by the limitType stored in the fragment's
 * arguments, and hides the other two. MyAccountUpgradeFragment creates one of these per level, 0
 * to 2, so the page index matches the card shown.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding2.CardsBinding
import app.login.LoginBaseFragment
import com.pelrevia.digitt.viewmodel.MainViewModel

class TransactionLimitsFragment() : LoginBaseFragment() {
    /** The value is kept in the arguments, so the system can create the fragment again. */
    constructor(limitType: Int) : this() { arguments = bundleOf("limitType" to limitType) }
    /**
     * Read from the arguments on each access. requireArguments throws IllegalStateException when
     * no arguments were set, as with the bare no-argument constructor, and a missing key yields 0.
     */
    private val limitType: Int get() = requireArguments().getInt("limitType")
    // DATA BINDING-------------------------------------------------------------------------------------
    fun getBinding() = binding
    private lateinit var binding: CardsBinding

    // VIEWMODEL----------------------------------------------------------------------------------------
    private val viewModel: MainViewModel by viewModels()

    // FRAGMENT LIFEDYCLE---------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DATA BINDING SETUP : ATTACH EVENT CLICK LISTENER------------------------------------------------
        getBinding().viewModel = viewModel
        // Example: limitType 1 shows only cvCNICVerified. Values outside 0 to 2 match no branch
        // and leave the cards as the layout inflates them.
        when (limitType) {
            0 -> {
                getBinding().cvNonVerified.visibility = View.VISIBLE
                getBinding().cvCNICVerified.visibility = View.GONE
                getBinding().cvBioVerified.visibility = View.GONE
            }
            1 -> {
                getBinding().cvNonVerified.visibility = View.GONE
                getBinding().cvCNICVerified.visibility = View.VISIBLE
                getBinding().cvBioVerified.visibility = View.GONE
            }
            2 -> {
                getBinding().cvNonVerified.visibility = View.GONE
                getBinding().cvCNICVerified.visibility = View.GONE
                getBinding().cvBioVerified.visibility = View.VISIBLE
            }
        }
    }
}
