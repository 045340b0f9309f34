/*
 * Takes front-camera photos and hands the chosen one back to the fragment that opened this screen.
 * onViewCreated routes button clicks to invoke and checks the CAMERA permission. Once the
 * permission is granted, startCamera binds a preview and an ImageCapture to this fragment's
 * lifecycle. That grant can be immediate, from the system dialog, or on return from app settings.
 * Take-photo captures through imageCapture, retake puts the views back on the live preview, and
 * submit encodes capturedBitmap, posts it as a fragment result and pops this screen.
 */
package app.address

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding2.CameraBaseBinding
import app.util.ViewUtils.encodeBitmap
import app.util.ViewUtils.hideKeyboard
import app.util.show as setVisible
import app.util.setSafeOnClickListener as setClickListener
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import androidx.core.os.bundleOf
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements (View) -> Unit itself, so all three button clicks arrive at invoke and are told apart
 * by view id.
 */
class CameraFragment() : LoginBaseFragment(), (View) -> Unit {
    /** The title is kept in the arguments, so the system can create the fragment again. */
    constructor(title: String) : this() { arguments = bundleOf("title" to title) }
    /**
     * Read on each access; requireArguments throws if no arguments were ever set, and a missing
     * key gives an empty title.
     */
    private val title: String get() = requireArguments().getString("title", "")
    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created; a denial does nothing and the preview stays unbound.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera()
        }
    /**
     * The settings screen returns no useful result, so the permission is simply checked again on
     * return, and the camera starts if it was granted there.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestCameraPermission()
        }
    /**
     * FragmentHolder returns this fragment, so the ViewModel is scoped to this fragment rather
     * than shared with the activity.
     */
    val viewModel: MainViewModel by viewModels(ownerProducer = FragmentHolder(this))
    lateinit var binding: CameraBaseBinding
    /**
     * Stays null until the provider listener in startCamera runs, so a capture tap before then
     * returns early.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Must be set before submit: a null value throws at the !! there, the catch prints it, and no
     * result is posted.
     */
    var capturedBitmap: Bitmap? = null
    lateinit var cameraExecutor: ExecutorService

    private fun requestCameraPermission() {
        // Not granted: show the rationale when due, otherwise ask the system, and the launcher
        // callback starts the camera only when the user grants it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted, start the camera
            startCamera()
        } else {
            // True after an earlier denial; the dialog's callback then sends the user to app
            // settings instead of asking again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                DialogUtils.showAlertBottomSheet(
                    requireActivity(),
                    R.drawable.ic_dialog_alert,
                    viewModel.getLocalizedString("permission"),
                    viewModel.getLocalizedString("permission_camera_selfie"),
                    viewModel.getLocalizedString("goto_settings"),
                    viewModel.getLocalizedString("cancel") ,{
                        openAppSettings(this)
                    }
                )
            } else {
                // Request permission
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    fun startCamera() {
        // The try covers only obtaining the future and adding the listener; the listener body runs
        // later on the main thread.
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener({
                // The listener runs only after the future completes, so get() returns without
                // waiting.
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    // Reads binding, which onCreateView has already set.
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }
                imageCapture = ImageCapture.Builder().build()
                // Unbinding first makes each call replace the previous preview and capture use
                // cases rather than add to them.
                cameraProvider.unbindAll()
                // Tied to the fragment's own lifecycle, so CameraX opens the camera while it is
                // started and releases it when it is destroyed.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture)
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sets binding before returning the root; every later method reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraBaseBinding.inflate(inflater).also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Releases any shared media player and clears the reference; onStop repeats this and
            // finds null if onPause already released it.
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            setupScreen()
            val b = binding
            b.btnReTakePhoto.setClickListener(this)
            b.btnTakePhoto.setClickListener(this)
            b.btnSubmit.setClickListener(this)
            b.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio).setVisible()
            // The view model is bound into both the screen layout and the included progress
            // dialog.
            b.setViewModel(viewModel)
            b.progressDialogInclude.setViewModel(viewModel)
            b.titleTextView.text = title
            cameraExecutor = Executors.newSingleThreadExecutor()
            // Tapping the progress icon acts as a back press.
            b.progressDialogInclude.progressIconView.setClickListener { requireActivity().onBackPressed() }
            // Request camera permission
            requestCameraPermission()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


    // The screen opens on the live preview: capture shown, the captured image, retake and submit
    // hidden.
    private fun setupScreen() {
        binding.cameraIconView.visibility = View.GONE
        binding.retakeButton.visibility = View.GONE
        binding.submitButton.visibility = View.GONE
        binding.takePictureButton.visibility = View.VISIBLE
        binding.cameraPreview.visibility = View.VISIBLE
    }

    override fun invoke(view: View) {
        when (view.id) {
            // Retake only swaps views: the camera stays bound, so the live preview resumes without
            // another startCamera.
            R.id.btnReTakePhoto -> {
                binding.let { b ->
                    b.ivCam.setImageDrawable(null)
                    b.btnTakePhoto.visibility = View.VISIBLE
                    b.btnReTakePhoto.visibility = View.GONE
                    b.previewView.visibility = View.VISIBLE
                    b.ivCam.visibility = View.GONE
                    b.btnSubmit.visibility = View.GONE
                }
            }

            R.id.btnTakePhoto -> {
                val properties = HashMap<String, Any>()
                properties["Live Picture Capture"] = true
                // Tracked before the null check, so the event is logged even when no capture runs.
                trackEvent("Wallet Registration - Live Picture", properties)
                try {
                    val imageCapture = imageCapture?:return
                    // With the main executor, CameraX delivers the callback on the main thread.
                    imageCapture.takePicture(
                        ContextCompat.getMainExecutor(requireContext()),
                        PreviewCaptureCallback(this)
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

            R.id.btnSubmit -> {
                try {
                    val encoded = encodeBitmap(capturedBitmap!!, 500, 500)
                    // An empty encoding leaves this screen open and posts nothing.
                    if (encoded.isNotEmpty()) {
                        // A listener on the parent FragmentManager under imageKey receives the
                        // encoding under image; the result is set before popping, so it arrives as
                        // this screen leaves.
                        parentFragmentManager.setFragmentResult("imageKey", bundleOf(
                                Pair("image", encoded)
                        ))
                        parentFragmentManager.popBackStack()
                        hideKeyboard(requireActivity())
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    companion object {

        const val initialFlag = 0
        /**
         * Takes the fragment explicitly so that OpenSettingsAction can call it as well.
         */
        fun openAppSettings(camera: CameraFragment) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package URI with this app's name opens its details page; launching through
            // settingsLauncher rechecks the permission on return.
            val uri = Uri.fromParts("package", camera.requireActivity().packageName, null)
            intent.data = uri
            camera.settingsLauncher.launch(intent)
        }
    }
}
