/*
 * Holds fixed composable lambdas that each render one history screen component with hard-coded
 * sample data: a footer, program badges, history cards, a full content list and several empty
 * states. Each lambda is created once, when the object is initialized, and can be invoked wherever
 * a no-argument composable is expected. The lambdas share no state. Each one builds its own
 * ContentUi or EmptyStateUi and passes no-op click handlers, so they can be shown in any order.
 */
package life.league.zendedex.history.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import life.league.genesis.core.OneVerticalSpacer
import life.league.zendedex.history.contract.ContentUi
import life.league.zendedex.history.contract.EmptyStateUi
import life.league.zendedex.history.domain.model.HistoryBadgeType
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.domain.model.HistoryItemBadge
import life.league.zendedex.history.domain.model.HistoryItemContent
import life.league.zendedex.history.domain.model.HistoryItemStatus
import life.league.zendedex.history.domain.model.HistoryItemType
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem

/**
 * Because this is an object, each lambda is a single instance, so composing the same one
 * repeatedly hands over an identical function reference rather than a newly built lambda.
 */
public object ComposableSingletonsHistoryViewKt
{
  // Renders the footer alone. The three positional strings follow the same order that lambda_3
  // names as progressCount, progressTextSingular and progressTextPlural, and the ContentUi is the
  // default one.
  internal val lambda_1: @Composable () -> Unit =
    @Composable {
        HistoryFooter(
            state = HistoryItemContent("250", " Rewards Points Earned", ""),
            content = ContentUi()
        )
    }
  // Stacks one badge for each of the three HistoryBadgeType values used here (reward program,
  // opt-in health program, challenge) so their styles can be compared in one column.
  internal val lambda_2: @Composable () -> Unit =
    @Composable {
        Column(
            modifier = Modifier.themedModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
        HistoryProgramBadge(
            historyItem = HistoryItemBadge(
                id = "",
                programId = "",
                text = "Reward Program",
                type = HistoryBadgeType.REWARD_PROGRAM
            ),
            content = ContentUi()
        )
        // Spacers sit only between badges, so three badges get two gaps and nothing trails the
        // last badge.
        OneVerticalSpacer()
        HistoryProgramBadge(
            historyItem = HistoryItemBadge(
                id = "",
                programId = "",
                text = "Health Program",
                type = HistoryBadgeType.OPT_IN_HEALTH_PROGRAM
            ),
            content = ContentUi()
        )
        OneVerticalSpacer()
        HistoryProgramBadge(
            historyItem = HistoryItemBadge(
                id = "",
                programId = "",
                text = "Solo Challenge",
                type = HistoryBadgeType.CHALLENGE
            ),
            content = ContentUi()
        )
    }
    }
  // Puts two HistoryCards in a column. The first is a completed item that fills progress, badge
  // and progressNew. The second is a missed item that sets only id, title, status and parentTitle,
  // leaving every other field to the HistoryScreenItem.HistoryItem defaults.
  internal val lambda_3: @Composable () -> Unit =
    @Composable {
        Column(
            modifier = Modifier.themedModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
        HistoryCard(
            HistoryScreenItem.HistoryItem(
                id = "id1",
                title = "Push Your Pace",
                status = HistoryItemStatus.COMPLETED,
                progress = "10/10 activities Completed",
                badge = HistoryItemBadge(
                    id = "",
                    programId = "",
                    text = "Solo Challenge",
                    type = HistoryBadgeType.CHALLENGE
                ),
                progressNew = HistoryItemContent(
                    progressCount = "250",
                    progressTextSingular = " Rewards Points Earned",
                    progressTextPlural = "",
                ),
                internalDeepLink = ""
            ),
            contentUi = ContentUi(),
            onActionButtonClick = {}
        )
        OneVerticalSpacer()
        HistoryCard(
            HistoryScreenItem.HistoryItem(
                id = "id1",
                title = "Let's Learn: What Happens When You're Sleeping",
                status = HistoryItemStatus.MISSED,
                parentTitle = "Fundamentals of Sleep"
            ),
            contentUi = ContentUi(),
            onActionButtonClick = {}
        )
    }
    }
  // Feeds a three-item list into HistoryContent. It also passes a ContentUi that supplies both a
  // load-more button label and a load-more failure message, and a HistoryViewState with hasMore =
  // true. The time zone is read from TimeZone.getDefault() each time the lambda runs, so it
  // follows the device setting.
  internal val lambda_4: @Composable () -> Unit =
    @Composable {
        // Each HistoryItem is built from fourteen positional arguments, so their order must track
        // the HistoryItem constructor exactly. Reordering neighbouring parameters of the same type
        // there would shift these values without a type error. The first two items share the
        // instant 1712565200, and the third is 880000 seconds later (about ten days), so the list
        // covers two distinct dates in any time zone.
        HistoryContent(
            items = listOf(
                HistoryItem(
                    "id",
                    "Push Your Pace",
                    HistoryItemStatus.COMPLETED,
                    Date.from(Instant.ofEpochSecond(1712565200L)),
                    "10/10 activities Completed",
                    null,
                    null,
                    "",
                    null,
                    HistoryItemContent(
                        progressCount = "250",
                        progressTextSingular = " Rewards Points Earned",
                        progressTextPlural = ""
                    ),
                    HistoryItemBadge(
                        id = "",
                        text = "Solo Challenge",
                        programId = "",
                        type = HistoryBadgeType.CHALLENGE
                    ),
                    HistoryItemType.ACTIVITY,
                    "",
                    null
                ),
                HistoryItem(
                    "",
                    "Let's Learn: What Happens When You're Sleeping",
                    HistoryItemStatus.MISSED,
                    Date.from(Instant.ofEpochSecond(1712565200)),
                    null,
                    "Fundamentals of Sleep",
                    null,
                    null,
                    null,
                    null,
                    null,
                    HistoryItemType.ACTIVITY,
                    "",
                    null
                ),
                HistoryItem(
                    "",
                    "Journal for 15 minutes",
                    HistoryItemStatus.COMPLETED,
                    Date.from(Instant.ofEpochSecond(1713445200)),
                    null,
                    "Grow Your Gratitude",
                    null,
                    "",
                    null,
                    null,
                    null,
                    HistoryItemType.ACTIVITY,
                    "",
                    null
                )
            ),
            content = ContentUi(
                loadMore = ContentUi.LoadMore.Button { "Load More" },
                loadMoreFailed = ContentUi.LoadMoreFailed.Text {
                    "We're sorry, there was a problem loading more history data. Please try again at a later time."
                }
            ),
            timeZone = TimeZone.getDefault(),
            state = HistoryViewState(hasMore = true, nextPageToken = ""),
            onActionButtonClick = {}
        )
    }
  // Shows the empty state with the image aligned to END and no footer. navController is null in
  // all four empty-state lambdas, so none of them supplies navigation.
  internal val lambda_5: @Composable () -> Unit =
    @Composable {
        HistoryEmpty(
            content = EmptyStateUi(
                title = { "Nothing here - yet!" },
                subtitle = { "When you complete an activity, program, or challenge it will appear here." },
                image = EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.END),
            ),
            navController = null
        )
    }
  // Uses the same title and subtitle but builds the image with EmptyStateUi.Image(null), passing
  // null as its first argument instead of an alignment.
  internal val lambda_6: @Composable () -> Unit =
    @Composable {
        HistoryEmpty(
            content = EmptyStateUi(
                title = { "Nothing here - yet!" },
                subtitle = { "When you complete an activity, program, or challenge it will appear here." },
                image = EmptyStateUi.Image(null),
            ),
            navController = null
        )
    }
  // Adds a footer button to the END-aligned variant. Its onClick is empty, so tapping the button
  // here does nothing.
  internal val lambda_7: @Composable () -> Unit =
    @Composable {
        HistoryEmpty(
            content = EmptyStateUi(
                title = { "Nothing here - yet!" },
                subtitle = { "When you complete an activity, program, or challenge it will appear here." },
                image = EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.END),
                footer = EmptyStateUi.Footer.Button(
                    text = { "Explore Activities" },
                    onClick = { },
                )
            ),
            navController = null
        )
    }
  // Mirrors the first empty state with the image aligned to START, so across these lambdas the
  // image takes START, END and null alignments.
  internal val lambda_8: @Composable () -> Unit =
    @Composable {
        HistoryEmpty(
            content = EmptyStateUi(
                title = { "Nothing here - yet!" },
                subtitle = { "When you complete an activity, program, or challenge it will appear here." },
                image = EmptyStateUi.Image(alignment = EmptyStateUi.Image.Alignment.START),
            ),
            navController = null
        )
    }
}
