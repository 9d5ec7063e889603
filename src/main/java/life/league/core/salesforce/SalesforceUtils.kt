/*
 * Wires the Salesforce Marketing Cloud SDK into the app for push messages and contact
 * registration. init must run first with the app's credentials: it sets up notifications to open
 * either the push's URL or the main activity, and holds registration back until a contact key
 * exists. handleMessage, setToken and registerUser go through MarketingCloudSdk.requestSdk, so
 * their work runs once the SDK instance is available rather than right away. registerUser supplies
 * the contact key that lets the held-back registration go ahead.
 */
package life.league.core.salesforce

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.DrawableRes

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage

import java.util.Random

object SalesforceUtils {

    /**
     * Attribute name under which registerUser stores the optional email on the contact.
     */
    private const val EMAIL_ATTR_KEY = "Email Address"

    fun init(
        application: Application,
        @DrawableRes icon: Int,
        salesforceConfig: SalesforceConfig,
        mainActivity: Class<out Activity>,
        enableSalesforceLogging: Boolean
    ) {
        // Verbose SDK logging to the Android log is switched on only when the caller asks;
        // otherwise the SDK's default log level stays as is.
        if (enableSalesforceLogging) {
            // Enable verbose logging
            MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        }
        val builder = MarketingCloudConfig.Companion.builder()
            .apply {
                setApplicationId(salesforceConfig.appId)
                setAccessToken(salesforceConfig.accessToken)
                setSenderId(salesforceConfig.senderId)
                setMarketingCloudServerUrl(salesforceConfig.serverUrl)
                setMid(salesforceConfig.mid)
                setAnalyticsEnabled(true)
                setPiAnalyticsEnabled(true)
                // Set custom notification pending intents (FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT)
                setNotificationCustomizationOptions(
                    NotificationCustomizationOptions.create(
                        icon,
                        { context, notificationMessage ->
                            createNotificationIntent(
                                mainActivity,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                                context,
                                notificationMessage
                            )
                        },
                        null
                    )
                )
                // Holds the device's registration until registerUser sets a contact key, so init
                // on its own does not register the device.
                setDelayRegistrationUntilContactKeyIsSet(true)
            }
        // The status callback acts only on a degraded start-up: if location features failed and
        // Google Play services reports a user-resolvable problem, a system notification prompts
        // the user to fix it; every other outcome is ignored.
        MarketingCloudSdk.init(application, builder.build(application)) { status ->
            if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                if (status.locationsError() &&
                    GoogleApiAvailability.getInstance().isUserResolvableError(status.playServicesStatus())
                ) {
                    GoogleApiAvailability.getInstance()
                        .showErrorNotification(application, status.playServicesStatus())
                }
            }
        }
    }

    private fun createNotificationIntent(
        mainActivity: Class<out Activity>,
        flags: Int,
        context: Context,
        notificationMessage: NotificationMessage
    ): PendingIntent {
        // A new random request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the intent of a notification already shown.
        val requestCode = Random().nextInt()
        val uri = notificationMessage.url()
        // A null or empty URL falls back to launching mainActivity; any other URL, such as a
        // deeplink, is opened with ACTION_VIEW so a matching activity can handle it.
        return if (uri == null || uri.isEmpty()) {
            PendingIntent.getActivity(context, requestCode, Intent(context, mainActivity), flags)
        } else {
            // handle the url from the push notification (i.e. deeplink)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            PendingIntent.getActivity(context, requestCode, intent, flags)
        }
    }

    /**
     * Returns true as soon as the message is recognised as a Marketing Cloud push, before the SDK
     * has processed it; false tells the caller to handle the message itself.
     */
    fun handleMessage(message: RemoteMessage): Boolean {
        // Check to see if this is a message intended for the MarketingCloudSDK
        if (PushMessageManager.isMarketingCloudPush(message)) {
            // If it is, send the message to the SDK via the PushMessageManager
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.handleMessage(message)
            }
            return true
        }
        return false
    }

    /**
     * The token reaches the push manager only once the SDK is available, so this call returns
     * before the token is stored.
     */
    fun setToken(token: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.setPushToken(token)
        }
    }

    /**
     * Sets userId as the contact key, which releases the registration held back in init; the email
     * attribute is added only when one is given, and commit sends both edits together.
     */
    fun registerUser(userId: String, email: String? = null) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager
                .edit()
                .setContactKey(userId)
                .apply {
                    email?.let {
                        setAttribute(EMAIL_ATTR_KEY, it)
                    }
                }
                .commit()
        }
    }

    /**
     * Credentials and endpoint that init copies field by field into the SDK builder.
     */
    data class SalesforceConfig(
        val appId: String,
        val accessToken: String,
        val senderId: String,
        val serverUrl: String,
        val mid: String
    )
}
