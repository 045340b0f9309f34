package app.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageRequests
import com.pelrevia.digitt.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import de.hdodenhof.circleimageview.CircleImageView
import o6.f_2
import o6.g_2
import z5.l_2

object ImageLoader {

    fun loadImage(imageView: ImageView?, imageUrl: Int?) {
        // Any exception, including the !! on a null imageView, is swallowed and nothing is
        // reported.
        try {
            Glide.d(imageView!!.context)
                .r(imageUrl)
                .E_2(g_2().f(l_2.a))
                .t(R.drawable.ic_placeholder)
                .i(R.drawable.ic_placeholder)
                .k()
                .J(LoopCountCallback(0)) // 0 keeps the loop count stored in the GIF
                .H(imageView)
        } catch (e: Exception) {

        }
    }
    /**
     * Unlike the other loaders, view must be non-null; imageUrl may be any model type.
     */
    fun loadImageWithOptions(view: ImageView, imageUrl: Any?) {
        try {
            val requestOptions: g_2 = g_2()
                .t(R.drawable.ic_placeholder)
                .i(R.drawable.ic_placeholder)
                .k()
                .f(l_2.a)
                .u(Priority.HIGH)
            ImageRequests.with(view.context)
                .r(imageUrl)
                .P(requestOptions)
                .t(R.drawable.ic_placeholder)
                .i(R.drawable.ic_placeholder)
                .k()
                .f(l_2.a)
                .u(Priority.HIGH)
                .J(object : f_2<Drawable> {
                    // Both callbacks ignore their arguments, the same as NoOpDrawableCallback.
                    override fun a(obj: Drawable?) {
                    }

                    override fun b() {

                    }

                })
                .H(view)
        } catch (e: Exception) {
        }
    }
    /**
     * A null imageView throws inside the try, so the load is silently skipped.
     */
    fun loadCircleImage(imageView: CircleImageView?, adAppImage: String?) {
        try {
            ImageRequests.with(imageView!!.context).r(adAppImage)
                .P(g_2().f(l_2.a))
                .t(R.drawable.ic_placeholder)
                .i(R.drawable.ic_placeholder)
                .k()
                .J(NoOpDrawableCallback()) // Add empty callback
                .H(imageView)
        } catch (e: Exception) {

        }
    }

}
