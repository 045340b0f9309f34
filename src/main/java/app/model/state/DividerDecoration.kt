package app.model.state

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable?  = null
    var insetDp: Int  = 0 // Inset in dp
    var orientation: Int = LinearLayoutManager.VERTICAL // Default orientation

    init {
        // Load divider from theme's listDivider attribute
        val attributes = intArrayOf(android.R.attr.listDivider)
        val typedArray = context.obtainStyledAttributes(attributes)
        divider = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight) // Space below each item
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0) // Space to the right of each item
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0..childCount - 2) { // Skip the last item
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + divider!!.intrinsicHeight

                // Calculate the start and end positions for the divider with padding
                val dividerStart = left + dpToPx(insetDp) // Apply left padding
                val dividerEnd = right // Full width on the right

                divider!!.setBounds(dividerStart, top, dividerEnd, bottom)
                divider!!.draw(c)
            }
        } else {
            // Handle horizontal divider logic
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom

            val childCount = parent.childCount
            for (i in 0..childCount - 2) { // Skip the last item
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val left = child.right + params.rightMargin
                val right = left + divider!!.intrinsicWidth

                // Calculate the start and end positions for the divider with padding
                val dividerStart = left
                val dividerEnd = bottom - dpToPx(insetDp) // Apply bottom inset

                divider!!.setBounds(dividerStart, top + dpToPx(insetDp), right, dividerEnd)
                divider!!.draw(c)
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).roundToInt()
    }
}
