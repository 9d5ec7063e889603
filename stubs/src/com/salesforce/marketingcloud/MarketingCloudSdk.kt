// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk,
// not served). Marketing Cloud is an outside push and marketing service: init completes at once,
// and the SDK keeps the push token, contact key and attributes it is given, sending nothing.
package com.salesforce.marketingcloud

import android.content.Context
import android.util.Log
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor(val config: MarketingCloudConfig) {
    val pushMessageManager = PushMessageManager()
    val registrationManager = RegistrationManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()
        private var logLevel = MCLogListener.ERROR
        private var logListener: MCLogListener? = null

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }

        @JvmStatic
        fun setLogListener(listener: MCLogListener?) {
            logListener = listener
        }

        @JvmStatic
        @Synchronized
        fun init(context: Context, config: MarketingCloudConfig, listener: (InitializationStatus) -> Unit) {
            // The Marketing Cloud SDK initializes in the background and calls the listener later.
            // This stub ignores context, reports SUCCESS at once on the caller's thread while
            // holding the lock, and at once hands the new instance to every requestSdk listener
            // that was waiting.
            val sdk = MarketingCloudSdk(config).also { instance = it }
            logListener?.takeIf { logLevel <= MCLogListener.VERBOSE }
                ?.out(MCLogListener.VERBOSE, "MarketingCloudSdk", "initialized for ${config.applicationId}", null)
            listener(InitializationStatus(InitializationStatus.Status.SUCCESS))
            waiting.toList().also { waiting.clear() }.forEach { it.ready(sdk) }
        }

        /** Calls back at once when initialized, else once init has run. */
        @JvmStatic
        @Synchronized
        fun requestSdk(listener: WhenReadyListener) {
            instance?.let { listener.ready(it) } ?: waiting.add(listener)
        }
    }
}

interface MCLogListener {
    fun out(level: Int, tag: String, message: String, throwable: Throwable?)

    class AndroidLogListener : MCLogListener {
        override fun out(level: Int, tag: String, message: String, throwable: Throwable?) {
            Log.println(level, tag, message)
        }
    }

    companion object {
        const val VERBOSE = Log.VERBOSE
        const val ERROR = Log.ERROR
    }
}

class InitializationStatus(private val status: Status) {
    enum class Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY }

    fun status(): Status = status

    /** No location services are used here, so there is never a location error. */
    fun locationsError(): Boolean = false

    /**
     * This stub always gives 0, which is ConnectionResult.SUCCESS. The SDK reports the Google Play
     * services availability code it found during init.
     */
    fun playServicesStatus(): Int = 0
}

class MarketingCloudConfig private constructor(
    val applicationId: String,
    val accessToken: String,
    val senderId: String,
    val marketingCloudServerUrl: String,
    val mid: String,
    val analyticsEnabled: Boolean,
    val piAnalyticsEnabled: Boolean,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
    val delayRegistrationUntilContactKeyIsSet: Boolean,
) {
    class Builder {
        private var applicationId = ""
        private var accessToken = ""
        private var senderId = ""
        private var serverUrl = ""
        private var mid = ""
        private var analytics = false
        private var piAnalytics = false
        private var notificationOptions: NotificationCustomizationOptions? = null
        private var delayRegistration = false

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMarketingCloudServerUrl(value: String) = apply { serverUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analytics = value }
        fun setPiAnalyticsEnabled(value: Boolean) = apply { piAnalytics = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { notificationOptions = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistration = value }

        fun build(context: Context) = MarketingCloudConfig(
            applicationId, accessToken, senderId, serverUrl, mid, analytics, piAnalytics,
            notificationOptions, delayRegistration,
        )
    }

    companion object {
        fun builder() = Builder()
    }
}
