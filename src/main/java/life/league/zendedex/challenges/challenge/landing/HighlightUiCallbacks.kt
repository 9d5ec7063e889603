/*
 * Bundles four handler lambdas into one value; the two reaction handlers receive both the card
 * model and the reaction involved.
 */
package life.league.zendedex.challenges.challenge.landing

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction

/**
 * Equality compares the lambda references.
 */
data class HighlightUiCallbacks(
    val onReactionButtonClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    val onReactionCountClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit,
)
