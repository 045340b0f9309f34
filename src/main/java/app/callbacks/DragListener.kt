/*
 * Callback pair for the start and end of a drag, the end passing shouldFav.
 */
package app.callbacks

interface DragListener {
    fun onDragStart()
    fun onDragEnd(shouldFav: Boolean)
}
