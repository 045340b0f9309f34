package com.pelrevia.digitt

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opens SecondaryActivity on screen [status] as the app does, and reads what a screen shows. */
object Screens {
    fun open(status: Int): SecondaryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", status)
        return Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get().also { SignIn.idle() }
    }

    fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    /** The shown text view that reads [text]. */
    fun find(view: View, text: String): View? = if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else view.takeIf { it is TextView && it.isShown && it.text.toString() == text }
}
