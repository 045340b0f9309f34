/*
 * Opens SecondaryActivity on status 6 with AppState.languageCode set to a terms address, then
 * clears that field and recreates the activity. The recreated fragment's web view must still load
 * the first address, so the page keeps the address across recreation instead of reading AppState
 * again.
 */
package language

import android.content.Intent
import android.webkit.WebView
import app.model.state.AppState
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The terms page (SecondaryActivity status 6): the web page of the home data's terms address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TermsPageTest {
    /** The screen created again (rotation): the page comes back with its address. */
    @Test
    fun termsPageLoadsItsAddressAfterTheScreenIsCreatedAgain() {
        AppState.languageCode = "https://example.com/terms"
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 6)
        val controller = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup()
        // Cleared before recreate: if the new screen read AppState again, it would get an empty
        // address and the assertion would fail.
        AppState.languageCode = ""
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().first()
        assertEquals("https://example.com/terms", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
