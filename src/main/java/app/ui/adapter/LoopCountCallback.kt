package app.ui.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Drawables that are not a GifDrawable are left untouched, and no error is raised for them.
 */
class LoopCountCallback(val loopCount: Int) : RequestListener<Drawable> {
    @Override
    override fun onResourceReady(obj: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (obj is GifDrawable) {
            val gifDrawable: GifDrawable = obj as GifDrawable
            // Accepts a positive count, -1 or 0; 0 takes the loop count stored in the GIF
            if (loopCount > 0 || loopCount == -1 || loopCount == 0) {
                // 0 (LOOP_INTRINSIC) makes the drawable read the count stored in the GIF.
                gifDrawable.setLoopCount(loopCount)
            } else {
                throw IllegalArgumentException("Loop count must be greater than 0, or equal to GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC")
            }
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // No op for empty callback. 
        return false
    }

}
