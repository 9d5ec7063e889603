/*
 * Value type pairing an analytics event name with its parameter map; PropertyName collects key
 * strings matching those written literally into the pre-login event payloads.
 */
package life.league.sharedcommon.ui.foundation.login.analytics

data class PreLoginAnalyticsEvent(
    val eventName: String,
    val params: Map<String, Any>
) {
    object PropertyName {
        const val OCCURRED = "occurred"
        const val MESSAGE = "message"
        const val CODE = "code"
        const val ERROR = "error"
        const val LEAGUE_SYSTEM = "league_system"
        const val BIOMETRIC_ENABLED = "biometric_enabled"
        const val CONTENT = "content"
    }
}
