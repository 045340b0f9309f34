/*
 * Fills in the crop screen options before the cropper opens: guidelines on, PNG output, localized
 * title and crop button text, and a locked square frame with rotation and flipping turned off.
 */
package app.profile

import android.graphics.Bitmap
import com.canhub.cropper.CropImageView
import kotlin.jvm.internal.Lambda
import com.canhub.cropper.CropImageContractOptions

class CropOptionsConfigurer(val fragment: MyProfileFragment) : Lambda<Unit>(1), (CropImageContractOptions) -> Unit
{
    override fun invoke(options: CropImageContractOptions)
    {
        options.cropImageOptions.guidelines = CropImageView.Guidelines.ON
        options.cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.PNG

        options.cropImageOptions.activityTitle = fragment.viewModel.getLocalizedString("crop_your_image")
        options.cropImageOptions.cropMenuCropButtonTitle = fragment.viewModel.getLocalizedString("crop")
        // 80 by 80 gives a 1:1 ratio, which fixAspectRatio keeps the user from changing.
        options.cropImageOptions.aspectRatioX = 80
        options.cropImageOptions.aspectRatioY = 80
        options.cropImageOptions.fixAspectRatio = true
        options.cropImageOptions.allowRotation = false
        options.cropImageOptions.allowFlipping = false
        options.cropImageOptions.allowCounterRotation = false
    }
}
