package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.binding2.TwoTextBaseBinding
import app.util.setSafeOnClickListener

/**
 * Picture source sheet (fragment_picture_bottom_sheet): camera or gallery for the profile picture.
 */
class PictureBottomSheet(private val fragment: MyProfileFragment) : BaseBottomSheetFragment() {

    lateinit var binding: TwoTextBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoTextBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstText.setSafeOnClickListener {
            dismiss()
            fragment.openCamera()
        }
        binding.secondText.setSafeOnClickListener {
            dismiss()
            fragment.openGallery()
        }
    }
}
