/*
 * Card composables for challenge screens: a tappable row card with an optional leading slot, a
 * title and subtitle column and a trailing chevron; a progress card that turns a percentage and
 * completed/total counts into a themed progress bar with localized text; and a bordered
 * single-line URL card. The avatar overload of ClickableCard only builds a leading slot from the
 * image and delegates to the slot overload, so layout and styling live in one place. Each public
 * card has a preview wrapped in GenesisTheme and excluded from coverage.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import cardcolors.cardBackgroundColor
import themecolors.borderColor

/**
 * Avatar overload: the leadingIcon lambda passed on is never null, so a null avatarImage gives an
 * empty slot that draws nothing rather than skipping the slot.
 */
@Composable
fun ClickableCard(
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    avatarImage: ChallengeAvatarImage?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ClickableCard(
    modifier = modifier,
    title = title,
    subtitle = subtitle,
    onClick = onClick,
    leadingIcon = {
        avatarImage?.let {
            // Padding comes before size, so the image stays twoAndHalf square and the end gap sits
            // outside it, separating it from the text column.
            AvatarImage(
                challengeAvatarImage = it,
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.one)
                    .size(GenesisTheme.spacing.twoAndHalf),
            )
        }
    },
)

/**
 * Slot overload: a null leadingIcon skips the slot entirely and the text column starts at the
 * row's inner padding.
 */
@Composable
fun ClickableCard(
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clickable follows border so the whole bordered bounds react to
    // taps, and padding comes last so content is inset inside the clickable area. Role.Button lets
    // accessibility services announce the row as a button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = GenesisTheme.disabledBackgroundColor(),
                shape = GenesisTheme.shapes.large,
            )
            .clickable(
                onClick = onClick,
                role = Role.Button,
            )
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon?.invoke()
        // weight(1f) gives the text column all width left over after the icon and chevron, keeping
        // the chevron pinned to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            title()
            subtitle()
        }
        // No content description because the chevron is decorative; the row's click semantics
        // carry the action.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.chevronRight,
            contentDescription = null,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun CardPreview() = GenesisTheme {
    val avatar = ChallengeAvatarImage.RemoteUrlImage(url = "https://placehold.jp/24x24.png")
    Surface {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            ClickableCard(
                title = { GenesisText("Title") },
                subtitle = { GenesisText("Subtitle") },
                avatarImage = avatar,
                onClick = { },
            )
            // Second card exercises the null-avatar path so the preview shows the row without a
            // leading image.
            ClickableCard(
                title = { GenesisText("Title") },
                subtitle = { GenesisText("Subtitlel") },
                avatarImage = null,
                onClick = { },
            )
        }
    }
}

/**
 * progress feeds the bar directly and is also shown as a whole-number percentage; the preview
 * passes it on a 0 to 100 scale, computed from the two counts.
 */
@Composable
fun ChallengeActivitiesProgressCard(
    progress: Float,
    completedActivities: Int,
    numberOfActivities: Int,
    modifier: Modifier = Modifier,
) {
    // toInt truncates toward zero, so 2 of 3 activities gives 66.67 and shows 66, never rounding
    // up to 67.
    val percentage = progress.toInt()
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.cardBackgroundColor(),
    ) {
        GenesisProgressBar(
            number = progress,
            labelProperties = GenesisProgressBarLabelProperties(
                label = stringResource(R.string.challenge_progress_card_title),
                a11yLabel = pluralStringResource(
                    R.plurals.challenge_progress_card_content_description,
                    numberOfActivities,
                    completedActivities,
                    numberOfActivities,
                ),
                labelPosition = GenesisProgressLabelPosition.TopLeading,
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingValue = stringResource(
                    R.string.challenge_progress_card_description_part_1,
                    percentage,
                ),
                trailingValue = pluralStringResource(
                    R.plurals.challenge_progress_card_description_part_2,
                    numberOfActivities,
                    completedActivities,
                    numberOfActivities,
                ),
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top,
                valueIndicatorTextStyle = GenesisTextStyle.SMALL,
            ),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ChallengeActivitiesProgressCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    Surface {
        // With 2 of 4 completed, progress becomes 2 * 100 / 4 = 50f and the leading value shows
        // 50.
        val total = 4
        val completed = 2
        ChallengeActivitiesProgressCard(
            progress = completed * 100f / total,
            completedActivities = completed,
            numberOfActivities = total,
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        )
    }
}

/**
 * Shows a URL as plain text inside a thin bordered box; the text is not clickable.
 */
@Composable
fun UrlCard(
    url: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = GenesisTheme.borderColor(),
                shape = GenesisTheme.shapes.small,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        // maxLines = 1 with Ellipsis keeps the card one line tall and cuts long URLs at the end
        // with an ellipsis.
        GenesisText(
            text = url,
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one,
            ),
            textStyle = GenesisTextStyle.BASE,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun UrlCardPreview() = GenesisTheme {
    Surface {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            UrlCard("https://www.sample.example/")
        }
    }
}
