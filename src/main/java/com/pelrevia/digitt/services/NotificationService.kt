/*
 * Turns Firebase Cloud Messaging pushes into system notifications and stores each new messaging
 * token in AppState. onMessageReceived reads the "isNotificationEnabled" preference, which
 * defaults to true. Only when that is true and the message has a notification payload does it
 * unpack the fields into showNotification. showNotification picks a tap target, downloads any icon
 * and image with downloadBitmap, and builds either a big-picture or a big-text notification. It
 * makes sure the channel exists on Android O and later, posts the notification, then posts true to
 * AppState.wifiEnabledLive. showSimpleNotification follows the same path with fixed sub text, no
 * deep link and no exception handling.
 */
package com.pelrevia.digitt.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.StartingActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationCompat.BigPictureStyle as PictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle as TextStyle
import app.model.state.AppState
import app.util.AudioPlayer
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class NotificationService : FirebaseMessagingService() {

    @SuppressLint("CheckResult")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The preference read is asynchronous, so the notification is built inside the subscriber.
        // Data-only messages have a null notification and are dropped here.
        AudioPlayer.getBoolean(this, "isNotificationEnabled", true).subscribe { isEnabled ->
            val notification = remoteMessage.notification
            if (isEnabled == true && notification != null) {
                val title = notification.title
                // The sub text is the title again, so a titled message shows its title twice.
                val subText = notification.title
                val text = notification.body
                val color = notification.color
                // Kotlin's toString on a null Uri gives the text "null". This summary is only used
                // when an image bitmap was obtained, so that text is never displayed.
                val summaryText = notification.imageUrl.toString()
                val imageUrl = notification.imageUrl
                // The payload's icon field is treated as a URL and downloaded as the large icon.
                val largeIconUrl = notification.icon
                val deepLink = notification.link?.toString()
                showNotification(
                    title,
                    subText,
                    text,
                    largeIconUrl,
                    color,
                    summaryText,
                    imageUrl?.toString(),
                    deepLink
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        // A new token only replaces the field in AppState; any exception is just printed.
        try {
            AppState.fcmToken = token
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every step runs inside one try block. Any failure, such as a bad colour string or a channel
     * error, prints the exception, and nothing is shown. Both bitmap downloads block the calling
     * thread.
     */
    fun showNotification(
        title: String?,
        subText: String?,
        text: String?,
        largeIconUrl: String?,
        color: String?,
        summaryText: String?,
        imageUrl: String?,
        deepLink: String?
    ) {
        try {
            val intent: Intent
            // A non-empty deep link opens whatever activity handles that URI through ACTION_VIEW.
            // Otherwise the tap restarts StartingActivity in a fresh task, clearing any existing
            // one.
            if (deepLink != null && deepLink.length > ZERO) {
                intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(deepLink)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                intent = Intent(this, StartingActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            val channelId = getString(R.string.notification_channel_id)
            // raw notification sound resource
            val soundUri =
                Uri.parse("android.resource://" + packageName + "/" + R.raw.notification_audio)

            // The current time in milliseconds is truncated to an Int for the notification id.
            // Notifications posted in different milliseconds get different ids and stack, while
            // two in the same millisecond would replace each other.
            val notificationId = System.currentTimeMillis().toInt()
            val pendingFlag: Int
            // On Android 12 and later a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there. Older versions use FLAG_ONE_SHOT, which lets the
            // intent fire only once. Request code 0 is used for every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingFlag = PendingIntent.FLAG_IMMUTABLE
            } else {
                pendingFlag = PendingIntent.FLAG_ONE_SHOT
            }
            val contentIntent = PendingIntent.getActivity(this, 0, intent,
                pendingFlag
            )

            var largeIconBitmap: Bitmap? = null
            var fireImageBitmap: Bitmap? = null

            // A failed download leaves the bitmap null; it does not stop the notification.
            if (largeIconUrl != null) {
                largeIconBitmap = downloadBitmap(largeIconUrl)
            }
            if (imageUrl != null) {
                fireImageBitmap = downloadBitmap(imageUrl.toString())
            }
            val mBuilder = NotificationBuilder(this, channelId)
            val bitmapStyle = PictureStyle()
            val textStyle = TextStyle()

            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
                mBuilder.setContentTitle(title)
                mBuilder.setContentIntent(contentIntent)

                mBuilder.setContentText(text)
                mBuilder.setAutoCancel(true)
                mBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
                mBuilder.setSound(soundUri)

                if (subText != null && subText.length > ZERO) {
                    mBuilder.setSubText(subText)
                }
                // Color.parseColor accepts forms like "#RRGGBB", so "#FF5722" sets an orange
                // accent. An unparseable value throws, and the outer catch then drops the whole
                // notification.
                if (color != null && color.length > ZERO) {
                    mBuilder.setColor(Color.parseColor(color))
                }

                // A downloaded image is used both as the large icon and as the expanded picture.
                // In that case the separately downloaded icon appears only as the expanded large
                // icon, and may be null. Without an image, the body text is shown in expandable
                // big-text form.
                if (fireImageBitmap != null) {
                    //Add the Big image
                    mBuilder.setLargeIcon(fireImageBitmap)
                    bitmapStyle?.bigPicture(fireImageBitmap)
                    bitmapStyle?.bigLargeIcon(largeIconBitmap)
                    bitmapStyle?.setSummaryText(summaryText)
                    mBuilder.setStyle(bitmapStyle)
                } else {
                    textStyle?.bigText(text)
                    mBuilder.setStyle(textStyle)
                }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only on Android O and later. Re-creating a channel with an existing
            // id does not change its sound or importance, so the first settings registered stay in
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name), importance
                )
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(soundUri, audioAttributes)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(notificationId, mBuilder.build())
            // Every successfully posted notification sets wifiEnabledLive to true, posted so it is
            // safe off the main thread.
            AppState.wifiEnabledLive.postValue(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The image argument is turned into a URL with toString, so any object whose text is a URL
     * works. Unlike showNotification, exceptions here reach the caller.
     */
    fun showSimpleNotification(
        imageUrl: Any?,
        title: String?,
        text: String?
    ) {
        val intent = Intent(this, com.pelrevia.digitt.view.activity.StartingActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        val channelId = getString(R.string.notification_channel_id)
        // raw notification sound resource
        val soundUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.notification_audio)
        val notificationId = System.currentTimeMillis().toInt()
        val pendingFlag: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlag = PendingIntent.FLAG_IMMUTABLE
        } else {
            pendingFlag = PendingIntent.FLAG_ONE_SHOT
        }
        val contentIntent = PendingIntent.getActivity(this, 0, intent,
            pendingFlag
        )
        var fireImageBitmap: Bitmap? = null

        if (imageUrl != null) {
            fireImageBitmap = downloadBitmap(imageUrl.toString())
        }

        val mBuilder = NotificationBuilder(this, channelId)
        val bitmapStyle = PictureStyle()
        val textStyle = TextStyle()

        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        mBuilder.setContentTitle(title)
        mBuilder.setContentIntent(contentIntent)

        mBuilder.setContentText(text)
        mBuilder.setAutoCancel(true)
        mBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
        mBuilder.setSound(soundUri)
        mBuilder.setSubText("Sub Text")

        if (fireImageBitmap != null) {
            mBuilder.setLargeIcon(fireImageBitmap)
            bitmapStyle?.bigPicture(fireImageBitmap)
            // Passing null to bigLargeIcon hides the large icon when the notification is expanded,
            // leaving only the picture.
            bitmapStyle?.bigLargeIcon(null)
            mBuilder.setStyle(bitmapStyle)
        } else {
            textStyle?.bigText(text)
            mBuilder.setStyle(textStyle)
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(
                channelId,
                getString(R.string.app_name), importance
            )
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(notificationId, mBuilder.build())
        AppState.wifiEnabledLive.postValue(true)
    }

    companion object {
        const val ZERO = 0

        /**
         * Returns null on any failure. A null or malformed URL, a non-HTTP scheme that fails the
         * cast, a network error and undecodable data all end up in the empty catch.
         */
        @JvmStatic
        fun downloadBitmap(url: String?): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    // use closes the stream even when decoding throws. decodeStream itself returns
                    // null for data that is not an image.
                    bitmap = input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // The connection is released whether or not reading succeeded.
                    connection.disconnect()
                }
            } catch (ignored: Exception) {

            }
            return bitmap
        }

    }

}
