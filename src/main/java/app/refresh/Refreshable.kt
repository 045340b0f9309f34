package app.refresh

/** A view or screen that reloads its content when asked (ActionClickListener2's default branch). */
interface Refreshable {
    fun refresh()
}
