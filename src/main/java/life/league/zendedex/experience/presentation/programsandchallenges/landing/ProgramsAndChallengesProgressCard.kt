/*
 * Renders a clickable card that shows progress in a program or challenge, along with three theme
 * previews of it. ProgramAndChallengesProgressCard fills the title, badge and body slots of a
 * ConfigurableHeadlineCard from one ProgramsAndChallengesItem. The badge slot goes to
 * CampaignBadge, which picks a background color and a placeholder icon from the badge type. The
 * body shows CampaignProgressBody's labeled progress bar, and shows ProgressCardPoints only when
 * the item has points. Nothing is remembered between compositions, and a click is simply forwarded
 * to the caller's callback.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.components.getCommaFormattedNumber
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.BadgeType
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesBadge
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesContent
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Challenge preview with null points, so only the progress bar appears, filled to 0.66.
 * ThemePreviewProvider renders it once per supplied theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "CHALLENGE")
@Composable
fun PreviewProgramAndChallengesProgressCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The card reads colors, spacing and shapes through GenesisTheme, so each preview wraps it in
    // the theme under test.
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "Heading",
                percentageProgress = .66F,
                progressCardPoints = null,
                cta = "targetUrl",
                badge = ProgramsAndChallengesBadge(
                    type = BadgeType.CHALLENGE,
                    body = "Badge",
                    imageUrl = "https://picsum.photos/id/63/100/100",
                ),
                content = ProgramsAndChallengesContent(
                    currentText = "2",
                    suffixText = "of 5 Steps completed",
                    imageUrl = null
                )
            ),
            onCardClicked = {},
        )
    }
}

/**
 * Of the three previews, only this one sets progressCardPoints (75), so it is the one that
 * exercises the points row below the bar.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "REWARDS_PROGRAM")
@Composable
fun PreviewProgramAndChallengesProgressCard2(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "Heading",
                percentageProgress = .33F,
                progressCardPoints = 75,
                cta = "targetUrl",
                badge = ProgramsAndChallengesBadge(
                    type = BadgeType.REWARDS_PROGRAM,
                    body = "Badge",
                    imageUrl = "https://picsum.photos/id/63/100/100",
                ),
                content = ProgramsAndChallengesContent(
                    currentText = "0",
                    suffixText = "of 3 orders",
                    imageUrl = null
                )
            ),
            onCardClicked = {},
        )
    }
}

/**
 * Opt-in health program preview at half progress without points, covering the third badge color
 * and placeholder branch.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "OPT_IN_HEALTH_PROGRAM")
@Composable
fun PreviewProgramAndChallengesProgressCard3(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ProgramAndChallengesProgressCard(
            item = ProgramsAndChallengesItem(
                heading = "Heading",
                percentageProgress = .50F,
                progressCardPoints = null,
                cta = "targetUrl",
                badge = ProgramsAndChallengesBadge(
                    type = BadgeType.OPT_IN_HEALTH_PROGRAM,
                    body = "Badge",
                    imageUrl = "https://picsum.photos/id/64/100/100",
                ),
                content = ProgramsAndChallengesContent(
                    currentText = "1",
                    suffixText = "of 2 activities",
                    imageUrl = null
                )
            ),
            onCardClicked = {},
        )
    }
}

/**
 * The caller owns the click handling. The given modifier goes to the outer card only, and inner
 * slots build their own modifiers.
 */
@Composable
fun ProgramAndChallengesProgressCard(
    item: ProgramsAndChallengesItem,
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag is chained after the caller's modifier, so UI tests can find the card by that
    // tag whatever modifier is passed in.
    ConfigurableHeadlineCard(
        modifier = modifier.testTag("campaign progress card"),
        titleContent = {
            GenesisText(
                text = item.heading,
                style = GenesisTextStyle.BASE_EMPHASIZED,
                modifier = Modifier
                    .semantics {
                        // Marking the title as a semantic heading lets accessibility services jump
                        // between cards by heading.
                        heading()
                    }
                    .padding(horizontal = GenesisTheme.spacing.half),
            )
        },
        color = GenesisCardColor.Secondary,
        badgeContent = {
            CampaignBadge(item.badge)
        },
        bodyContent = {
            Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half)) {
                // The progress bar and its label always render. percentageProgress is passed
                // through unchanged, so the card expects a 0 to 1 fraction such as .66F, not a 0
                // to 100 value.
                CampaignProgressBody(item.percentageProgress, item.content)
                // A null points value skips both the spacer and the row, so no empty gap is left.
                // A value of 0 is not null and still shows a row.
                item.progressCardPoints?.let { progressCardPoints ->
                    HalfVerticalSpacer()
                    // The spacer before this row only separates it from the progress bar.
                    ProgressCardPoints(progressCardPoints)
                }
            }
        },
        onClick = onCardClicked
    )
}

/**
 * Draws the eyebrow badge. Both the color and the placeholder come from matching on badge.type.
 */
@Composable
private fun CampaignBadge(badge: ProgramsAndChallengesBadge) {
    // Any type other than the three listed falls back to the primary surface background.
    val backgroundColor = when (badge.type) {
        BadgeType.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
        BadgeType.REWARDS_PROGRAM -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        BadgeType.OPT_IN_HEALTH_PROGRAM -> GenesisTheme.colors.decorative.brandPrimaryPastel
        else -> GenesisTheme.colors.surface.backgroundPrimary
    }
    // For other types the placeholder stays null, so RemoteImage gets no placeholder painter.
    val placeholderIcon = when (badge.type) {
        BadgeType.CHALLENGE ->
            Experience.component.resources.zendeDexSoloChallengePlaceholderBadgeIcon

        BadgeType.REWARDS_PROGRAM ->
            Experience.component.resources.zendeDexRewardProgramPlaceholderBadgeIcon

        BadgeType.OPT_IN_HEALTH_PROGRAM ->
            Experience.component.resources.zendeDexHealthProgramPlaceholderBadgeIcon

        else -> null
    }
    // Adds vertical space above the badge so that it does not sit flush against the card's top
    // content.
    HalfVerticalSpacer()
    // The icon is only drawn when imageUrl is non-null. A badge without a URL shows text alone,
    // even when a placeholder exists for its type.
    Badge(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.half,
        ),
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.half,
            vertical = GenesisTheme.spacing.quarter,
        ),
        shape = GenesisTheme.shapes.small,
        text = {
            if (badge.body != null) {
                // A null body leaves the text slot empty, but the colored badge shape is still
                // drawn. A non-null body is shown uppercased, so "Badge" appears as "BADGE".
                GenesisText(
                    text = badge.body.uppercase(),
                    style = GenesisTextStyle.EYEBROW,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
                )
            }

        },
        color = backgroundColor,
        icon = {
            badge.imageUrl?.let { imageUrl ->
                RemoteImage(
                    url = imageUrl,
                    contentDescription = null,
                    placeholder = placeholderIcon?.let { painterResource(it) },
                )
            }
        },
    )
}

/**
 * Draws a full-width progress bar whose indicator text reports the count, using the success
 * palette for both the fill and the number.
 */
@Composable
private fun CampaignProgressBody(
    percentage: Float,
    content: ProgramsAndChallengesContent,
) {
    // Builds one label with two spans. For currentText "2" and suffixText "of 5 Steps completed"
    // it reads "2 of 5 Steps completed", with "2 " bold in the success color and the rest in the
    // primary text color.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = GenesisTheme.colors.success.borderDefault,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The trailing space is the only separator, because the suffix is appended directly
            // after this span.
            append("${content.currentText} ")
        }
        // The suffix gets only a color, so it uses the weight given by GenesisTextStyle.SMALL.
        withStyle(style = SpanStyle(color = GenesisTheme.colors.onSurface.textPrimary)) {
            append(content.suffixText)
        }
    }
    // Passing an empty PaddingValues means the bar adds no padding of its own, and the column's
    // horizontal padding alone sets the inset.
    IndicatorProgressBar(
        progress = percentage,
        modifier = Modifier.fillMaxWidth(),
        indicatorText = {
            GenesisText(
                text = annotatedText,
                style = GenesisTextStyle.SMALL,
            )
        },
        color = GenesisTheme.colors.success.borderDefault,
        backgroundColor = GenesisTheme.colors.success.backgroundSubdued,
        values = PaddingValues(),
    )
}

/**
 * Shows a points icon followed by a pluralized points label, aligned on their vertical centers.
 */
@Composable
private fun ProgressCardPoints(points: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, with a null content description, so screen readers announce only
        // the points text.
        Image(
            painter = painterResource(Experience.component.resources.zendeDexPointsIcon),
            modifier = Modifier.size(12.dp),
            contentDescription = null
        )
        // The plural form is chosen from the raw count (1 versus 75, for example). The text from
        // getCommaFormattedNumber, called with the count as a Long, fills the format argument.
        GenesisText(
            text = pluralStringResource(
                id = R.plurals.experience_progress_card_points,
                count = points,
                getCommaFormattedNumber(points.toLong())
            ),
            modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
        )
    }
}
