package app.util

import android.view.View

fun View?.show() = ViewUtils.show(this)

fun View?.hide() = ViewUtils.hide(this)
