package life.league.zendedex.challenges.challenge.repository;

import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel;
import life.league.zendedex.challenges.paging.Paginator;

/**
 * Pages through a leaderboard (individual, global or team); written from its implementations and
 * callers, which fetch the next page and observe the pagination state.
 */
public interface LeaderboardPaginationRepository extends Paginator<LeaderboardEntryUiModel> {
}
