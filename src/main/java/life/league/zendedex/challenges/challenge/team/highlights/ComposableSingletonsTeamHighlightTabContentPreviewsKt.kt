/*
 * Builds six preview scenes, each rendering teamHighlightsTabContent inside its own LazyColumn so
 * the tab's items can be viewed alone. Every scene passes false as the first argument and wires
 * TeamHighlightUiCallbacks to no-op lambdas. The scenes vary only the pagination state, the
 * highlights list, the rank state and the flags. Together they cover the loaded, ranked, loading,
 * failed and empty cases.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.paging.PaginationData

internal object ComposableSingletonsTeamHighlightTabContentPreviewsKt {
	/**
	 * Loaded pagination uses the preview highlights with its third flag true, and the rank stays
	 * Uninitialized.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Loaded(Unit), getPreviewHighlightsList(), true), Uninitialized(), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), false)
		}
	}

	/**
	 * This matches the first scene but adds a loaded rank: position 8 under a V2 points system
	 * built from 1000L and "activities".
	 */
	internal val `lambda-2`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Loaded(Unit), getPreviewHighlightsList(), true), Loaded(TeamRankUiModel(8, ChallengePointsSystem.V2(1000L, "activities"))), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), false)
		}
	}

	/**
	 * Loading pagination keeps the preview highlights, with its third flag false and no rank.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Loading(), getPreviewHighlightsList(), false), Uninitialized(), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), false)
		}
	}

	/**
	 * This Failed scene is the only one whose final argument is true.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Failed(""), getPreviewHighlightsList(), false), Uninitialized(), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), true)
		}
	}

	/**
	 * It is identical to the previous scene except that the final argument is false, so the two
	 * can be compared directly.
	 */
	internal val `lambda-5`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Failed(""), getPreviewHighlightsList(), false), Uninitialized(), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), false)
		}
	}

	/**
	 * An empty highlights list is paired with a loaded rank, showing the no-highlights case while
	 * a rank is present.
	 */
	internal val `lambda-6`: @Composable () -> Unit = {
		LazyColumn {
			teamHighlightsTabContent(false, PaginationData(Loaded(Unit), emptyList(), true), Loaded(TeamRankUiModel(8, ChallengePointsSystem.V2(1000L, "activities"))), TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}), false)
		}
	}
}
