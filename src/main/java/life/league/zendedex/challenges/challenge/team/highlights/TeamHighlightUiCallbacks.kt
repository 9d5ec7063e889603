/*
 * Bundles four callbacks into one value. Two receive a highlight card model and a reaction, one
 * takes no arguments for a try-again button, and one asks for more items.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction

data class TeamHighlightUiCallbacks(
    val onReactionButtonClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    val onReactionCountClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit,
)
