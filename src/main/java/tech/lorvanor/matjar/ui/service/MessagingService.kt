/*
 * Firebase messaging service that turns each incoming push into a local notification and hands
 * each refreshed registration token to the repository. The repository comes from Koin lazily, on
 * first use, so a message alone never resolves it. Notifications go to the channel named by
 * default_notification_channel_id, created on demand.
 */
package tech.lorvanor.matjar.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.koin.android.ext.android.inject

import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.repository.Repository

class MessagingService : FirebaseMessagingService() {
    private val TAG = "FCM"
    private val repository: Repository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android 8 and later need a channel before notifying. Creating a channel that already
        // exists does nothing, so doing it for every message still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // Null for data-only messages; title and text are then null, and only the icon, sound,
        // colour and vibration remain.
        val notification = remoteMessage.notification
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(notification?.title)
                .setContentText(notification?.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification?.body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(defaultSoundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notification_bill)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setColorized(true)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelId)
        }

        // A fixed id of 101 means each new message replaces any notification from an earlier one
        // that is still showing.
        notificationManager.notify(101, notificationBuilder.build())
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Log.i(TAG, "onTokenRefresh")
        // Passes the new token to the repository, which decides how it is kept.
        repository.insertFcmToken(refreshedToken)
    }
}
