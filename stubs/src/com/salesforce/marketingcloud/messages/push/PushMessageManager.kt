// Stand-in for the Marketing Cloud SDK's push manager (see MarketingCloudSdk.kt): it keeps the push
// token and the messages handed to it.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    var pushToken: String? = null
        private set
    val handledMessages = mutableListOf<RemoteMessage>()

    fun setPushToken(token: String) {
        pushToken = token
    }

    fun handleMessage(message: RemoteMessage): Boolean = handledMessages.add(message)

    companion object {
        /** No Marketing Cloud service sends pushes here, so every push is left to the app. */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = false
    }
}
