/*
 * Turns session callbacks into debug logs and breadcrumbs, and adds error reporting when a
 * response fails. onResourceResponse always logs and breadcrumbs the record. Only when an
 * exception is passed does it also track an analytics event, log the throwable with sendToServer
 * set, and add an error-level breadcrumb. onUserSessionEnded logs the user together with the
 * returned resources.
 */
package life.league.devices.healthconnect

import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import com.belnovel.mobile.inform.models.InformRecord
import life.league.core.analytics.AnalyticsTracker
import life.league.observability.model.BreadcrumbLevel

internal class BelnovelHealthConnectLogListener(
    private val analyticsTracker: AnalyticsTracker
) : SessionV2.Listener {
    override fun onResourceResponse(record: InformRecord, error: Exception?) {
        HealthConnectLogger.logDebug("Belnovel summary of record: $record")
        HealthConnectLogger.breadcrumb(
            level = BreadcrumbLevel.DEBUG,
            message = "Belnovel summary of record",
            data = mapOf("records" to record)
        )
        // When error is null, only the two debug entries above are written.
        error?.let {
            // toString turns a null exception message into the text "null" here, while the
            // breadcrumb below substitutes an empty string instead.
            analyticsTracker.trackAnalyticsEvent(
                eventName = "Belnovel sync failure",
                parameters = mapOf("errorMessage" to it.message.toString())
            )
            HealthConnectLogger.logError(message = "Belnovel sync failure", throwable = it, sendToServer = true)
            HealthConnectLogger.breadcrumb(
                level = BreadcrumbLevel.ERROR,
                message = "Debug Belnovel sync failure",
                data = mapOf("exceptionMessage" to (it.message ?: ""))
            )
        }
    }

    override fun onUserSessionEnded(user: User, resources: List<InformRecord>?) {
        HealthConnectLogger.logDebug("Belnovel user session ended. User: $user\nResources: $resources")
        HealthConnectLogger.breadcrumb(
            level = BreadcrumbLevel.DEBUG,
            message = "Belnovel user session ended",
            data = mapOf("user" to user, "resources" to resources.orEmpty())
        )
    }
}
