package life.league.zendedex.challenges.challenge.repository;

import life.league.zendedex.challenges.challenge.usecase.models.Highlight;
import life.league.zendedex.challenges.paging.Paginator;

/**
 * Pages through a challenge's (or a team's) highlights feed; written from its implementation and
 * callers, which fetch the next page and observe the pagination state.
 */
public interface HighlightsPaginationRepository extends Paginator<Highlight> {
}
