package app.ui.adapter

import android.graphics.drawable.Drawable
import k6.c
import o6.f_2

/**
 * Drawables that are not a c are left untouched, and no error is raised for them.
 */
class LoopCountCallback(val loopCount: Int) : f_2<Drawable> {
    @Override
    override fun a(obj: Drawable?) {
        if (obj is c) {
            val gifDrawable: c = obj as c
            // Accepts a positive count, -1 or 0; 0 takes the loop count stored in the GIF
            if (loopCount > 0 || loopCount == -1 || loopCount == 0) {
                val currentLoopCount: Int = if (loopCount == 0) {
                    val totalLoopCount = gifDrawable.r.a
                    val loopCount: Int = totalLoopCount.a.g()
                    // A stored count of 0 becomes -1, so the count written to x is never 0.
                    if (loopCount != 0) loopCount else -1
                } else {
                    loopCount
                }
                gifDrawable.x = currentLoopCount
            } else {
                throw IllegalArgumentException("Loop count must be greater than 0, or equal to GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC")
            }
        }
    }

    override fun b() {
        // No op for empty callback. 
    }

}
