/*
 * Records app store rating prompt events under one shared category through the deprecated
 * trackEvent, with only the action and optional label changing.
 */
package life.league.core.analytics

private fun AnalyticsTracker.trackAppStoreRatingEvent(action: String?, label: String? = null) {
    trackEvent(category = "App Store Rating", action = action, label = label, value = null)
}

fun AnalyticsTracker.trackRatingPromptShown(label: String?) {
    trackAppStoreRatingEvent(action = "Show Rating Prompt", label = label)
}

fun AnalyticsTracker.trackRatingPromptCompleted() {
    trackAppStoreRatingEvent(action = "Rating Prompt Completed")
}
