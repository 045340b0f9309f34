/*
 * Applies each wrapped transformer to the same page in list order, so later transformers overwrite
 * properties set by earlier ones.
 */
package app.transform

import android.view.View

class CompositePageTransformer(private val transformers: List<PageTransformer>) : PageTransformer {
    override fun transformPage(page: View, position: Float) {
        for (transformer in transformers) {
            transformer.transformPage(page, position)
        }
    }

}
