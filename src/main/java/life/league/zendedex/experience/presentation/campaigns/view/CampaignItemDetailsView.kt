/*
 * Renders a campaign item's progress summary and, when there is one, its next activity.
 * CampaignItemDetailsView stacks three things from top to bottom: the progress block, a "next
 * activity" heading, and a health activity card. The card's clicks go to the caller's callback.
 * CampaignProgress turns the percentage and the completed and total counts into display strings
 * and an accessibility description. It shows the two strings on a shared baseline above a progress
 * bar. The preview draws that block at zero, half and full completion for each theme.
 */
package life.league.zendedex.experience.presentation.campaigns.view

import androidx.annotation.IntRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themecolor.resolveThemeColor

/**
 * Lower bound of the accessibility progress range, in the same percent units as
 * completedActivitiesProgress rather than the bar's 0 to 1 fraction.
 */
private const val PROGRESS_BAR_RANGE_FROM = 0f

/**
 * Upper bound of the accessibility range, so a percentage of 50 is reported as 50 out of 0..100.
 */
private const val PROGRESS_BAR_RANGE_TO = 100f

@Composable
fun CampaignItemDetailsView(
    campaignItemUiModel: CampaignItemUiModel,
    modifier: Modifier = Modifier,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the progress block and heading get horizontal padding here; the card below is laid
        // out at full width without it.
        CampaignProgress(
            campaignItemUiModel.completedActivitiesProgress,
            campaignItemUiModel.numOfCompletedActivities,
            campaignItemUiModel.totalActivities,
            Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
        OneAndHalfVerticalSpacer()
        Text(
            text = stringResource(id = R.string.experience_next_activity),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            color = GenesisTheme.resolveThemeColor(),
            style = GenesisTheme.typography.overline,
        )
        // When nextActivity is null, the heading above is still shown, but the spacer and card are
        // both skipped.
        campaignItemUiModel.nextActivity?.let { nextActivity ->
            ThreeQuartersVerticalSpacer()
            HealthActivityCard(
                healthActivity = nextActivity,
                modifier = Modifier
                    .fillMaxWidth(),
                onCardClicked = onNextActivityClicked
            )
        }
    }
}

/**
 * Takes the percentage and the counts as separate inputs. The percentage drives the text and the
 * accessibility value, while the counts drive the plural text and the bar, and the two are not
 * reconciled here.
 */
@Composable
internal fun CampaignProgress(
    @IntRange(from = 0, to = 100) completedActivitiesProgress: Int,
    numOfCompletedActivities: Int,
    totalActivities: Int,
    modifier: Modifier = Modifier
) {
    val completedActivitiesProgressContent = stringResource(
        id = R.string.experience_program_progress_percentage,
        completedActivitiesProgress
    )
    // The leading space separates this text from the percentage, since they are two Text nodes
    // side by side. The plural form is picked by totalActivities, not the completed count, so "1
    // of 2" uses the form for a count of 2.
    val numberOfCompletedActivitiesContent = " " + pluralStringResource(
        id = R.plurals.experience_program_activities_progress,
        count = totalActivities,
        numOfCompletedActivities,
        totalActivities
    )
    // Uses the same count and arguments as the visible plural text, so the spoken and shown counts
    // match.
    val completedActivitiesContentDescription = pluralStringResource(
        id = R.plurals.experience_program_activities_progress_content_description,
        count = totalActivities,
        numOfCompletedActivities,
        totalActivities
    )

    // clearAndSetSemantics drops the semantics of the child texts and bar, so assistive tools
    // announce only this description and range value for the whole block.
    Column(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = completedActivitiesContentDescription
            // An Int converted to Float is never NaN, so this check always passes and the range
            // info is always set.
            val progress = completedActivitiesProgress.toFloat()
            if (!progress.isNaN()) {
                progressBarRangeInfo = ProgressBarRangeInfo(
                    progress,
                    PROGRESS_BAR_RANGE_FROM..PROGRESS_BAR_RANGE_TO
                )
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both texts align by baseline, so the bold percentage and the count text sit on one
            // line even if their metrics differ.
            Text(
                text = completedActivitiesProgressContent,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("campaign_percentage_progress_text"),
                color = GenesisTheme.colors.onSurface.textSuccess,
                fontWeight = FontWeight.Bold,
                style = GenesisTheme.typography.bodyOne,
            )
            Text(
                text = numberOfCompletedActivitiesContent,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("campaign_activities_progress_text"),
                color = GenesisTheme.resolveThemeColor(),
                style = GenesisTheme.typography.bodyOne,
            )
        }
        QuarterVerticalSpacer()
        // The bar fraction comes from the counts: 1 completed of 2 gives 1f / 2 = 0.5. A
        // totalActivities of zero yields NaN for 0/0 or Infinity otherwise, and that value is
        // passed to the bar unchanged.
        GenesisProgressBar(
            progress = numOfCompletedActivities.toFloat() / totalActivities,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("campaign_progress_bar"),
            height = GenesisTheme.spacing.half,
            backgroundColor = GenesisTheme.colors.success.backgroundSubdued,
            color = GenesisTheme.colors.success.icon
        )
    }
}

/**
 * Preview only, excluded from coverage; ThemePreviewProvider supplies one rendering per theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CampaignProgressPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Surface {
            Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
                // Zero progress with two activities, which gives an empty bar and the plural form
                // for 2.
                CampaignProgress(
                    completedActivitiesProgress = 0,
                    numOfCompletedActivities = 0,
                    totalActivities = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GenesisTheme.spacing.two)
                )
                // Halfway state: 50 percent with 1 of 2 done, which gives a half-filled bar.
                CampaignProgress(
                    completedActivitiesProgress = 50,
                    numOfCompletedActivities = 1,
                    totalActivities = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GenesisTheme.spacing.two)
                )
                // Complete state: 100 percent with 2 of 2 done, which gives a full bar.
                CampaignProgress(
                    completedActivitiesProgress = 100,
                    numOfCompletedActivities = 2,
                    totalActivities = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GenesisTheme.spacing.two)
                )
            }
        }
    }
}
