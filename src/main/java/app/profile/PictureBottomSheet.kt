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
class PictureBottomSheet() : BaseBottomSheetFragment() {
    /**
     * The profile is not kept: the sheet is shown on the activity's fragment manager, where the profile
     * is found again, so the system can create the sheet again.
     */
    constructor(fragment: MyProfileFragment) : this()
    private val fragment: MyProfileFragment get() = parentFragmentManager.fragments.filterIsInstance<MyProfileFragment>().last()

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
