/*
 * Sets elevation to maxElevation times position; for example, a maxElevation of 8 at position 0.5
 * gives 4.
 */
package app.transform

import android.view.View

class ElevationPageTransformer(private val maxElevation: Float) : PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Linear interpolation from 0 to maxElevation
        page.elevation = (maxElevation - 0f) * position + 0f
    }
}
