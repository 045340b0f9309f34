/*
 * Scales a page uniformly by position: with minScale 0.8, position 0 keeps full size, position 0.5
 * gives 0.9, and position 1 gives 0.8.
 */
package app.transform

import android.view.View

class ScalePageTransformer(private val minScale: Float) : PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Linear interpolation from 1 to minScale
        val scaleFactor = (minScale - 1f) * position + 1f
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }
}
