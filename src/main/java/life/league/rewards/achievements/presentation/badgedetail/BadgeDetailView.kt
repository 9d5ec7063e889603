/*
 * Renders the detail panel for one achievement badge as a centered column: the badge image, its
 * name, an optional earned date, one of two content branches, and a close button. The branch is
 * chosen by `achievementDetail.isNotCompleted()`. The not-completed branch shows the description,
 * a completion-count chip and, when flagged, a progress title and bar. The completed branch shows
 * the earned description and shows the chip only for repeat completions. The close button reports
 * an analytics event and then calls the caller's callback.
 */
package life.league.rewards.achievements.presentation.badgedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import themecolors.borderColor
import cardmodifier.dividerColor
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.DateUtils
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.utils.greyScale
import life.league.rewards.achievements.presentation.utils.pluralResource
import life.league.rewards.analytics.trackSelectBackToJourneyOptionFromAchievementDetails
import life.league.rewards.core.InternalRewardsDrawables
import colors.getSecondaryBackgroundColor
import themecolor.ThemeColorResolver
import java.util.Locale

/**
 * `drawables` defaults to the one from `achievementsComponent`, so callers only pass it to
 * override the placeholder source. `onBackToJourney` defaults to a no-op, so the button still
 * records analytics when no callback is given.
 */
@Composable
fun BadgeDetailView(
    achievementDetail: AchievementDetail,
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = achievementsComponent.getRewardsDrawables(),
    onBackToJourney: () -> Unit = {}
) {


    // The image is drawn at 120dp. When `shouldGreyOut` is true, it gets both the `greyScale`
    // color matrix and alpha 0.3; otherwise it gets no filter and full opacity. The `?.let` passes
    // a null placeholder when `badgePlaceholderIcon` is null, so a missing drawable is never
    // handed to `painterResource`.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //Image
        RemoteImage(
            url = achievementDetail.achievementImage.medium,
            contentDescription = "${achievementDetail.name} ${stringResource(R.string.rewards_badge_image)}",
            modifier = Modifier.size(120.dp),
            placeholder = drawables.badgePlaceholderIcon?.let { painterResource(it) },
            colorFilter = if (achievementDetail.shouldGreyOut) ColorFilter.colorMatrix(
                greyScale
            ) else null,
            alpha = if (achievementDetail.shouldGreyOut) .3f else 1f,
        )

        OneAndHalfVerticalSpacer()

        //Title
        GenesisHeadingText(
            text = achievementDetail.name,
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            )
        )

        // The earned-date line and its spacer are emitted only when `lastCompletedAt` is non-null.
        // The `!!` below relies on this check, since the property is read again rather than
        // captured.
        if (achievementDetail.lastCompletedAt != null) {
            // The device's default locale is read on each recomposition and passed to
            // `DateUtils.formatDatePolicy`, so the date follows the current system locale.
            val locale = Locale.getDefault()
            val earnedDate = DateUtils.formatDatePolicy(
                locale,
                achievementDetail.lastCompletedAt!!
            )
            HalfVerticalSpacer()
            // The label and the formatted date are joined with one space, giving the earned-string
            // resource followed by the date text.
            GenesisText(
                text = "${stringResource(R.string.rewards_earned)} $earnedDate",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    color = ThemeColorResolver.resolve(GenesisTheme)
                )
            )
        }

        OneAndHalfVerticalSpacer()

        // The non-completed and completed cases use different descriptions and different
        // thresholds for showing the completion chip.
        if (achievementDetail.isNotCompleted()) {

            GenesisParagraphText(
                text = achievementDetail.description,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
            // Here the chip appears for any completions above zero. For example, `completions = 1`
            // on an achievement that is not currently completed still shows a chip for one
            // completion.
            if (achievementDetail.completions > 0) {
                HalfVerticalSpacer()
                Card(
                    shape = GenesisTheme.shapes.small,
                    backgroundColor = GenesisTheme.getSecondaryBackgroundColor()
                ) {
                    // `pluralResource` selects the plural form of `rewards_completed_times` from
                    // the same count it formats, so one and many read correctly.
                    GenesisText(
                        text = pluralResource(
                            id = R.plurals.rewards_completed_times,
                            count = achievementDetail.completions
                        ),
                        modifier = Modifier
                            .dividerColor(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center,
                            color = ThemeColorResolver.resolve(GenesisTheme)
                        )
                    )

                }
            }
            // `showProgressbar` is compared with `== true` because it is nullable, so null hides
            // the title and bar just as false does.
            if (achievementDetail.showProgressbar == true) {
                OneVerticalSpacer()
                // When `progress` or its `progressTitle` is null, the text falls back to an empty
                // string, so the line keeps its space but shows nothing.
                GenesisText(
                    text = achievementDetail.progress?.progressTitle?.toString() ?: "",
                    style = GenesisTextStyle.X_SMALL_SUBTLE,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )

                HalfVerticalSpacer()

                // The fill comes from `overallProgressPercentage` converted to Float, and falls
                // back to 0f when progress data is absent. It animates with a duration of 1000 and
                // uses the success text color over the theme border color.
                HorizontalProgressBar(
                    modifier = Modifier.height(
                        height = GenesisTheme.spacing.threeQuarters,
                    ),
                    percentage = achievementDetail.progress?.overallProgressPercentage?.toFloat() ?: 0f,
                    roundedCornerShape = GenesisTheme.shapes.large,
                    backgroundColor = GenesisTheme.borderColor(),
                    progressColor = GenesisTheme.colors.onSurface.textSuccess,
                    animationDuration = 1000
                )
            }


        } else {
            // Completed achievements show `descriptionEarned` instead of `description`.
            GenesisParagraphText(
                text = achievementDetail.descriptionEarned,
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
            OneVerticalSpacer()

            // In the completed branch the chip needs at least two completions. With `completions =
            // 1` the chip is hidden, because the earned state already implies one completion; with
            // `completions = 2` the plural text for two is shown.
            if (achievementDetail.completions > 1) {
                Card(
                    shape = GenesisTheme.shapes.small,
                    backgroundColor = GenesisTheme.getSecondaryBackgroundColor()
                ) {
                    GenesisText(
                        text = pluralResource(
                            id = R.plurals.rewards_completed_times,
                            count = achievementDetail.completions
                        ),
                        modifier = Modifier
                            .dividerColor(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(
                            color = ThemeColorResolver.resolve(GenesisTheme)
                        )
                    )
                }
            }
        }

        // The close button sends the achievement's id and name, with a false flag, to the
        // back-to-journey analytics event. It calls `onBackToJourney` only after that call
        // returns, so the event is recorded before the caller reacts.
        OneAndHalfVerticalSpacer()

        //Close Button
        GenesisButton(
            text = stringResource(R.string.rewards_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                analyticsTracker.trackSelectBackToJourneyOptionFromAchievementDetails(
                    achievementDetail.id,
                    achievementDetail.name,
                    false
                )
                onBackToJourney()
            },
        )
    }
}
