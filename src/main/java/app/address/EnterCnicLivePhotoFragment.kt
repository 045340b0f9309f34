/*
 * Takes a live selfie during wallet registration and submits it for upload. onViewCreated wires
 * every tap to invoke, creates a single-thread executor and then checks camera permission. The
 * permission answer goes to CameraPermissionCallback, and a return from system settings goes to
 * CallbackRouter, which restarts the camera. startCamera waits for the CameraX provider future,
 * capture results go to LivePhotoCaptureCallback, and face-detection results go to
 * WalletRegistrationObserver. The fragment-scoped MainViewModel, imageCapture, profileBitmap and
 * the global AudioPlayer.mediaPlayer are the state these paths share.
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
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.ViewDataBinding
import app.binding2.CameraScanBinding
import app.login.LoginBaseFragment
import app.model.state.DialogUtils
import app.util.AudioPlayer
import androidx.camera.core.ImageCapture
import app.util.setSafeOnClickListener as setOnTapCallback
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.DispatchRunnable
import androidx.databinding.DataBindingUtil
import java.util.HashMap
import com.google.mlkit.vision.face.Face
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EnterCnicLivePhotoFragment : LoginBaseFragment(), (View) -> Unit {

  // MainViewModel scoped to this fragment
  val viewModelLazy = viewModels<MainViewModel>()


  lateinit var binding: CameraScanBinding

  /**
   * Activity result launchers must be registered before the fragment is created, which is why this
   * happens in a property initializer.
   */
  val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionCallback(this))
  /**
   * Returns from the system settings screen into CallbackRouter.onActivityResult.
   */
  val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this)::onActivityResult)

  /**
   * Null until assigned; while it is null, a take-photo tap does nothing because takePicture is
   * reached through a safe call.
   */
  var imageCapture: ImageCapture? = null
  /**
   * Assigned in onViewCreated, and it must exist before onDestroy runs.
   */
  lateinit var cameraExecutor: ExecutorService

  /**
   * Submit sends nothing while this is null.
   */
  var profileBitmap: Bitmap? = null

  companion object {
    const val DEFAULT_FLAG = 0

    /**
     * Builds a package: URI from the activity's package name to open this app's details page in
     * system settings. The launch goes through settingsLauncher so that the return reaches
     * CallbackRouter.
     */
    @JvmStatic
    fun openAppSettings(fragment: EnterCnicLivePhotoFragment) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.settingsLauncher.launch(intent)
    }
  }

    fun requestCameraPermission(){
        // Missing permission is requested first, unless a rationale is due, which diverts to the
        // settings dialog. Only with the permission granted does the camera start.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else if (!granted) {
            // OpenAppSettingsAction is the dialog's positive action, and the cancel action runs an
            // empty lambda.
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireActivity(),
                R.drawable.ic_dialog_alert,
                getViewModel().getLocalizedString("permission"),
                getViewModel().getLocalizedString("permission_camera_selfie"),
                getViewModel().getLocalizedString("goto_settings"),
                getViewModel().getLocalizedString("cancel"),
                OpenAppSettingsAction(this),
                {},
                false,
                null

            )
        } else {
            startCamera()
        }
    }


  /**
   * The faces found on the captured photo: submit is offered only for exactly one face.
   */
  fun onFacesDetected(faces: List<Face>) {
    WalletRegistrationObserver(this).onSuccess(faces)
  }

  /**
   * A failed detection counts as no face found.
   */
  fun onFaceDetectionFailed(e: Exception) {
    e.printStackTrace()
    onFacesDetected(emptyList())
  }

  fun getViewModel(): MainViewModel {
    return viewModelLazy.value

  }


  /**
   * getInstance returns a future, and DispatchRunnable is queued on the main executor to run when
   * that future completes. If getting the future fails, the error is only logged.
   */
  fun startCamera(){
    try {
      val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
      cameraProviderFuture.addListener(
        DispatchRunnable(cameraProviderFuture, 10, this),
        ContextCompat.getMainExecutor(requireContext())
      )
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflates with a null parent and attach set to false; the container passed in is not used.
    binding = DataBindingUtil.inflate<CameraScanBinding>(
            inflater,
      R.layout.fragment_enter_cnicdata_live_photo,
            null, false
    ) as CameraScanBinding


    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the executor made in onViewCreated. shutdown lets already queued tasks finish but
    // accepts no new ones.
    cameraExecutor.shutdown()
  }

  /**
   * onPause and onStop both release and clear the global AudioPlayer.mediaPlayer, so tvAudio
   * playback ends when the screen leaves the foreground. The null check makes the second release a
   * no-op.
   */
  override fun onPause() {
    super.onPause()
    try {
      val player = AudioPlayer.mediaPlayer
      if (player != null) {
        player.release()
        AudioPlayer.mediaPlayer = null
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  override fun onStop() {
    super.onStop()
    try {
      val player = AudioPlayer.mediaPlayer
      if (player != null) {
        player.release()
        AudioPlayer.mediaPlayer = null
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    try{
      // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
      getViewModel().user.observe(viewLifecycleOwner, WalletRegistrationObserver(this))
      // The fragment itself handles taps on these four views, and invoke switches on the view id.
      binding.btnReTakePhoto.setOnTapCallback(this)
      binding.btnTakePhoto.setOnTapCallback(this)
      binding.btnSubmit.setOnTapCallback(this)
      binding.root.findViewById<View>(R.id.toolbar)!!
                .findViewById<TextView>(R.id.tvAudio).setOnTapCallback(this)
      binding.setViewModel(getViewModel())
      binding.toolbar.setViewModel(getViewModel())
      // A view can be recreated while the fragment lives on, so an executor from an earlier view
      // is shut down before a fresh one replaces it.
      if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
      cameraExecutor = Executors.newSingleThreadExecutor()

      binding.toolbar.btnBack.setOnTapCallback(LivePhotoBackClick(this))
      // This runs last, once the bindings and executor exist. If permission is already granted,
      // the camera starts at once.
      requestCameraPermission()

    }catch(e:Exception){
      e.printStackTrace()
    }
    }

  /**
   * Handles taps; ids other than the four below have no effect.
   */
  override fun invoke(p1: View) {
    val v = p1 as View
    when (v!!.id) {

      R.id.btnTakePhoto->{
        val parametersMap = HashMap<String, Any>()
        parametersMap["Live Picture Capture"] = true
         logEvent("Wallet Registration - Live Picture", parametersMap)

        try {

          // The picture is delivered on the main thread to LivePhotoCaptureCallback. Exceptions
          // thrown while starting the capture are only logged.
          imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),  LivePhotoCaptureCallback(this)
          )
        }catch (e:Exception){
          e.printStackTrace()
        }

      }

      R.id.btnReTakePhoto -> {


        // Returns to live preview by clearing the shown image and showing only the preview and the
        // take-photo button.
        binding.ivCam.setImageDrawable(null)
        binding.btnTakePhoto.visibility = View.VISIBLE
        binding.btnReTakePhoto.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE
        binding.ivCam.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
      }

      R.id.btnSubmit -> {
        binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.VISIBLE

        // Encoding and upload run on an IO thread, so UI changes from inside must be posted back,
        // as the catch block does.
        CoroutineScope(Dispatchers.IO).launch {

            try {
              if (profileBitmap != null) {

                val data = HashMap<String, Any?>()

                data["profile_picture"] = ViewUtils.encodeBitmap(

                  profileBitmap!!,
                  800,
                  800

                )

               // This path does not hide the progress bar; only the failure branch below does.
               MainViewModel.searchDefault(getViewModel(),64,data, requireActivity())



              }
            }catch (e:Exception){
              e.printStackTrace()
              // Posted to the view's thread because this catch runs on the IO dispatcher. The safe
              // call tolerates a missing pbProgress view.
              binding.root.post { binding.root.findViewById<View>(R.id.pbProgress)?.visibility = View.GONE }
            }

          }


        }

      R.id.tvAudio -> {
       // The audio goes through the global AudioPlayer, whose mediaPlayer onPause and onStop
       // release.
       AudioPlayer.play(
                requireContext(),
              R.raw.selfie_audio,binding.toolbar.progressMessageView)


      }
    }
    return Unit
  }
}
