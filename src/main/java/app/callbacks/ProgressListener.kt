/*
 * Single-method callback that receives a progress value as a Float.
 */
package app.callbacks

interface ProgressListener {
    fun onProgressChanged(progress: Float)
}
