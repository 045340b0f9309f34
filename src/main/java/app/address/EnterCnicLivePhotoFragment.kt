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
import audio.AudioPlayer
import camera.PhotoCapture
import clicks.setOnTapCallback
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import compat.ColorResources
import contracts.RequestPermissionContract
import contracts.StartActivityContract
import imaging.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.DispatchRunnable
import viewmodels.FragmentViewModelUtils
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Also serves as the tap handler. Button and audio-label clicks are dispatched by view id in
 * invoke.
 */
class EnterCnicLivePhotoFragment : LoginBaseFragment(), Function1<Any?, Any?> {

  // MainViewModel scoped to this fragment; one lazily resolved owner feeds store, extras and factory
  val viewModelLazy = FragmentViewModelUtils.lazy(ViewModelStoreOwnerLambda { this }).let { ownerLazy ->
    FragmentViewModelUtils.createViewModelLazy(
      this,
      MainViewModel::class,
      ViewModelStoreLambda(ownerLazy),
      DefaultCreationExtrasLambda(ownerLazy),
      DefaultViewModelFactoryLambda(this, ownerLazy)
    )
  }


  lateinit var binding: CameraScanBinding

  val requestPermissionLauncher =
        m0(CameraPermissionCallback(this), RequestPermissionContract())
  /**
   * The settings result goes through CallbackRouter, which restarts the camera on RESULT_OK.
   */
  val settingsLauncher =
        m0(CallbackRouter(this), StartActivityContract())

  /**
   * Stays null until camera setup completes. Capturing before then does nothing.
   */
  var imageCapture: PhotoCapture? = null
  /**
   * Assigned in onViewCreated, and it must exist before Y runs.
   */
  lateinit var cameraExecutor: ExecutorService

  /**
   * Submit uploads only when a photo has been stored here.
   */
  var profileBitmap: Bitmap? = null

  companion object {
    const val DEFAULT_FLAG = 0

    @JvmStatic
    fun openAppSettings(fragment: EnterCnicLivePhotoFragment) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package:" URI aimed at this app opens its own details page in settings.
        val uri = Uri.fromParts("package", fragment.n0().packageName, null)
        intent.data = uri
        fragment.settingsLauncher.b(intent)
    }
  }

    fun requestCameraPermission(){
        // Missing permission is requested first. When granted, the second check can divert to the
        // settings dialog, and only otherwise does the camera start.
        if (ColorResources.checkSelfPermission(p0(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.b(Manifest.permission.CAMERA)
        } else if (L?.d0(Manifest.permission.CAMERA) == true) {
            DialogUtils.showAlertBottomSheetWithDefaults(
                n0(),
                R.drawable.ic_dialog_alert,
                getViewModel().getLocalizedString("permission"),
                getViewModel().getLocalizedString("permission_camera_selfie"),
                getViewModel().getLocalizedString("goto_settings"),
                getViewModel().getLocalizedString("cancel"),
                OpenAppSettingsAction(this),
                null,
                false,
                null, 896

            )
        } else {
            startCamera()
        }
    }


  fun getViewModel(): MainViewModel {
    return viewModelLazy.value

  }


  fun startCamera(){
    try {
      // The provider arrives asynchronously. DispatchRunnable runs on the main executor once the
      // future completes, and a failure here leaves the camera off.
      val cameraProviderFuture = ProcessCameraProvider.getInstance(p0())
      cameraProviderFuture.addListener(
        DispatchRunnable(cameraProviderFuture, 10, this),
        ColorResources.getMainExecutor(p0())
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
    // Inflated without a parent. Its root becomes the fragment's view.
    binding = ViewDataBinding.X0(
            inflater,
      R.layout.fragment_enter_cnicdata_live_photo,
            null, null
    ) as CameraScanBinding


    return binding.V
  }

  override fun Y() {
    V = true
    // Queued tasks may finish, but no new ones are accepted afterwards.
    cameraExecutor.shutdown()
  }

  override fun d0() {
    V = true
    try {
      val player = AudioPlayer.mediaPlayer
      if (player != null) {
        player.release()
        // The shared reference is cleared so nothing reuses a released player.
        AudioPlayer.mediaPlayer = null
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  override fun f0() {
    V = true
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
    // Any failure skips the rest of setup, including the permission request.
    try{
      getViewModel().user.e(M(), WalletRegistrationObserver(this))
      binding.btnReTakePhoto.setOnTapCallback(this)
      binding.btnTakePhoto.setOnTapCallback(this)
      binding.btnSubmit.setOnTapCallback(this)
      binding.V.findViewById<View>(R.id.toolbar)
                .findViewById<TextView>(R.id.tvAudio).setOnTapCallback(this)
      binding.setViewModel(getViewModel())
      binding.toolbar.setViewModel(getViewModel())
      cameraExecutor = Executors.newSingleThreadExecutor()

      binding.toolbar.btnBack.setOnTapCallback(LivePhotoBackClick(this))
      requestCameraPermission()

    }catch(e:Exception){
      e.printStackTrace()
    }
    }

  override fun invoke(p1: Any?): Any? {
    val v = p1 as View
    // A non-View argument fails the cast. Unknown ids do nothing and return Unit.
    when (v!!.id) {

      R.id.btnTakePhoto->{
        val parametersMap: MutableMap<String, Any> = HashMap()
        parametersMap["Live Picture Capture"] = true
         logEvent("Wallet Registration - Live Picture", parametersMap)

        try {

          imageCapture?.takePicture(
            ColorResources.getMainExecutor(p0()),  LivePhotoCaptureCallback(this)
          )
        }catch (e:Exception){
          e.printStackTrace()
        }

      }

      R.id.btnReTakePhoto -> {


        // Restores the preview state. The capture button and preview are shown, and the captured
        // image, retake and submit are hidden.
        binding.ivCam.setImageDrawable(null)
        binding.btnTakePhoto.visibility = View.VISIBLE
        binding.btnReTakePhoto.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE
        binding.ivCam.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
      }

      R.id.btnSubmit -> {
        binding.V.findViewById<View>(R.id.pbProgress).visibility = View.VISIBLE

        // Encoding and the request run on an IO thread. The spinner is shown first on the caller's
        // thread.
        CoroutineScope(Dispatchers.IO).launch {

            try {
              if (profileBitmap != null) {

                val data: MutableMap<String, Any> = HashMap()

                data["profile_picture"] = BitmapUtils.encodeScaled(

                  profileBitmap!!,
                  800,
                  800

                )

               MainViewModel.searchDefault(getViewModel(),64,data, n0())



              }
            }catch (e:Exception){
              e.printStackTrace()
            }

          }


        }

      R.id.tvAudio -> {
       // Plays the selfie audio and drives the toolbar's audio indicator.
       AudioPlayer.play(
                p0(),
              R.raw.selfie_audio,binding.toolbar.audioIndicator)


      }
    }
    return Unit
  }
}
