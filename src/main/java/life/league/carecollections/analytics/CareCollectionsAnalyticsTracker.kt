/*
 * Sends care collection analytics and hands every AnalyticsTracker member to the wrapped tracker,
 * so callers can also use it as a plain tracker. Some methods build raw events from an event name
 * and a string parameter map. Others pass generated Care_collectionsEvents objects to track.
 * Titles and subtopics are lowercased before sending, while IDs, error details, solution titles
 * and solution types are sent as given.
 */
package life.league.carecollections.analytics

import life.league.analytics.Care_collectionsEvents
import life.league.core.analytics.AnalyticsTracker

class CareCollectionsAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
) : AnalyticsTracker by analyticsTracker {
    /**
     * Holds the base parameters for care collection screen events; of the methods here, only the
     * load error event uses them.
     */
    private val careCollectionScreenParams = mapOf(
        "product_area" to "get care",
        "sub_product_area" to "care collections",
        "screen_name" to "care collection"
    )

    /**
     * The subtopic is sent lowercased in both sub_detail and text_detail, so "Mental Health"
     * becomes "mental health" in each.
     */
    fun trackCareCollectionClick(subtopic: String) {
        trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "care collections menu",
                "screen_name" to "health advice and support",
                "detail" to "care collection",
                "sub_detail" to subtopic.lowercase(),
                "text_detail" to subtopic.lowercase()
            )
        )
    }

    fun trackCareCollectionScreenLoad(collectionId: String, collectionTitle: String) {
        // Only the title is lowercased; the collection ID passes through unchanged.
        track(Care_collectionsEvents.screenLoadedCareCollectionItemScreenName(collectionId, collectionTitle.lowercase()))
    }

    fun trackCareCollectionScreenLoadError(errorDetail: String) {
        // The map plus adds error_detail to the base parameters; with a repeated key, the
        // right-hand value would win.
        trackAnalyticsEvent("screen loaded", careCollectionScreenParams + mapOf("error_detail" to errorDetail))
    }

    /**
     * Uses the same area and screen name as the menu click event in trackCareCollectionClick.
     */
    fun trackLandingPageScreenLoaded() {
        trackAnalyticsEvent("screen loaded", mapOf(
            "product_area" to "get care",
            "sub_product_area" to "care collections menu",
            "screen_name" to "health advice and support"
        ))
    }

    /**
     * The subtopic is sent as the event's screen name, lowercased, while solutionTitle and
     * solutionType keep their case.
     */
    fun trackSolutionClick(
        collectionId: String?, subtopic: String?, solutionTitle: String, solutionType: String, isRecommended: Boolean
    ) {
        // Fields not known here are sent as empty strings, and so are a null collectionId or
        // subtopic. isRecommended is sent as "true" or "false".
        track(
            Care_collectionsEvents.buttonClickedCareCollectionItemScreenNameNavigateToCareCollectionsSolution(
                contentId = "",
                resourceName = solutionTitle,
                isRecommendedNextStep = isRecommended.toString(),
                cardIndex = "",
                sectionHeader = "",
                campaignId = "",
                careCollectionId = collectionId ?: "",
                screenName = subtopic?.lowercase() ?: "",
                campaignStatus = "",
                resourceType = solutionType
            )
        )
    }

    /**
     * The rating is sent as a decimal string, so 4 becomes "4", and the title is lowercased.
     */
    fun trackCareCollectionRatingClick(collectionId: String, collectionTitle: String, rating: Int) {
        track(
            Care_collectionsEvents.buttonClickedCareCollectionItemTextDetailSelectExperienceRating(
                subDetail = rating.toString(),
                careCollectionId = collectionId,
                textDetail = collectionTitle.lowercase()
            )
        )
    }
}
