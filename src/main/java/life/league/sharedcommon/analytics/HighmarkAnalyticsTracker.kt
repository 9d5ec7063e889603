/*
 * Wraps the Segment tracker and delegates every interface call to it, but rewrites
 * trackAnalyticsEvent so that each event carries the tenant id. After that, the first matching
 * case adds at most one enrichment: PWP view-all events get a new detail and sub_detail, PWP
 * progress-tab card taps get a sub_detail, and selected plan sub_details get the user's BririBex
 * status. Both lazy dependencies are resolved only when an event is tracked, and their suspend
 * results are awaited with runBlocking, which blocks the calling thread.
 */
package life.league.sharedcommon.analytics

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import life.league.analytics.common.AnalyticsEventData
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.segment.SegmentAnalyticsTracker
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase
import life.league.sharedcommon.masonry.pwp.MasonryPwpAnalytics

/**
 * Analytics tracker that forwards to [SegmentAnalyticsTracker], adding the tenant id and
 * extra details to analytics events.
 */
@StabilityInferred(parameters = 0)
class HighmarkAnalyticsTracker @Inject constructor(
    private val segmentAnalyticsTracker: SegmentAnalyticsTracker,
    private val getBririBexUserStatusUseCase: Lazy<GetBririBexUserStatusUseCase>,
    private val commonServices: Lazy<LeagueCommonServices>,
) : AnalyticsTracker by segmentAnalyticsTracker {
    /**
     * Passes the call through unchanged, so events sent this way get no tenant id or enrichment.
     */
    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        params: Map<String, Any>?
    ) {
        segmentAnalyticsTracker.trackEvent(category, action, label, value, params)
    }

    // Checks if we are tracking a PWP view all stack event
    private fun isPwpViewAllEvent(uri: Uri?, params: Map<String, Any?>) = MasonryPwpAnalytics.isPwpPath(uri) &&
            params["detail"] == "activities stack header"

    // Checks if we are tracking a PWP tap on a card in the progress tab
    private fun isPwpProgressTabCardClickEvent(uri: Uri?, params: Map<String, Any?>) = MasonryPwpAnalytics.isPwpPath(uri) &&
            params["screen_name"] == "health journey progress"

    override fun trackAnalyticsEvent(eventName: String, params: Map<String, Any>?) {
        // Every call blocks until the tenant id is read, whichever thread it is on.
        val tenantId = runBlocking { commonServices.get().tenantId }
        // The right-hand map wins on duplicate keys, so a caller's own "tenant_id" is replaced.
        // Null params give a map holding only the tenant id.
        val paramsWithTenantId = (params ?: emptyMap()) + mapOf(TENANT_ID to tenantId)
        // The URL is parsed only when the value is a String; any other type, or a missing key,
        // leaves uri null.
        val uri = (paramsWithTenantId["URL"] as? String)?.toUri()
        // Checks if the ez plan event is a sub detail we need to add user info to.
        val shouldAddBririBexInfo = paramsWithTenantId.containsKey("sub_detail") &&
                EZ_PLAN_EVENTS.contains(paramsWithTenantId["sub_detail"])

        // Only the first matching branch runs. A PWP event whose sub_detail is also in
        // EZ_PLAN_EVENTS is sent without the easy plan flag.
        when {
            isPwpViewAllEvent(uri, paramsWithTenantId) -> {
                segmentAnalyticsTracker.trackAnalyticsEvent(
                    eventName,
                    paramsWithTenantId.toMutableMap().apply {
                        // This overwrites the caller's "activities stack header" detail with "view
                        // all". The following plus then replaces any existing sub_detail with the
                        // one derived from the URL.
                        put("detail", "view all")
                    } + mapOf("sub_detail" to MasonryPwpAnalytics.getSubDetail(uri))
                )
            }

            isPwpProgressTabCardClickEvent(uri, paramsWithTenantId) -> {
                segmentAnalyticsTracker.trackAnalyticsEvent(
                    eventName,
                    paramsWithTenantId + mapOf("sub_detail" to MasonryPwpAnalytics.getSubDetail(uri))
                )
            }
            shouldAddBririBexInfo -> {
                // The use case runs again for each matching event, with no caching here. Its
                // result is sent as text, for example "true".
                val inBririBex = runBlocking { getBririBexUserStatusUseCase.get().invoke() }
                segmentAnalyticsTracker.trackAnalyticsEvent(
                    eventName,
                    paramsWithTenantId + mapOf(EASY_PLAN_KEY to inBririBex.toString())
                )
            }

            else -> segmentAnalyticsTracker.trackAnalyticsEvent(eventName, paramsWithTenantId)
        }
    }

    /**
     * Passes straight through with no tenant id added.
     */
    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDeepLinkUrl(url: String) {
        segmentAnalyticsTracker.trackDeepLinkUrl(url)
    }

    /**
     * Passes straight through with no tenant id added.
     */
    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDebugEvent(
        eventName: String,
        params: Map<String, String>
    ) {
        segmentAnalyticsTracker.trackDebugEvent(eventName, params)
    }

    /**
     * Passes straight through with no tenant id added.
     */
    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDebugEvent(debugMessage: String) {
        segmentAnalyticsTracker.trackDebugEvent(debugMessage)
    }

    /**
     * Screen views also go to Segment without the tenant id.
     */
    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun viewScreen(screenName: String, params: Map<String, Any>?) {
        segmentAnalyticsTracker.viewScreen(screenName, params)
    }

    private companion object {
        /**
         * Membership is an exact, case-sensitive match on the whole sub_detail value.
         */
        private val EZ_PLAN_EVENTS = setOf(
            "Find a Pharmacy",
            "Family Out-Of-Pocket Limit",
            "Individual Out-Of-Pocket Limit"
        )
        @Deprecated(
            "To be removed",
            ReplaceWith("function that uses this constant")
        )
        /**
         * Key under which the BririBex status string is attached.
         */
        const val EASY_PLAN_KEY = "is_easy_plan_user"

        @Deprecated(
            "To be removed",
            ReplaceWith("function that uses this constant")
        )
        /**
         * Key that trackAnalyticsEvent adds to every event, overriding any caller value.
         */
        const val TENANT_ID = "tenant_id"
    }
}
