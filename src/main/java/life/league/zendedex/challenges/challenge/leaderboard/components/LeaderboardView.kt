/*
 * Renders a challenge leaderboard as a lazily built list of rows, each showing a rank, an avatar,
 * a name and a score pill. LeaderboardView turns each entry into a LeaderboardRow keyed by the
 * entry id. The row hands the name column to LeaderboardUserName and the score to PointsPill,
 * which picks its display from the points-system variant. A highlighted entry gets a subdued
 * background, loses its top divider and gains a caption under the name. mockLeaderboardEntries
 * supplies sample data for the preview, which lays rows out two per line.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.components.TokensText
import life.league.zendedex.challenges.components.getCommaFormattedNumber
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The Surface colour fills the full width, while contentHorizontalPadding insets only the inner
 * Column. The divider and row content are therefore indented, but the highlight background still
 * reaches the edges. LeaderboardView passes the default of zero.
 */
@Composable
fun LeaderboardRow(
    entry: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier,
    contentHorizontalPadding: Dp = 0.dp,
) = Surface(
    modifier = modifier,
    color = if (entry.isHighlightedEntry) {
        GenesisTheme.colors.highlight.backgroundSubdued
    } else {
        GenesisTheme.colors.surface.backgroundPrimary
    },
) {
    Column(
        modifier = Modifier.padding(horizontal = contentHorizontalPadding),
    ) {
        // Only non-highlighted rows draw a divider above themselves, so no line cuts into a
        // highlighted row's coloured band.
        if (!entry.isHighlightedEntry) {
            GenesisDivider()
        }
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.oneAndHalf,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The fixed-width box keeps avatars and names in one column across rows, whether the
            // rank is 1 or 9999. The child's own align(Center) overrides the box's TopStart
            // content alignment for the rank text.
            Box(
                modifier = Modifier.width(GenesisTheme.spacing.twoAndHalf),
                contentAlignment = Alignment.TopStart,
            ) {
                GenesisText(
                    entry.rank.toString(),
                    style = GenesisTextStyle.SMALL_SUBTLE,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            OneHorizontalSpacer()
            ProfileAvatar(
                initials = entry.initials,
                textStyle = GenesisTheme.typography.subtitleTwo,
                modifier = Modifier.size(GenesisTheme.spacing.two),
                url = entry.avatarUrl,
                backgroundColor = GenesisTheme.colors.highlight.borderDefault,
                textColor = GenesisTheme.colors.onSurface.textReversed,
            )
            OneHorizontalSpacer()
            // weight(1f) gives the name all the width left after the rank box, avatar, spacers and
            // pill. This holds the pill at the end of the row even when the name is long.
            LeaderboardUserName(
                entry,
                modifier = Modifier.weight(1.0f),
            )
            OneHorizontalSpacer()
            PointsPill(entry.pointsSystem)
        }
    }
}

/**
 * The caller's modifier, which carries the row weight, goes on the Column in the highlighted
 * branch and on the plain text otherwise, so the weight applies either way. Only highlighted
 * entries get the second caption line.
 */
@Composable
private fun LeaderboardUserName(
    model: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier,
) {
    if (model.isHighlightedEntry) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LeaderboardUserNameText(model)
            GenesisText(
                stringResource(
                    when (model.leaderboardType) {
                        LeaderboardType.INDIVIDUAL,
                        LeaderboardType.TEAM,
                        -> R.string.challenge_you
                        LeaderboardType.GLOBAL -> R.string.challenge_leaderboard_your_team
                    }
                ),
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
        }
    } else {
        LeaderboardUserNameText(model, modifier)
    }
}

@Composable
private fun LeaderboardUserNameText(
    model: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier,
) {
    GenesisText(
        model.userName,
        modifier = modifier,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
    )
}

/**
 * Rows use default padding. Keying items by id keeps each row's state tied to its entry when the
 * list reorders. Compose lazy lists reject duplicate keys, so ids must be unique within entries.
 */
@Composable
fun LeaderboardView(
    entries: List<LeaderboardEntryUiModel>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        items(entries, key = { it.id }) { entry ->
            LeaderboardRow(entry)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun LeaderboardViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            // The eight mock entries chunk into four pairs, so the preview shows four rows of two.
            // If the count were odd, the last chunk would hold one entry, which would then take
            // the full width.
            mockLeaderboardEntries().chunked(2).forEachIndexed { _, columns ->
                Row {
                    columns.forEachIndexed { entryIndex, entry ->
                        Box(
                            modifier = Modifier.run {
                                // weight is a RowScope extension; inside run, the Modifier is the
                                // receiver and the enclosing Row supplies the scope, so each cell
                                // gets an equal share of the width.
                                weight(1f)
                            },
                        ) {
                            LeaderboardRow(entry)
                        }
                        // A gap goes after every cell except the last in its chunk, so a pair gets
                        // one gap between its cells and none at the trailing edge.
                        if (entryIndex < columns.lastIndex) {
                            Spacer(Modifier.padding(end = GenesisTheme.spacing.one))
                        }
                    }
                }
            }
        }
    }
}

/**
 * V1 entries show a token count through TokensText. V2 entries show a badge with the formatted
 * score followed by a space and the ranking unit, for example the formatted 150 then "steps".
 */
@Composable
private fun PointsPill(
    pointsSystem: ChallengePointsSystem,
    modifier: Modifier = Modifier,
) {
    when (pointsSystem) {
        is ChallengePointsSystem.V1 ->
            TokensText(
                tokens = pointsSystem.tokens,
                modifier = modifier,
            )
        is ChallengePointsSystem.V2 -> {
            // The score is formatted once and reused, so the visible text and the spoken content
            // description always carry the same number and unit.
            val pointTextFormatted = getCommaFormattedNumber(pointsSystem.score)
            Badge(
                color = GenesisTheme.colors.highlight.borderDefault,
                modifier = modifier,
                contentDescription = stringResource(
                    R.string.challenge_leaderboard_points_cd,
                    pointTextFormatted,
                    pointsSystem.rankingUnit,
                ),
                padding = androidx.compose.foundation.layout.PaddingValues(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter,
                ),
                text = {
                    GenesisText(
                        text = "$pointTextFormatted ${pointsSystem.rankingUnit}",
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                    )
                },
            )
        }
    }
}

/**
 * The first five entries are ranks 1–5 with V1 tokens of 0, 1000, 2000, 3000 and 4000, none of
 * them highlighted and all GLOBAL. The three fixed V2 entries cover highlighted GLOBAL and
 * INDIVIDUAL captions, ranks up to 9999, a large score and very long names. All ids "0" to "7" are
 * distinct, as the LazyColumn key requires.
 */
fun mockLeaderboardEntries() = (0..4).map { index ->
    LeaderboardEntryUiModel(
        id = "$index",
        rank = index + 1,
        pointsSystem = ChallengePointsSystem.V1(1000L * index),
        userName = "Challenger ${index + 1}",
        isHighlightedEntry = false,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.GLOBAL,
        initials = "AB",
    )
} + listOf(
    LeaderboardEntryUiModel(
        id = "5",
        rank = 23,
        pointsSystem =
            ChallengePointsSystem.V2(score = 1, rankingUnit = "activities"),
        userName = "Flimzy Wobbleton Quizzleplunk-Zing-Zang",
        isHighlightedEntry = true,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.GLOBAL,
        initials = "CD",
    ),
    LeaderboardEntryUiModel(
        id = "7",
        rank = 999,
        pointsSystem =
            ChallengePointsSystem.V2(score = 10000000, rankingUnit = "mins"),
        userName = "Lorenzon Von Matterhorn",
        isHighlightedEntry = false,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.INDIVIDUAL,
        initials = "EF",
    ),
    LeaderboardEntryUiModel(
        id = "6",
        rank = 9999,
        pointsSystem =
            ChallengePointsSystem.V2(score = 150, rankingUnit = "steps"),
        userName = "Woah, Can this name be any longer. Well sure it can. Surprised yet!",
        isHighlightedEntry = true,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.INDIVIDUAL,
        initials = "GH",
    ),
).toList()
