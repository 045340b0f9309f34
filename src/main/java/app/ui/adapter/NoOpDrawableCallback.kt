/*
 * Glide listener that handles nothing: both callbacks return false, so Glide itself puts the
 * loaded drawable or the error drawable into the target. ImageLoader.loadCircleImage attaches it.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NoOpDrawableCallback : RequestListener<Drawable> {

    @Override
    override fun onResourceReady(obj: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }

    @Override
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

}
