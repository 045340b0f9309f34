package app.profile

import android.graphics.Bitmap
import com.canhub.cropper.CropImageView
import kotlin.jvm.internal.Lambda
import u6.m_2

class CropOptionsConfigurer(val fragment: MyProfileFragment) : Lambda<Unit>(1), (m_2) -> Unit
{
    override fun invoke(options: m_2)
    {
        options.b.y = CropImageView.Guidelines.ON
        // PNG is a lossless compression format.
        options.b.f0 = Bitmap.CompressFormat.PNG

        // These values come from the view model by key rather than fixed strings.
        options.b.c0 = fragment.viewModel.getValue("crop_your_image")
        options.b.t0 = fragment.viewModel.getValue("crop")
        options.b.K = 80
        options.b.L = 80
        options.b.J = true
        options.b.p0 = false
        options.b.o0 = false
        options.b.n0 = false
    }
}
