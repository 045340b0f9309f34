package app.cache

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Notification-channel helper (the preference members join the shared preferences store of
 * app.util.AudioPlayer once it is merged).
 */
object AppPreferences {
    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, channelName: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
