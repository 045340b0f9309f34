/*
 * Signs in, starts MainActivity so the home data loads, and then opens SecondaryActivity on
 * contact screen 5. Each contact row is found by its shown text and clicked, and the intent the
 * activity recorded is checked: a view link, a mail chooser wrapping the address, and a dial
 * intent. Statuses 6 and 7 then each load a page under the server's base address in their web
 * view.
 */
package contactus

import android.content.Intent
import android.webkit.WebView
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.Screens
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Help and contact (status 5): WhatsApp link, email chooser, dialler; terms and FAQ (6 / 7) show the home data's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HelpAndContactTest : ServerTestBase() {

    @Test
    fun contactRowsOpenWhatsAppMailAndDiallerAndTermsAndFaqShowTheHomePages() {
        SignIn.asUser(server, "03001234567", "12345")
        // The home data holds the page addresses checked at the end; the 3000 ms idle gives its
        // call time to finish.
        Robolectric.buildActivity(MainActivity::class.java).setup() // the home data gives the page addresses
        SignIn.idle(3000)

        val contact = Screens.open(5)
        // Clicks the shown text view and returns the next recorded start; the !! fails at once if
        // no such text is shown.
        fun tap(text: String): Intent = Screens.find(contact.window.decorView, text)!!.performClick().let { shadowOf(contact).nextStartedActivity }
        val chat = tap("WhatsApp")
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/92800000000", chat.action to chat.dataString)
        val mail = tap("support@example.com")
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        // The chooser wraps the mail intent, whose address array must hold exactly that one
        // address.
        assertEquals("support@example.com", mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val dial = tap("0800-00000")
        // The dialled data is the shown number without its dash.
        assertEquals(Intent.ACTION_DIAL to "tel:080000000", dial.action to dial.dataString)

        for ((status, page) in listOf(6 to "/pages/tnc", 7 to "/pages/faq")) {
            val webView = Screens.open(status).findViewById<WebView>(R.id.webView)
            // The expected address is the server's base address plus the page path, so the pages
            // come from the home data this server sent.
            assertEquals(server.baseUrl() + page, shadowOf(webView).lastLoadedUrl)
        }
    }
}
