/*
 * Builds one of two bottom sheets, chosen by which constructor ran. One is an image sheet that
 * cannot be cancelled and loads the status value into an icon. The other is an address form whose
 * continue button hands the typed text to the profile fragment. The mode set in the constructor
 * drives both onCreateView, which inflates the matching binding, and onViewCreated, which casts
 * that shared binding back to its type, so both methods must branch on mode the same way. The
 * constructor values live only in fields, not in fragment arguments.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ui.adapter.ImageLoader
import app.profile.MyProfileFragment
import app.base.BaseBottomSheetFragment
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.binding2.OkButtonBaseBinding
import app.binding2.SimpleFormBinding

// The view ids of the two layouts, as the bindings hold them.
private val OkButtonBaseBinding.ivIcon get() = icon
private val SimpleFormBinding.etAddress get() = codeInput

class ProfileEditSheet : BaseBottomSheetFragment {
    // 0: image sheet, 1: address update sheet
    private val mode: Int
    private var listener: MyProfileFragment?=null
    private var status : String?=null
    lateinit var binding:ViewDataBinding
    private val viewModel: MainViewModel by viewModels()
    /**
     * Passing the profile fragment selects the form sheet and leaves status null.
     */
    constructor(updateEmailListener: MyProfileFragment) : super() {
        this.mode = 1
        this.listener = updateEmailListener
    }
    /**
     * Passing a status string, which may be null, selects the image sheet and leaves the listener
     * null.
     */
    constructor(status : String?) : super() {
        this.mode = 0
        this.status = status
    }
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any mode other than 0 takes the form branch, so the binding type here always matches the
        // cast in onViewCreated.
        when(mode){
            0->{
                binding = OkButtonBaseBinding.inflate(inflater)
                return binding.root
            }
            else ->{
                binding = SimpleFormBinding.inflate(inflater)
                return binding.root
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when(mode){
            0->{
                (binding as OkButtonBaseBinding).apply {
                    setViewModel(viewModel)
                    isCancelable = false
                    ImageLoader.loadImageWithOptions(ivIcon, status)
                    button.setOnClickListener {
                        dismiss()
                    }
                }
            }
            else ->{
                (binding as SimpleFormBinding).apply {
                    setViewModel(viewModel)
                    continueButton.setOnClickListener {
                        // Because of the safe call, nothing is sent when no listener is set, but
                        // the sheet is still dismissed.
                        listener?.UpdateEmail(etAddress.text.toString())
                        dismiss()
                    }
                    etAddress.addTextChangedListener(ButtonEnableWatcher(this@ProfileEditSheet))
                }

            }
        }

    }
}
