/*
 * Forwards a highlights-list load-more request to the view model.
 */
package life.league.zendedex.challenges.challenge.team

internal fun loadMoreHighlights(viewModel: TeamLandingViewModel) {
    viewModel.onHighlightsListLoadMore()
}
