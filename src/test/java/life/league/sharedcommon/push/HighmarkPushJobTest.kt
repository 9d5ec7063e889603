package life.league.sharedcommon.push

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import life.league.sharedcommon.application.HighmarkCommonNotifications
import life.league.sharedcommon.ui.HighmarkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push that is not the marketing service's shows as a notification titled with its message;
 * tapping it opens the app's activity on the push's link, carrying its notification id.
 */
@RunWith(RobolectricTestRunner::class)
class HighmarkPushJobTest {

    @Test
    fun aPushShowsAsANotificationThatOpensItsLinkInTheApp() {
        // Hilt's injection needs the app's component, so the service is given what it would inject.
        val service = Robolectric.buildService(HighmarkFirebaseMessagingService::class.java).get()
        service.highmarkCommonNotifications = HighmarkCommonNotifications()

        service.onMessageReceived(
            RemoteMessage.Builder("member@push")
                .addData("message", "Your claim was paid")
                .addData("url", "https://app.example/claims/7")
                .addData("notification_id", "n-7")
                .build()
        )

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your claim was paid", shadowOf(notification).contentTitle)
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL) // a tap dismisses it
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(HighmarkActivity::class.java.name, opened.component?.className)
        assertEquals("https://app.example/claims/7", opened.dataString)
        assertEquals("n-7", opened.getStringExtra("notification_id"))
    }
}
