/*
 * A contract for adjusting a page view's properties from its float position.
 */
package app.transform

import android.view.View

interface PageTransformer {
    fun transformPage(page: View, position: Float)
}
