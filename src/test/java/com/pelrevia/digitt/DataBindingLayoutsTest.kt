/*
 * Reads the generated mapper's Java source with a regular expression to pair each layout tag with
 * the binding class its getDataBinder case returns. It then inflates each layout in a themed
 * activity and compares the class it gets. Mismatches and inflation failures are collected into
 * one list, so a single run reports every bad layout instead of stopping at the first.
 */
package com.pelrevia.digitt

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout the app mapper lists inflates through DataBindingUtil into the class the mapper names for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // layout name -> class, as the mapper's getDataBinder cases pair them
        val cases = Regex(""""layout/(\w+)_0"\.equals\(tag\)\)\s*\{[^}]*?return new ([\w.]+)\(""")
            .findAll(File("src/main/java/com/pelrevia/digitt/DataBinderMapperImpl.java").readText())
            .associate { it.groupValues[1] to it.groupValues[2].substringAfterLast('.') }
        // The count pins the regex: if the mapper's formatting changes and the pattern matches
        // fewer cases, this fails instead of passing on a shorter list.
        assertEquals(123, cases.size)

        // The theme is set on the activity before setup runs, so it is in place when the activity
        // is created.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val mapper = DataBinderMapperImpl()
        val wrong = cases.mapNotNull { (layout, expected) ->
            val id = mapper.getLayoutId("layout/${layout}_0")
            // runCatching keeps an inflation exception for the entry's message, such as "name:
            // expected XBinding, got InflateException…", instead of ending the loop.
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false) }
            val got = binding.getOrNull()?.javaClass?.simpleName
            if (got == expected) null else "$layout: expected $expected, got ${got ?: binding.exceptionOrNull()}"
        }
        // The joined list is the failure message, with one line for each wrong layout.
        assertTrue(wrong.joinToString("\n"), wrong.isEmpty())
    }
}
