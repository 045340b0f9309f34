package app.ui.adapter

import android.graphics.drawable.Drawable
import o6.f_2

/**
 * Ignores every value passed to both callbacks.
 */
class NoOpDrawableCallback : f_2<Drawable> {

    @Override
    override fun a(obj: Drawable?) {
    }

    @Override
    override fun b() {
    }

}
