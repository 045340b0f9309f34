/*
 * Static helpers that start Glide loads into an ImageView with a placeholder and error drawable,
 * circle crop and full disk caching. Each wraps the whole request in a try that discards any
 * exception, so a null view, which fails at !!, just leaves nothing loaded. loadImage takes a
 * resource id and sets GIF loop counts through LoopCountCallback, loadImageWithOptions takes any
 * model at high priority, and loadCircleImage takes a string into a CircleImageView.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.pelrevia.digitt.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageLoader {

    @JvmStatic
    fun loadImage(imageView: ImageView?, imageUrl: Int?) {
        try {
            Glide.with(imageView!!.context)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .circleCrop()
                .listener(LoopCountCallback(0)) // 0 keeps the loop count stored in the GIF
                .into(imageView)
        } catch (e: Exception) {

        }
    }
    @JvmStatic
    fun loadImageWithOptions(view: ImageView, imageUrl: Any?) {
        try {
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            // requestOptions and the chained calls set the same placeholder, error, crop, caching
            // and priority values.
            Glide.with(view.context)
                .load(imageUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .listener(object : RequestListener<Drawable> {
                    // Returning false from both callbacks lets Glide put the loaded drawable or
                    // the error drawable on the view itself.
                    override fun onResourceReady(obj: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                })
                .into(view)
        } catch (e: Exception) {
        }
    }
    @JvmStatic
    fun loadCircleImage(imageView: CircleImageView?, adAppImage: String?) {
        try {
            // Glide treats the string as a URL, URI or file path.
            Glide.with(imageView!!.context).load(adAppImage)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .circleCrop()
                .listener(NoOpDrawableCallback()) // Add empty callback
                .into(imageView)
        } catch (e: Exception) {

        }
    }

}
