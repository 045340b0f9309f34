/*
 * Shows a single-button layout bound to its own MainViewModel and passes the button's clicks to
 * ActionClickListener3 with 15 and this fragment.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.ButtonBaseBinding
import app.login.LoginBaseFragment
import app.ui.ActionClickListener3
import com.pelrevia.digitt.viewmodel.MainViewModel

class CongratulationFragment : LoginBaseFragment(), CompletionFragment {

    /**
     * The default viewModels() scope is this fragment, so this is a different instance from
     * CameraFragment's.
     */
    private val viewModel: MainViewModel by viewModels()
    lateinit var binding: ButtonBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ButtonBaseBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding
        b.setMainViewModel(viewModel)
        b.actionButton.setOnClickListener(ActionClickListener3(15, this))
    }


    companion object {

        private const val initialFlag = 0
    }
}
