package app.sendmoney

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.viewpager2.widget.ViewPager2
import app.di.ApplicationComponent
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.AppTestBase
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.awaitFragment
import com.pelrevia.digitt.view.activity.SendMoneyActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver

/** Send money with the contacts permission given: the device contacts are synced (type 27) into the contacts table, wallets marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ContactSyncTest : AppTestBase() {

    @Test
    fun deviceContactsAreSyncedIntoTheContactsTable() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Granted before launch so the contacts read is allowed as soon as the page starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Every query to the contacts authority gets the same two-row cursor, whatever its URI,
        // projection or selection. Insert, update and delete do nothing and report no rows.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            // The first number carries a dash and a space and the second is digits only, so the
            // expected list below shows the stored number with the separators stripped.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER))
                .apply { addRow(arrayOf("Bilal Ahmed", "0311-123 4567")); addRow(arrayOf("Sana", "03337654321")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, v: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        signIn()
        // Switching the pager to index 1 brings up the send-to-wallet page, and awaiting its
        // fragment starts the sync.
        launch(SendMoneyActivity::class.java).apply { findViewById<ViewPager2>(R.id.view_pager).currentItem = 1 }.awaitFragment<DigittSendMoneyFragment>()

        val dao = (app.generatedComponent() as ApplicationComponent).contactsDatabaseProvider.get().contactsDao()
        // The rows appear some time after launch, so this polls until both exist. If the default
        // 15 seconds run out, idleUntil returns false, which is ignored here, and the assertion
        // below fails on the short list.
        AppApi.idleUntil { runBlocking { dao.lookupField("").first() }.size == 2 }
        // Each row is flattened to "name number type" and sorted, so the check does not depend on
        // the DAO's row order. Only the first contact is expected to be marked as a wallet; the
        // other is marked as an invite.
        assertEquals(listOf("Bilal Ahmed 03111234567 wallet", "Sana 03337654321 invite"),
            runBlocking { dao.lookupField("").first() }.map { "${it.name} ${it.number} ${it.type}" }.sorted())
    }
}
