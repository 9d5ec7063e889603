/*
 * Routes live chat error logs to the shared logger, tagging each with the livechat module name.
 */
package life.league.livechat.logger

import life.league.core.util.Log

object LiveChatLogger {

    @JvmStatic
    fun e(
        tag: String,
        message: String? = null,
        throwable: Throwable? = null,
        enabled: Boolean = true
    ) {
        // A null message is replaced by a generic error text.
        Log.e(tag, message ?: "Generic error from livechat module", throwable, enabled, moduleName = "livechat")
    }
}
