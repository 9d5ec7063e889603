/*
 * Defines a closed set of care collection analytics events, each a data class holding what one
 * kind of event reports: a loaded screen model, a solution click, a rating click or a load error.
 */
package life.league.carecollections.analytics

import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel

sealed class CareCollectionAnalyticsEvents {

    data class CareCollectionLoaded(
        val careCollectionUiModel: CareCollectionScreenUiModel
    ) : CareCollectionAnalyticsEvents()

    /**
     * Unlike the rating event, the collection ID and title may be null here.
     */
    data class TrackSolutionResourceClick(
        val title: String,
        val type: String,
        val collectionId: String?,
        val collectionTitle: String?,
        val isRecommendedNextStep: Boolean
    ) : CareCollectionAnalyticsEvents()

    data class TrackRatingWidgetClick(
        val rating: Int,
        val collectionId: String,
        val collectionTitle: String
    ) : CareCollectionAnalyticsEvents()

    /**
     * Carries only an error description; no collection details are kept.
     */
    data class TrackLoadedError(val errorDetail: String): CareCollectionAnalyticsEvents()
}
