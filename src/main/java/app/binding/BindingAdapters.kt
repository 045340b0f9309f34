package app.binding

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The binding classes' text and drawable setters, one class for the names the bindings import
 * (adapters, bindingadapters, app.adapters, ...). Both hand on to the data-binding library's
 * TextViewBindingAdapter.
 */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) = TextViewBindingAdapter.setDrawableEnd(view, drawable)
}
