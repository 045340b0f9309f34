package app.model.state

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    private val spanCount: Int  = 4// Number of columns in the grid
    private val spacing: Int = 40 //spacing in pixels
    private val includeEdge: Boolean = false // Whether to include edge spacing

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        if (includeEdge) {
            // Spacing to the left and right of each item
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Add top spacing for the first row
            if (position < spanCount) {
                outRect.top = spacing
            }
            // Add bottom spacing for all items
            outRect.bottom = spacing
        } else {
            // Spacing between the left and right edges of the item
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Add top spacing for rows after the first row
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
