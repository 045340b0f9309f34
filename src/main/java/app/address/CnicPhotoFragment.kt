/*
 * Lets the user photograph the front and back of a card and submit both images as Base64 strings.
 * Tapping a card area records which side is being captured and opens a CameraFragment, but only
 * once camera permission is granted. The image comes back through the "imageKey" fragment result,
 * where it is stored and shown in the view for that side. The submit button is enabled once both
 * sides are present, and submitting passes both strings to the view model. An audio button plays a
 * spoken explanation, and any playing audio is released when the fragment pauses.
 */
package app.address

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.login.LoginBaseFragment
import app.ui.adapter.ImageLoader
import app.util.setSafeOnClickListener as viewSetOnClickListener
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.util.ViewUtils
import androidx.fragment.app.setFragmentResultListener

/**
 * The fragment is its own click handler, so every view wired in onViewCreated is routed into
 * invoke.
 */
class CnicPhotoFragment : LoginBaseFragment(), (View) -> Unit {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: app.binding2.UploadPhotoBaseBinding
    val viewModel: MainViewModel by viewModels()
    /**
     * Registered in a field initializer because registration must happen before the fragment
     * reaches STARTED; CameraResultCallback receives the grant result.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraResultCallback(this)
        )
    /**
     * Gates both card areas: while it is false, a tap asks for the permission again instead of
     * opening the camera.
     */
    var cameraGranted = false

    /**
     * Asks for the camera permission; CameraResultCallback receives the answer.
     */
    fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // Side of the card ("cnic_front" or "cnic_back") the next captured image belongs to
    private var currentSide = ""

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(0, this))
    }

    /**
     * OpenSettingsAction2 launches this with the app details settings screen, and
     * ActivityResultHandler(1, this) handles the return.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(1, this)
        )

    /**
     * These are set only in the image result listener and are never cleared, so retaking a side
     * overwrites that side's data.
     */
    var frontLoaded = false
    var backLoaded = false
    var frontImageData = ""
    var backImageData = ""

    /**
     * For example, after only a front capture this is false, so the submit button stays disabled.
     */
    val bothImagesLoaded: Boolean
        get() {
            val progressBar = binding.root.findViewById<View>(R.id.pbProgress)
            return frontLoaded && backLoaded
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = app.binding2.UploadPhotoBaseBinding.inflate(inflater)
        return binding.getRoot()
    }

    /**
     * Releases the shared player and clears the reference so a later pause finds nothing to
     * release; failures are only printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnSubmit.viewSetOnClickListener(this)
        binding.rlBack.viewSetOnClickListener(this)
        binding.rlFront.viewSetOnClickListener(this)

        // Setup audio icon and click listener
        val tvAudio =
            binding.root.findViewById<View>(R.id.toolbar)!!
                .findViewById<TextView>(R.id.tvAudio)!!
        tvAudio.viewSetOnClickListener(this)

        // Set up data binding
        binding.setViewModel(viewModel)
        binding.toolbar.setViewModel(viewModel)

        viewModel.user.observe(getViewLifecycleOwner(), androidx.biometric.k_2(29, this))
        val btnBack =
            binding.toolbar.btnBack
        btnBack.viewSetOnClickListener {
            requireActivity().onBackPressed()
            Unit
        }

        // Launch the permission request
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        binding.titleTextView.setText(
            ViewUtils.formatText(
                requireActivity(),
                viewModel.getLocalizedString("enter_your_cnic_details_picture")
            )
        )
        // Receives the captured image as a Base64 string
        setFragmentResultListener(
            "imageKey",
            { _: String, bundle: Bundle ->
                try {
                    // A missing "image" entry gives an empty string.
                    val imageData = bundle.getString("image", "")
                    // currentSide picks the slot for the image; if no side was tapped, it matches
                    // neither branch and only the button state is refreshed.
                    if (currentSide == "cnic_front") {
                        frontLoaded = true
                        frontImageData = imageData
                        ImageLoader.loadImageWithOptions(
                            binding.imgFrontCNIC,
                            android.graphics.BitmapFactory.decodeByteArray(
                                Base64.decode(imageData, 2),
                                0,
                                Base64.decode(imageData, 2).size
                            )
                        )
                    }
                    if (currentSide == "cnic_back") {
                        backLoaded = true
                        backImageData = imageData
                        ImageLoader.loadImageWithOptions(
                            binding.imgBackCNIC,
                            android.graphics.BitmapFactory.decodeByteArray(
                                Base64.decode(imageData, 2),
                                0,
                                Base64.decode(imageData, 2).size
                            )
                        )
                    }
                    // Re-evaluated after every result, so the button turns on with the result that
                    // completes the pair.
                    binding.btnSubmit.setEnabled(bothImagesLoaded)
                } catch (e: Exception) {
                    // Decoding failures are printed and otherwise ignored.
                    e.printStackTrace()
                }
            }
        )
    }

    override fun invoke(view: View) {
        when (view.getId()) {
            // The button's enabled state already depends on this, and invoke checks it again
            // before submitting.
            R.id.btnSubmit -> if (bothImagesLoaded) {
                // The map keys reuse the side names used by currentSide.
                val data = HashMap<String, Any?>()
                data.put("cnic_front", frontImageData)
                data.put("cnic_back", backImageData)
                viewModel.searchDefault(63, data, this.requireActivity())
            }

            R.id.rlFront -> {
                if (cameraGranted) {
                    val frontImageView = binding.imgFrontCNIC
                    // Must be set before the camera opens so that the result listener assigns the
                    // returned image to the front.
                    currentSide = "cnic_front"
                    ViewUtils.addFragment(this.requireActivity(), CameraFragment(
                        viewModel.getLocalizedString(
                            "upload_cnic_front_photo"
                        )
                    ), true)
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }



            R.id.rlBack -> {
                if (cameraGranted) {
                    val backImageView = binding.imgBackCNIC
                    // Same as the front branch, but the returned image fills the back slot.
                    currentSide = "cnic_back"
                    ViewUtils.addFragment(this.requireActivity(), CameraFragment(
                        viewModel.getLocalizedString(
                            "upload_cnic_back_photo"
                        )
                    ), true)
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            // Plays this screen's narration using the toolbar's audio view.
            R.id.tvAudio -> run {
                AudioPlayer.playAudio(
                    this.requireContext(),
                    R.raw.cnic_photo_audio, binding.toolbar.audioView
                )
            }
        }
    }
}
