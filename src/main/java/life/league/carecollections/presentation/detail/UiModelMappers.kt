/*
 * Maps domain care collection data to screen UI models and normalizes each solution's deep link
 * with updateDeeplinkUrl. Regular solutions get a drawable resource chosen from the normalized
 * URL. The recommended solution only passes its boolean flag through. Normalizing first matters,
 * because the external check then sees the rewritten link.
 */
package life.league.carecollections.presentation.detail

import androidx.annotation.VisibleForTesting
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionSolution
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.health_needs_pages.R

@VisibleForTesting
internal fun getIndicatorIcon(deeplinkUrl: String, useExternalIcon: Boolean): Int {
    // Both conditions must hold, so when the flag is false every solution gets the indicator
    // drawable whatever its URL.
    return if (useExternalIcon && isExternalPage(deeplinkUrl)) {
        R.drawable.ic_care_collection_solution_external_linkout
    } else {
        R.drawable.ic_care_collection_solution_indicator
    }
}

/**
 * Only the prefix is checked, so any string starting with "http" (including "https") or "www"
 * counts as external.
 */
private fun isExternalPage(url: String): Boolean = url.startsWith("http") || url.startsWith("www")

public fun CareCollectionDetailData.toCareCollectionUiModel(
    useExternalIcon: Boolean,
    useRecommendedExternalIcon: Boolean
): CareCollectionScreenUiModel {
    return CareCollectionScreenUiModel(
        id = id,
        title = title,
        description = description,
        solutions = solutions.map {
            it.toCareCollectionSolutionUiModel(useExternalIcon)
        },
        recommendedSolution = recommendedSolution?.let {
            it.toCareCollectionRecommendedSolutionUiModel(
                useRecommendedExternalIcon
            )
        }
    )
}

@VisibleForTesting
internal fun CareCollectionSolution.toCareCollectionSolutionUiModel(
    useExternalIcon: Boolean
): SolutionUiModel {
    val deeplinkUrl = updateDeeplinkUrl(deepLinkUrl)
    return SolutionUiModel(
        title = title,
        description = description,
        imageUrl = imageUrl,
        url = deeplinkUrl,
        type = type,
        solutionIndicatorIcon = getIndicatorIcon(
            deeplinkUrl = deeplinkUrl,
            useExternalIcon = useExternalIcon
        )
    )
}

@VisibleForTesting
internal fun CareCollectionSolution.toCareCollectionRecommendedSolutionUiModel(
    useRecommendedExternalIcon: Boolean
): RecommendedSolutionUiModel {
    // additionalDetails is always empty here, and the icon flag is passed on rather than resolved
    // to a drawable.
    return RecommendedSolutionUiModel(
        title = title,
        description = description,
        imageUrl = imageUrl,
        url = updateDeeplinkUrl(deepLinkUrl),
        type = type,
        additionalDetails = emptyList(),
        enableSquareCroppedIcon = useRecommendedExternalIcon
    )
}

/**
 * Prefixes bare "www." hosts with "https://" and other relative links with "/".
 */
@VisibleForTesting
internal fun updateDeeplinkUrl(url: String): String = when {
    url.startsWith("http") -> url
    url.startsWith('/') -> url
    url.startsWith("www.") -> "https://$url"
    else -> "/$url"
}
