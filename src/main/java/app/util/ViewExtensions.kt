/*
 * Null-tolerant forms of ViewUtils show and hide; a null receiver does nothing.
 */
package app.util

import android.view.View

fun View?.show() { if (this != null) ViewUtils.show(this) }

fun View?.hide() { if (this != null) ViewUtils.hide(this) }
