package app.profile

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.binding2.AccountBaseBinding
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import app.util.setSafeOnClickListener
import com.canhub.cropper.CropImageContract
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.io.File

/**
 * The user's profile (SecondaryActivity status 20): the stored user, picture, email and address.
 */
class MyProfileFragment : LoginBaseFragment() {

    lateinit var binding: AccountBaseBinding
    val viewModel: MainViewModel by viewModels()

    /** The cropped picture, shown once the server accepts it. */
    @JvmField
    var pickedImageUri: Uri? = null

    /** Where the camera writes the photo. */
    @JvmField
    var cameraImageUri: Uri? = null

    /** The cropper (fed by the camera and the gallery). */
    @JvmField
    val pickLauncher = registerForActivityResult(CropImageContract()) { ProfileUpdateCallback(this).onActivityResult(it) }
    @JvmField
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { PickerResultCallback(this, 0).onActivityResult(it) }
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { PickerResultCallback(this, 1).onActivityResult(it) }
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { CropResultCallback(this).onActivityResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        AudioPlayer.getString(requireContext(), "userData", "").subscribe { ProfileUpdateCallback(this).accept(it) }
        viewModel.user.observe(viewLifecycleOwner, CropResultCallback(this))
        binding.cameraIconMenu.setSafeOnClickListener { requireActivity().onBackPressed() }
        binding.audioView.setSafeOnClickListener(ProfileAudioClickListener(this))
        binding.profilePic.setSafeOnClickListener(PictureSheetClickListener(this))
        binding.copyAccountNumber.setSafeOnClickListener(AccountNumberClickListener(this))
        binding.copyIban.setSafeOnClickListener(IbanClickListener(this))
        binding.tvEditEmail.setSafeOnClickListener(UpdateEmailClickListener(this))
        binding.tvEditAddress.setSafeOnClickListener(UpdateAddressClickListener(this))
    }

    /** Camera: takes a photo into the cache, then crops it (CropResultCallback). */
    fun openCamera() {
        val file = File(requireContext().cacheDir, "profile_camera.jpg")
        cameraImageUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        cameraLauncher.launch(cameraImageUri)
    }

    /** Gallery: asks for the read permission, then picks an image (PickerResultCallback). */
    fun openGallery() {
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Sends the new picture (Base64 JPEG). */
    fun updateProfile(picture: String) {
        viewModel.searchDefault(19, hashMapOf<String, Any?>("profile_picture" to picture), requireActivity())
    }

    /** Sends the new address (ProfileEditSheet calls it by this name). */
    fun UpdateEmail(address: String) {
        viewModel.searchDefault(26, hashMapOf<String, Any?>("address" to address), requireActivity())
    }

    /** Sends the new email (UpdateEmailSheet). */
    fun updateEmail(email: String) {
        viewModel.searchDefault(20, hashMapOf<String, Any?>("email" to email), requireActivity())
    }
}
