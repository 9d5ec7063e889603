// Stand-in for the Marketing Cloud SDK's notification options (see MarketingCloudSdk.kt).
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context

class NotificationCustomizationOptions private constructor(
    val smallIconResId: Int,
    val launchIntentProvider: ((Context, NotificationMessage) -> PendingIntent?)?,
    val channelIdProvider: ((Context, NotificationMessage) -> String)?,
) {
    companion object {
        @JvmStatic
        fun create(
            smallIconResId: Int,
            launchIntentProvider: ((Context, NotificationMessage) -> PendingIntent?)?,
            channelIdProvider: ((Context, NotificationMessage) -> String)?,
        ) = NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider)
    }
}

/** A push notification of Marketing Cloud: the URL it opens, if any. */
class NotificationMessage(private val url: String?) {
    fun url(): String? = url
}
