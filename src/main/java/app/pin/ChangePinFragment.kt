package app.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.PinEntryBaseBinding
import app.login.LoginBaseFragment
import app.ui.ActionClickListener
import app.ui.callbacks.ResultCallbacks
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * Change login PIN (app settings): old, new and confirm PIN. Submit (ActionClickListener 5) sends
 * type 13 when new and confirm match; the result (ResultCallbacks 18) turns biometrics off and
 * logs out through ChangeLoginPinCallback.
 */
class ChangePinFragment : LoginBaseFragment() {
    lateinit var binding: PinEntryBaseBinding
    val viewModel: MainViewModel by viewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinEntryBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(18, this))
        binding.submitButton.setOnClickListener(ActionClickListener(5, this))
        binding.root.findViewById<View>(R.id.btn_back)?.setOnClickListener { requireActivity().onBackPressed() }
    }
}
