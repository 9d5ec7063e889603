/*
 * Landing-page analytics events: a view-loaded signal and a click carrying a subtopic.
 */
package life.league.carecollections.analytics

sealed interface LandingPageAnalyticsEvents {
    object ViewLoaded : LandingPageAnalyticsEvents

    data class TrackCareCollectionsClick(val subtopic: String) : LandingPageAnalyticsEvents
}
