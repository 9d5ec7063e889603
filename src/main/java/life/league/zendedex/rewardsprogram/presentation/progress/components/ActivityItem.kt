/*
 * Renders one rewards-program activity as a clickable headline card, with an optional divider
 * beneath it. ActivityItem lays out the card and hands each body row to a private helper. Each
 * helper draws nothing when its model, or its resolved text, is null; otherwise it adds a half
 * spacer and then an IconText row. Every row tints its icon with the status's iconColor matrix
 * when that is present, and colours its text with status.textColor(). A click only emits an
 * OnActivityClicked action that carries the nav controller, so navigation is left to whoever
 * handles onAction.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.findNavController

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default navController is looked up from the host view, and only when the caller passes none.
 * When onAction is null, clicking the card does nothing. The card's required flag is sent as
 * whether isRequired is non-null, not from the model's content.
 */
@Composable
fun ActivityItem(
    activity: ActivityUIModel,
    onAction: ((RewardsProgramActions) -> Unit)? = null,
    showDivider: Boolean = false,
    navController: NavController = LocalView.current.findNavController()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gap above the card and the card's elevation both come from the model, through
        // value(), so the list building the models controls the spacing.
        Spacer(Modifier.height(activity.topPadding.value()))
        // Body rows appear in a fixed order: points, then the required marker, then the date, then
        // the linked entity. Each helper adds its own leading spacer, so a skipped row leaves no
        // gap.
        ConfigurableHeadlineCard(
            titleContent = {
                GenesisText(
                    text = activity.name,
                    style = GenesisTheme.typography.subtitleOne
                )
            },
            imageContent = {
                if (activity.hasArrow) {
                    // The down chevron is turned 270 degrees to point sideways. It is drawn only
                    // for activities flagged hasArrow.
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(GenesisTheme.spacing.one)
                            .rotate(270f)
                            .align(Alignment.CenterVertically)
                    )
                }
            },
            bodyContent = {
                if (activity.showPoints) {
                    // Points appear only when showPoints is true and earnedPoints is non-null,
                    // because the helper checks for null again.
                    ActivityPoints(activity.status, activity.earnedPoints)
                }
                if (activity.status != ActivityUIModel.Status.COMPLETED) {
                    // The required marker is hidden once the activity is COMPLETED. The
                    // linked-entity row below is always attempted, whatever the status.
                    IconTextItem(
                        status = activity.status,
                        iconTextUIModel = activity.isRequired
                    )
                }

                DateTextItem(
                    status = activity.status,
                    dateUIModel = activity.date
                )
                IconTextItem(
                    status = activity.status,
                    iconTextUIModel = activity.linkedEntity
                )
            },
            elevation = activity.elevation.value(),
            onClick = {
                onAction?.invoke(
                    RewardsProgramActions.OnActivityClicked(
                        navController,
                        activity.id,
                        activity.type,
                        activity.name,
                        activity.status.value,
                        activity.isRequired != null
                    )
                )
            }
        )
        // The divider is inset on both sides by oneAndHalf spacing and is 1dp thick.
        if (showDivider)
            GenesisDivider(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                thickness = 1.dp
            )
    }
}

/**
 * Shows the earned-points line. It draws nothing when earnedPoints is null, so callers may pass it
 * unchecked.
 */
@Composable
private fun ActivityPoints(
    status: ActivityUIModel.Status,
    earnedPoints: ActivityUIModel.EarnedPointsUIModel?
) {
    if (earnedPoints != null) {
        HalfVerticalSpacer()
        IconText(
            icon = {
                if (earnedPoints.iconURL != null) {
                    // The remote icon is drawn only when iconURL is set, and iconRes serves as its
                    // placeholder. With no URL, the row shows text alone.
                    RemoteImage(
                        url = earnedPoints.iconURL,
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.one),
                        placeholder = painterResource(id = earnedPoints.iconRes),
                        colorFilter = status.iconColor?.let {
                            // The status's iconColor is used as a colour matrix. A status without
                            // one leaves the icon untinted.
                            ColorFilter.colorMatrix(
                                it
                            )
                        }
                    )
                }
            },
            text = {
                GenesisText(
                    text = pluralStringResource(
                        id = earnedPoints.textRes,
                        count = earnedPoints.value,
                        earnedPoints.value
                    ),
                    style = GenesisTheme.typography.bodyTwo.copy(
                        color = status.textColor()
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            null
        )
    }
}

/**
 * Shows the date line. It is skipped entirely when the model has no date.
 */
@Composable
private fun DateTextItem(
    status: ActivityUIModel.Status,
    dateUIModel: DateUIModel?
) {
    if (dateUIModel != null) {
        HalfVerticalSpacer()
        // Unlike the other rows, the date icon is always a local drawable from iconRes, so it
        // needs no URL.
        IconText(
            icon = {
                Image(
                    painter = painterResource(id = dateUIModel.iconRes),
                    contentDescription = null,
                    colorFilter = status.iconColor?.let {
                        ColorFilter.colorMatrix(
                            it
                        )
                    }
                )
            },
            text = {
                GenesisText(
                    text = dateUIModel.text,
                    style = GenesisTheme.typography.bodyTwo.copy(
                        color = status.textColor()
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            null
        )
    }
}

/**
 * Shows a generic icon-and-text row, used here for both the required marker and the linked entity.
 */
@Composable
private fun IconTextItem(
    status: ActivityUIModel.Status,
    iconTextUIModel: ActivityUIModel.IconTextUIModel?
) {
    // Literal text takes priority over textRes, and the resource is resolved only when no text is
    // given. If both are null, the row is skipped.
    val text = iconTextUIModel?.text ?: iconTextUIModel?.textRes?.let {
        stringResource(it)
    }
    if (text != null) {
        HalfVerticalSpacer()
        IconText(
            icon = {
                if (iconTextUIModel?.iconURL != null) {
                    RemoteImage(
                        url = iconTextUIModel.iconURL,
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.one),
                        colorFilter = status.iconColor?.let {
                            ColorFilter.colorMatrix(
                                it
                            )
                        }
                    )
                }
            },
            text = {
                GenesisText(
                    text = text,
                    style = GenesisTheme.typography.bodyTwo.copy(
                        color = status.textColor()
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            null
        )
    }
}

/**
 * Shows an ACTIVE item in each preview theme. It has a date row and a Required row, because the
 * status is not COMPLETED, but no points row, because earnedPoints is absent.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Status.ACTIVE & Section.COMPLETED")
fun RewardsProgramActivityItemPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
        content = {
            ActivityItem(
                activity = ActivityUIModel(
                    id = "1",
                    type = ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY,
                    name = "Add your info!",
                    status = ActivityUIModel.Status.ACTIVE,
                    date = DateUIModel(
                        iconRes = R.drawable.ic_clock,
                        text = "15 July, 2024"
                    ),
                    isRequired = ActivityUIModel.IconTextUIModel(
                        iconRes = R.drawable.ic_body_assessment,
                        text = "Required"
                    )
                )
            )
        }
    )
}

/**
 * Shows a COMPLETED item. Its Required row is hidden even though isRequired is set, and it has no
 * date row because date is not given. The earned value of 10 drives the plural text of the points
 * row whenever showPoints allows that row.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Status.COMPLETED & Section.COMPLETED")
fun CompletedRewardsProgramActivitiesGroupExpandedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
        content = {
            ActivityItem(
                activity = ActivityUIModel(
                    id = "1",
                    type = ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY,
                    name = "Hydrate with 64 oz of water!",
                    status = ActivityUIModel.Status.COMPLETED,
                    earnedPoints = ActivityUIModel.EarnedPointsUIModel(
                        iconRes = R.drawable.rewards_program_ic_star,
                        value = 10
                    ),
                    isRequired = ActivityUIModel.IconTextUIModel(
                        iconRes = R.drawable.ic_body_assessment,
                        text = "Required"
                    )
                )
            )
        }
    )
}
