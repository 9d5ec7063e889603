/*
 * Sends analytics for buttons on the screens where a user connects an app or device to a
 * challenge. Four methods build a parameter map and pass it to trackChallengeEvent, which drops
 * the event unless challenge_status is a known status text. The go-back-from-connect method
 * instead sends a typed ChallengesEvents event straight to track, with no such check. The maps
 * differ in product area, screen name, detail and a few flags.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeDeviceConnectionAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Uses baseParameters, so product_area is health journey, unlike the other map-based methods
     * here, which send apps and devices.
     */
    fun trackAlreadyConnectedButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "connect app or device from health campaign no data",
                    "detail" to "already connected",
                )
            )
        )
    }

    /**
     * Builds its map inline rather than through baseParameters, so product_area can be apps and
     * devices; it also records whether data was available and marks the event critical.
     */
    fun trackBackNoDataConnectionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        dataAvailable: Boolean
    ) {
        // A challengeStatus that matches no Challenge.Status text makes trackChallengeEvent skip
        // this event without any error.
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "is_critical_event" to true,
                "screen_name" to "connect app or device from health campaign no data",
                "is_data_available" to dataAvailable,
                "detail" to "go back",
            )
        )
    }

    /**
     * Shares its screen with the manual option below, and only detail differs; no
     * is_critical_event key is sent, and the screen name lacks the no data suffix used by the two
     * methods above.
     */
    fun trackTrackProgressAutomaticallyButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        dataAvailable: Boolean
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "screen_name" to "connect app or device from health campaign",
                "is_data_available" to dataAvailable,
                "detail" to "track progress automatically",
            )
        )
    }

    /**
     * Counterpart of the automatic option, told apart from it only by detail.
     */
    fun trackTrackProgressManuallyButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        dataAvailable: Boolean
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "screen_name" to "connect app or device from health campaign",
                "is_data_available" to dataAvailable,
                "detail" to "track manually instead",
            )
        )
    }

    fun trackBackConnectDeviceButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        // Goes through the typed event builder and track, so it is sent whether or not
        // challengeStatus matches a known status text.
        analyticsTracker.track(
            ChallengesEvents.buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(
                detail = "go back",
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge",
            )
        )
    }
}
