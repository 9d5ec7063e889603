/*
 * Holds empty handlers whose signatures match the landing screen's callbacks, so a preview can
 * pass function references that do nothing when tapped.
 */
package life.league.zendedex.challenges.challenge.team

import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction

private fun onDismissNoOp() {}

private fun onBackNoOp() {}

private fun onRetryNoOp() {}

/**
 * Takes the card and the reaction only to fit the callback type; both are ignored.
 */
private fun onHighlightReactionNoOp(
    highlightCard: HighlightCardUiModel,
    reaction: HighlightReaction,
) {
}

private fun onJoinNoOp() {}

private fun onLeaveNoOp() {}

private fun onInviteNoOp() {}

private fun onAboutNoOp() {}

private fun onTabChangedNoOp(tab: TeamLandingPagerTab) {}

private fun onHighlightClickNoOp(
    highlightCard: HighlightCardUiModel,
    reaction: HighlightReaction,
) {
}
