/*
 * Renders one challenge activity as a tappable card whose content depends on the item's completed
 * and missed flags and on whether a progress percentage is present. Tapping the card sends an
 * OpenActivityDetails action with the item's deeplink to the caller's onViewAction handler.
 * Completed items show an icon and the title, missed items show a subdued title, and other items
 * show either a progress bar labelled with the title or the plain title. A spacer follows every
 * card, and a private extension builds the trailing text of the progress value.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivityItemContent
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeActivityView(
    item: ActivitiesSectionItem.ActivityItem,
    onViewAction: (ChallengeLandingActivitiesViewAction) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes activityCompletedIcon: Int = R.drawable.health_journey_challenge_activity_completed,
) {
    // Only an isMissed of exactly true picks the subdued color, so null and false both fall
    // through to the primary text color.
    val titleColor =
        if (item.isMissed == true) GenesisTheme.colors.onSurface.textSubdued else GenesisTheme.colors.onSurface.textPrimary

    // The click lambda is remembered with onViewAction and item as keys, so it is rebuilt only
    // when one of them changes and always carries the current item's deeplink.
    ConfigurableHeadlineCard(
        modifier = modifier
            .testTag("challenge landing activity card"),
        color = GenesisCardColor.Secondary,
        onClick = remember(onViewAction, item) {
            { onViewAction(ChallengeLandingActivitiesViewAction.OpenActivityDetails(item.deeplink)) }
        },
        imageContent = {
            if (item.isCompleted == true)
                GenesisImage(
                    painter = painterResource(activityCompletedIcon),
                    modifier = Modifier.testTag("challenge landing activity completed icon")
                )
        },
        titleContent = {
            if (item.isCompleted == true || item.isMissed == true)
                GenesisText(
                    text = item.title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = titleColor)
                )
        },
        bodyContent = {
            if (item.isCompleted != true && item.isMissed != true)
                if (item.progressPercentage != null) {
                    // This branch runs only when neither flag is true and progressPercentage is
                    // non-null. The title fills both label arguments, and the trailing value falls
                    // back to an empty string when item.content is null.
                    GenesisProgressBar(
                        labelProperties = GenesisProgressBarLabelProperties(
                            item.title,
                            item.title,
                            GenesisProgressLabelPosition.TopLeading,
                            GenesisTextStyle.BASE_EMPHASIZED

                        ),
                        valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                            item.content?.currentText,
                            item.content?.trailingText() ?: ""

                        ),
                        number = item.progressPercentage
                    )
                } else {
                    // Active items without a percentage show only the title. On this branch
                    // isMissed is not true, so titleColor is always the primary color here.
                    GenesisText(
                        text = item.title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textStyle = TextStyle(color = titleColor)

                    )
                }
        }
    )
    // The spacer is emitted after the card in every state, which keeps consecutive activities
    // apart.
    OneVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Activity View - Active")
@Composable
fun ChallengeActivityViewActivePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wraps the preview in whichever theme ThemePreviewProvider supplies, so each preview renders
    // once per provided theme.
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Activity View - Completed")
@Composable
fun ChallengeActivityViewCompletedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Activity View - Missed")
@Composable
fun ChallengeActivityViewMissedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * This is marked composable because stringResource must be called during composition. It joins
 * suffixValue and the resolved suffix string with a space, then trims the result. For example, "5"
 * with a resource reading "steps" gives "5 steps", while a null suffixResId gives "5 ", which
 * trims to "5".
 */
@Composable
private fun ActivityItemContent.trailingText() =
    "$suffixValue ${suffixResId?.let { stringResource(it) }.orEmpty()}".trim()
