/*
 * Two tests drive the app's services under Robolectric. The first builds the messaging service
 * directly, gives it a token and notification payloads, and reads the posted notifications from
 * the shadow NotificationManager. It then turns notifications off through the settings screen and
 * checks that a second push posts nothing. The second test launches the splash to capture the
 * service it starts, builds that service from the captured intent, removes the task, and checks
 * the session state, the stored last login and that the service stopped itself.
 */
package com.pelrevia.digitt.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import app.model.state.AppState
import app.settings.AppSettingFragment
import app.util.AudioPlayer
import com.google.firebase.messaging.RemoteMessage
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.view.activity.StartingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** The app's services: push messages (token, notification, settings switch) and the app-kill service of the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AppServicesTest : ServerTestBase() {

    /**
     * Twenty rounds of idling with 20 ms sleeps, about 400 ms in all, let main-looper work and
     * posts from other threads finish before each assertion.
     */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun pushMessageShowsANotificationUntilSettingsTurnThemOff() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", AppState.fcmToken)

        // "gcm.n.e" set to "1" marks the bundle as a notification message, so RemoteMessage
        // exposes the title, body and link from the gcm.n keys; each push settles before
        // returning.
        fun push(title: String) = service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1",
            "gcm.n.title" to title, "gcm.n.body" to "Your cash has arrived", "gcm.n.link" to "digitt://home"))).also { settle() }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        push("Cash received")
        // single() also fails if more than one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Cash received", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your cash has arrived", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(app.getString(com.pelrevia.digitt.R.string.notification_channel_id), shown.channelId)
        // The payload's link becomes the data of the pending intent that opens when the
        // notification is tapped.
        assertEquals("digitt://home", shadowOf(shown.contentIntent).savedIntent.dataString)
        // The channel's sound URI ends with the raw resource id, so its last path segment parsed
        // as an int equals R.raw.notification_audio.
        assertEquals(com.pelrevia.digitt.R.raw.notification_audio, 
            app.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId).sound.lastPathSegment!!.toInt())

        // Status 3 makes SecondaryActivity show the settings screen.
        val settings = Robolectric.buildActivity(SecondaryActivity::class.java,
            Intent(app, SecondaryActivity::class.java).putExtra("Status", 3)).setup().get()
        settle()
        val screen = settings.supportFragmentManager.fragments.first { it is AppSettingFragment } as AppSettingFragment
        // The switch starts on, so one click turns it off, as the next assertion checks.
        screen.binding.enableSwitch.performClick()
        settle()
        assertFalse(screen.binding.enableSwitch.isChecked)
        push("Muted")
        // The count is still one, so the muted push added no notification.
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun splashStartsTheKillServiceWhichEndsTheSessionWhenTheTaskGoes() {
        val app = RuntimeEnvironment.getApplication()
        // Only setup runs here; the shadow application records the service start the splash makes
        // instead of running it.
        Robolectric.buildActivity(StartingActivity::class.java).setup()
        val started = shadowOf(app).nextStartedService
        assertEquals(AppKillService::class.java.name, started.component!!.className)

        AppState.isConnectedLive.value = true
        AppState.connectedBssid = "session-1"
        AudioPlayer.putString(app, "newLastLogin", "Mon 01 Jan 24, 10:00 AM").subscribe()
        // Built from the captured intent so the service gets what the splash sent; startCommand(0,
        // 1) passes no flags and start id 1.
        val service = Robolectric.buildService(AppKillService::class.java, started).create().startCommand(0, 1).get()
        // Removing the task is what ends the session: the live flag goes false, the session value
        // is emptied, the last login is copied and the service stops itself.
        service.onTaskRemoved(Intent())
        settle()
        assertEquals(false, AppState.isConnectedLive.value)
        assertEquals("", AppState.connectedBssid)
        // subscribe runs the assertion on the emitted value: the value stored under "newLastLogin"
        // is expected under "lastLogin".
        AudioPlayer.getString(app, "lastLogin", "").subscribe { assertEquals("Mon 01 Jan 24, 10:00 AM", it) }
        assertEquals(true, shadowOf(service).isStoppedBySelf)
    }
}
