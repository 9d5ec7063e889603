/*
 * Draws a three-place leaderboard podium. The public `Podium` takes a list, and the internal
 * overload takes three ranks. Under a heading there is an optional ranking-criteria caption, then
 * a row of crowns, then a row of steps, with both rows ordered second, first, third. Each step
 * stacks a circular avatar, a numbered position bubble that overlaps the avatar's lower edge, a
 * points pill and the user's name. The step's vertical offset depends on its rank, and the points
 * pill depends on whether the points system is V1 or V2.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components

import androidx.annotation.Size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.backgroundPrimaryColor
import colors.getSecondaryBackgroundColor
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.usecase.models.PodiumRank
import life.league.zendedex.challenges.components.TokensText
import life.league.zendedex.challenges.components.getCommaFormattedNumber
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only used by `PodiumStep` to pick the top offset; any rank value other than these two gets the
 * largest offset.
 */
private const val SECOND_RANK = 2
private const val FIRST_RANK = 1

/**
 * Caps the V2 score badge at one line, and the badge text ellipsizes when the score doesn't fit.
 */
private const val POINTS_TEXT_MAX_LINES = 1

/**
 * Takes the list form of the input and forwards its first three entries to the internal overload.
 */
@Composable
fun Podium(
    @Size(3) podiumRanks: List<PodiumRank>,
    rankingCriteriaText: String,
    modifier: Modifier = Modifier,
) {
    // With fewer than three entries nothing is composed at all, not even the heading. Entries
    // beyond index 2 are ignored.
    if (podiumRanks.size < 3) return

    // Position in the list decides the podium slot: index 0 becomes first, 1 second and 2 third.
    // The caller must pass the list already in rank order.
    Podium(
        first = podiumRanks[0],
        second = podiumRanks[1],
        third = podiumRanks[2],
        rankingCriteriaText = rankingCriteriaText,
        modifier = modifier,
    )
}

/**
 * Lays out the heading, the optional caption, the crown row and the step row top to bottom, all
 * centred horizontally.
 */
@Composable
internal fun Podium(
    first: PodiumRank,
    second: PodiumRank,
    third: PodiumRank,
    rankingCriteriaText: String,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier, color = GenesisTheme.getSecondaryBackgroundColor()) {

        Column(
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            GenesisText(
                text = stringResource(id = R.string.challenge_top_ranked),
                textStyle = GenesisTheme.typography.headingThree,
            )

            // Only the first rank's points system is checked. When it is V2 the caption is shown;
            // under V1 the caption is hidden even if `rankingCriteriaText` is non-empty.
            if (first.pointsSystem is ChallengePointsSystem.V2) {
                GenesisText(text = rankingCriteriaText, style = GenesisTextStyle.SMALL_EMPHASIZED)
            }

            OneVerticalSpacer()

            // Crowns are laid out in podium order: second, first, third
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each rank gets a `Box` with weight 1f whether or not it has a crown. An empty
                // box still takes up its share, so a crown stays over its own column. The order
                // matches the step order in `RankRow`.
                listOf(second, first, third).forEach { rank ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The crown is decided per rank by `showCrown`, not by rank number. It is
                        // decorative, so it has no content description.
                        if (rank.showCrown) {
                            Image(
                                modifier = Modifier.align(Alignment.Center),
                                painter = painterResource(id = Challenges.drawables.leaderboardPodiumTopUserDecorationImage),
                                contentDescription = null
                            )
                        }
                    }
                }
            }

            QuarterVerticalSpacer()

            RankRow(
                first = first,
                second = second,
                third = third,
            )
        }
    }
}

/**
 * Chooses the pill by points system. V2 shows the formatted score in a `Badge`, and V1 delegates
 * to the token pill.
 */
@Composable
private fun PodiumPill(
    pointsSystem: ChallengePointsSystem,
    color: Color,
    modifier: Modifier = Modifier,
) {
    when (pointsSystem) {
        is ChallengePointsSystem.V2 -> {
            // The same formatted string feeds both the visible badge text and the spoken
            // description, so the two always match.
            val formattedPoint = getCommaFormattedNumber(pointsSystem.score)
            // The accessibility text combines the formatted score with the ranking unit, which the
            // visible text omits.
            val contentDescription = stringResource(
                R.string.challenge_leaderboard_points_cd,
                formattedPoint,
                pointsSystem.rankingUnit,
            )
            Badge(
                text = { GenesisText(text = formattedPoint, maxLines = POINTS_TEXT_MAX_LINES, style = GenesisTextStyle.EYEBROW_EMPHASIZED, overflow = TextOverflow.Ellipsis) },
                color = color,
                modifier = modifier,
                contentDescription = contentDescription,
            )
        }
        is ChallengePointsSystem.V1 -> PodiumStepPointsPill(color = color, tokens = pointsSystem.tokens, modifier = modifier)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PodiumPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Builds one podium column: a rank-dependent top spacer, then the avatar with its overlaid
 * position bubble, the points pill and the name.
 */
@Composable
private fun PodiumStep(
    rank: PodiumRank,
    modifier: Modifier = Modifier,
) {
    // One colour is shared by the avatar ring, the position bubble and the pill, so a step's
    // accents always match.
    val color = GenesisTheme.backgroundPrimaryColor()

    // Staggers the steps so rank 1 sits highest. For example, rank 2 is pushed down by
    // `spacing.one`, and rank 3 or any other value by `spacing.two`.
    val spacerHeight =  when (rank.rank) {
        FIRST_RANK -> GenesisTheme.spacing.none
        SECOND_RANK -> GenesisTheme.spacing.one
        else -> GenesisTheme.spacing.two
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(spacerHeight))

        // The box has the same fixed width as the avatar, so the bubble's `BottomCenter` alignment
        // centres it under the avatar.
        Box(
            modifier = Modifier.width(GenesisTheme.spacing.four),
            contentAlignment = Alignment.TopStart
        ) {

            // The image adds a spacer of half the bubble size below the avatar. That makes the box
            // extend half a bubble past the circle, so the bubble placed at the bottom straddles
            // the avatar's lower edge.
            val positionBubbleSize = GenesisTheme.spacing.oneAndHalf
            PodiumStepImage(
                color = color,
                imageSize = GenesisTheme.spacing.four,
                initials = rank.initials,
                avatarUrl = rank.avatarUrl,
                spacerHeight = positionBubbleSize.div(2),
            )

            // Declared after the image so it draws on top of the avatar ring.
            PodiumStepPositionBubble(
                position = rank.rank,
                color = color,
                size = positionBubbleSize,
            )
        }

        HalfVerticalSpacer()

        PodiumPill(rank.pointsSystem, color = color)

        HalfVerticalSpacer()

        // Limiting the name to the avatar's width keeps long names wrapping inside their own
        // column instead of pushing the neighbouring steps.
        GenesisText(
            text = rank.userName,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(GenesisTheme.spacing.four),
        )
    }
}

/**
 * Draws the avatar in a circle with a 2.dp ring, then adds a trailing spacer that callers use to
 * make room for an overlay below it.
 */
@Composable
private fun PodiumStepImage(
    color: Color,
    imageSize: Dp,
    spacerHeight: Dp,
    initials: String,
    avatarUrl: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier.size(imageSize),
            shape = CircleShape,
            border = BorderStroke(2.dp, color),
        ) {
            // The enclosing circular Surface draws a 2.dp ring in the rank colour.
            ProfileAvatar(
                modifier = Modifier.fillMaxSize(),
                initials = initials,
                textStyle = GenesisTheme.typography.headingTwo,
                url = avatarUrl,
                backgroundColor = GenesisTheme.backgroundPrimaryColor(),
            )
        }

        // This spacer only adds height to the column; the bubble in `PodiumStep` is positioned
        // against it.
        Spacer(Modifier.height(spacerHeight))
    }
}

/**
 * Renders the V1 token count inside a pill-shaped surface filled with the step colour.
 */
@Composable
private fun PodiumStepPointsPill(
    color: Color,
    tokens: Long,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.pill,
        color = color,
    ) {
        // The text and icon are white against the pill colour.
        TokensText(
            tokens = tokens,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter),
            textColor = Color.White,
            iconTint = Color.White,
            iconSize = GenesisTheme.spacing.threeQuarters,
        )
    }
}

/**
 * The `BoxScope` receiver is what allows `align(Alignment.BottomCenter)`, so this can only be
 * called inside a `Box`.
 */
@Composable
private fun BoxScope.PodiumStepPositionBubble(
    position: Int,
    color: Color,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // The thin border in the secondary background colour separates the bubble from the avatar ring
    // it overlaps.
    Surface(
        modifier = modifier
            .size(size)
            .align(Alignment.BottomCenter),
        shape = CircleShape,
        color = color,
        border = BorderStroke(
            width = GenesisTheme.border.width.thin,
            GenesisTheme.colors.surface.backgroundSecondary
        )
    ) {
        // The inner box fills the circle so that the number can be centred within it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            GenesisText(
                modifier = Modifier.align(Alignment.Center),
                text = position.toString(),
                style = GenesisTextStyle.EYEBROW,
            )
        }
    }
}

/**
 * Places the three steps with equal weight in the order second, first, third, with quarter-width
 * spacers between them.
 */
@Composable
private fun RankRow(
    first: PodiumRank,
    second: PodiumRank,
    third: PodiumRank,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // All three steps use weight 1f, so after the spacers each takes an equal share of the
        // remaining width.
        PodiumStep(
            rank = second,
            modifier = Modifier.weight(1f)
        )

        QuarterHorizontalSpacer()

        PodiumStep(
            rank = first,
            modifier = Modifier.weight(1f)
        )

        QuarterHorizontalSpacer()

        PodiumStep(
            rank = third,
            modifier = Modifier.weight(1f)
        )
    }
}
