/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Messages that
 * SalesforceUtils.handleMessage does not take are parsed into a PushNotificationData (title, body,
 * id and a deep-link Uri). They are then shown as a notification that opens HighmarkActivity on
 * top of its parent back stack. The channel is created before every display, and one AtomicInteger
 * supplies both the notification id and the PendingIntent request code. Refreshed tokens go to the
 * server with the device id.
 */
package life.league.sharedcommon.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import life.league.core.api.setPushToken
import life.league.core.salesforce.SalesforceUtils
import life.league.core.util.BuildInfoUtils
import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.sharedcommon.application.HighmarkCommonNotifications
import life.league.sharedcommon.ui.HighmarkActivity

@AndroidEntryPoint
class HighmarkFirebaseMessagingService : Hilt_HighmarkFirebaseMessagingService() {

    @Inject
    internal lateinit var api: API

    @Inject
    internal lateinit var buildInfoUtils: BuildInfoUtils

    @Inject
    internal lateinit var highmarkCommonNotifications: HighmarkCommonNotifications

    /**
     * Counter is per service instance and starts at 0, so the first notification gets id 1.
     */
    private val currentID = AtomicInteger(0)
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Runs before each notification so the channel exists when notify is called; creating a
     * channel whose id already exists adds no second channel.
     */
    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            getString(highmarkCommonNotifications.gcmChannelId),
            getString(highmarkCommonNotifications.channelName),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = getString(
            highmarkCommonNotifications.channelDescription
        )
        notificationManager.createNotificationChannel(channel)
    }

    private fun getNewID(): Int {
        return currentID.incrementAndGet()
    }

    private fun parseNotificationData(remoteMessage: RemoteMessage): PushNotificationData {

        val message = remoteMessage.data["message"]
        // With no notification title, the data "message" doubles as the title, so a data-only push
        // still shows one; both can be null.
        val title = remoteMessage.notification?.title ?: message
        val notificationId: String? = remoteMessage.data["notification_id"]

        // catch exceptions if the uri from the push doesnt parse
        val uri = try {
            remoteMessage.data["url"]?.let { Uri.parse(it) }
        } catch (e: Exception) {
            // Null fields are logged as empty strings, and the uri falls back to null, so the
            // notification still opens HighmarkActivity, just without data.
            Log.e(
                TAG, "error parsing uri from push notifications", e,
                datadog = true, extras = mapOf(
                    "notificationBody" to (message ?: ""),
                    "notificationTitle" to (title ?: ""),
                    "notificationId" to (notificationId ?: ""),
                    "notificationType" to (remoteMessage.messageType ?: "" ))
            )
            null
        }

        return PushNotificationData(
            title,
            message,
            notificationId,
            uri
        )
    }

    private fun sendRegistrationToServer(token: String) {
        api.setPushToken(token, buildInfoUtils.uniqueDeviceId(), false)
    }

    private companion object {
        private const val TAG = "HighmarkFirebaseMessagingService"
    }

    @Suppress("SameParameterValue")
    private fun setNotificationId(intent: Intent, notificationId: String?) {
        // The extra is only added when the push carried an id, so the opened activity must cope
        // with it missing.
        notificationId?.also {
            intent.putExtra("notification_id", it)
        }
    }

    @Suppress("SameParameterValue")
    private fun showGenericNotification(
        notificationData: PushNotificationData
    ) {
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; ONE_SHOT lets the
        // intent fire once, and UPDATE_CURRENT refreshes extras of a matching PendingIntent.
        val flags: Int =
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val intent = Intent(this, HighmarkActivity::class.java)
        // If HighmarkActivity is already in the task, the activities above it are closed instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        setNotificationId(intent, notificationData.notificationId)
        intent.data = notificationData.uri

        // The parent stack comes from HighmarkActivity's declared parents, so pressing back from
        // the opened screen moves up through them instead of leaving the app.
        val backStackBuilder = TaskStackBuilder.create(this)
        backStackBuilder.addParentStack(HighmarkActivity::class.java)
        backStackBuilder.addNextIntent(intent)
        // The same number is both request code and notification id; for example the third shown
        // push uses 3 for each, keeping its PendingIntent distinct from earlier ones.
        val id = getNewID()
        val pendingIntent = backStackBuilder.getPendingIntent(id, flags)
        val notificationBuilder = NotificationCompat.Builder(
            this,
            getString(
                highmarkCommonNotifications.gcmChannelId
            )
        )
            .setSmallIcon(highmarkCommonNotifications.notificationSmallIcon)
            .setColor(
                ContextCompat.getColor(
                    this,
                    highmarkCommonNotifications.notificationColor
                )
            )
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        notificationManager.notify(id, notificationBuilder.build())
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // First, judge if the push notification is SalesForce.
        // If it is, let SalesForce take over.
        // If not, let HighMark take over and display the notification.
        if (!SalesforceUtils.handleMessage(message)) {
            // The channel must exist before showGenericNotification posts to it.
            createNotificationChannel()
            showGenericNotification(parseNotificationData(message))
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        // Each new token is sent at once, so the server's token for this device follows every
        // refresh.
        sendRegistrationToServer(refreshedToken)
    }

    data class PushNotificationData(
        val title: String?,
        val body: String?,
        val notificationId: String?,
        val uri: Uri?
    )
}
