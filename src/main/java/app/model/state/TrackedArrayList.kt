/*
 * An ArrayList whose removeAt and size only delegate to ArrayList.
 */
package app.model.state

class TrackedArrayList<T> : java.util.ArrayList<T>() {

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    override val size: Int
        get() {
            return super.size
        }
}
