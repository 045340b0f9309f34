/*
 * Adds a fixed 20-pixel gap around RecyclerView items so that neighbouring items share one gap
 * instead of two. getItemOffsets picks a mode from the layout manager on its first call and caches
 * it. In every mode each item gets spacing on the leading side and across the cross axis.
 * Trailing-side spacing goes only to the last item, last column or last row.
 */
package app.model.state

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val linearType = 1
    private val gridType = 2
    private var spacing = 20
    /**
     * -1 means not yet detected, and 0 marks a horizontal linear layout. Once set it is never
     * reset, so swapping the layout manager later keeps the first mode.
     */
    private var layoutType = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        if (layoutType == -1) {
            layoutType = when (layoutManager) {
                is GridLayoutManager -> gridType
                else -> if (layoutManager!!.canScrollHorizontally()) {
                    0
                } else {
                    linearType
                }
            }
        }

        when (layoutType) {
            0 -> {
                outRect.left = spacing
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }

            linearType -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }

            gridType -> {
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount

                    // Rounded up: 7 items over 3 spans gives rows = 3, so position 6 in the last
                    // row gets bottom spacing.
                    val rows = (itemCount + spanCount - 1) / spanCount

                    outRect.left = spacing
                    // With 3 spans, positions 2, 5 and 8 get right spacing; position 5 lies in row
                    // 5 / 3 = 1.
                    outRect.right = if (position % spanCount == spanCount - 1) spacing else 0
                    outRect.top = spacing
                    outRect.bottom = if (position / spanCount == rows - 1) spacing else 0
                }
            }
        }
    }
}
