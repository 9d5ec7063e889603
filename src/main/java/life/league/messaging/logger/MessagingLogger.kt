package life.league.messaging.logger

import life.league.core.util.Log

/** Error log of the messaging module, as [life.league.livechat.logger.LiveChatLogger] is for live chat. */
object MessagingLogger {

    @JvmStatic
    fun e(
        tag: String,
        message: String? = null,
        throwable: Throwable? = null,
        enabled: Boolean = true
    ) {
        Log.e(tag, message ?: "Generic error from messaging module", throwable, enabled, moduleName = "messaging")
    }
}
