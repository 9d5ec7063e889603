/*
 * Draws one collapsible group card: a header with title, chevron, optional description, status
 * message, points and date, above caller-supplied child content that slides in and out.
 * GroupSection keeps the open state locally, seeded once from its expanded argument. One
 * remembered click handler both reports the tap through dispatch and flips that state. The flag
 * flows down to Header, which animates the chevron and swaps its accessibility label, and to
 * Sections, which animates the children's visibility.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.datetime.paddingOneAndHalf
import app.theme.ThemeSecondaryColorProvider

import pillbutton.ThemeColors

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

const val ACTIVITY_CHEVRON_ROTATION = 270f
/**
 * Half turn applied to ic_chevron_down while the card is open, so the arrow points up; the closed
 * angle is 0.
 */
private const val OPEN_GROUP_CHEVRON_ROTATION = 180f

@Composable
fun GroupSection(
    group: GroupSectionUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    childSections: @Composable ColumnScope.() -> Unit,
) {
    // Seeded from expanded only on first composition; remember has no key, so a later change to
    // the expanded argument does not open or close a card already shown.
    var isExpanded by remember { mutableStateOf(expanded) }
    // Keyed on dispatch so a new dispatch function rebuilds the handler; the lambda reads
    // isExpanded through its state delegate at call time, so it sees the current value.
    val onClick = remember(dispatch) {
        {
            // Sends the state from before the tap: OnGroupClicked(true) means an open card is
            // being closed. Swapping these two lines would invert what listeners receive.
            dispatch(RewardsProgramActions.OnGroupClicked(isExpanded))
            isExpanded = !isExpanded
        }
    }
    // The outer column sets only the horizontal inset; the gap above each card comes from the
    // Surface's top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
            shape = RoundedCornerShape(GenesisTheme.spacing.one),
            border = BorderStroke(width = 1.dp, color = GenesisTheme.colors.onSurface.borderSubdued)
        ) {
            // The caller's modifier lands on this inner clickable column, not the outer padded
            // one, so it shapes the tappable area inside the border. A tap anywhere that no inner
            // element handles toggles the card.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(role = Role.Button, onClick = onClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The same handler goes down so the status message's action toggles the card too.
                Header(
                    model = group,
                    onClick = onClick,
                    expanded = isExpanded,
                )
                Sections(childSections, expanded = isExpanded)
            }
        }
    }
}

/**
 * Header reads expanded only to draw; it never changes it, so the onClick passed in is its only
 * way to toggle.
 */
@Composable
private fun Header(
    model: GroupSectionUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    expanded: Boolean = false,
) {
    // Animates between 0 and 180 degrees each time expanded flips; the label names this animation
    // in tooling.
    val iconRotationState by animateFloatAsState(
        targetValue = if (expanded) OPEN_GROUP_CHEVRON_ROTATION else 0f,
        label = "RewardsProgramActivitiesGroup.iconRotationState"
    )

    Column(
        modifier
            .fillMaxWidth()
            .background(color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)),
    ) {
        Column(Modifier.paddingOneAndHalf()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets a long title take all spare width and wrap, keeping the chevron
                // at the row's end.
                GenesisText(
                    text = model.title,
                    style = GenesisTheme.typography.headingFour,
                    modifier = Modifier.weight(1f),
                )
                // The label names the action a tap would perform: collapse while open, expand
                // while closed.
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = stringResource(
                        id = if (expanded) R.string.health_journey_rewardsprogram_collapse else R.string.health_journey_rewardsprogram_expand
                    ),
                    modifier = Modifier
                        .size(GenesisTheme.spacing.one)
                        .rotate(iconRotationState)
                )
            }
            // Completed groups hide the description even when one is set; a null description adds
            // neither text nor spacer for any status.
            if (model.status != HealthCampaignUIModel.Status.COMPLETED) {
                model.description?.let {
                    HalfVerticalSpacer()
                    GenesisParagraphText(
                        text = it,
                        modifier = Modifier.testTag("description")
                    )
                }
            }
            // The status message shows for every status, COMPLETED included, and its onClick is
            // this card's toggle.
            model.statusMessage?.let {
                HalfVerticalSpacer()
                GroupSectionStatusMessage(
                    statusMessage = it,
                    modifier = Modifier.testTag("status message"),
                    onClick = onClick
                )
            }
            HeaderPoints(model.earnedPoint)
            DateComponent(model.date)
        }
    }
}

@Composable
private fun HeaderPoints(earnedPoints: GroupSectionUIModel.EarnedPointUIModel?) {
    // Returns before the spacer, so a missing points model leaves no empty gap.
    earnedPoints ?: return
    HalfVerticalSpacer()
    // Builds one string in two styles: for current 40 and threshold 100 it shows "40" in the
    // success color at SemiBold, then the plural text in the secondary text color.
    val pointsAnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = GenesisTheme.colors.onSurface.textSuccess, fontStyle = GenesisTheme.typography.bodyTwo.fontStyle, fontWeight = FontWeight.SemiBold)) {
            append(earnedPoints.current.toString())
        }
        withStyle(SpanStyle(color = ThemeColors.getSecondaryTextColor(GenesisTheme), fontStyle = GenesisTheme.typography.bodyTwo.fontStyle)) {
            // current picks the plural form and threshold is the only format argument, so the
            // resource text can show the target while the earned count sits in the span before it.
            append(
                pluralStringResource(
                    id = R.plurals.health_journey_rewardsprogram_total_points,
                    earnedPoints.current,
                    earnedPoints.threshold,
                )
            )
        }
    }
    // The plain text of the styled string doubles as the accessibility label, so screen readers
    // hear the same words without styling.
    IconText(
        modifier = Modifier.fillMaxWidth(),
        contentDescription = pointsAnnotatedString.text,
        text = {
            GenesisText(
                text = pointsAnnotatedString,
                textStyle = GenesisTheme.typography.bodyTwo,
            )
        },
        icon = {
            earnedPoints.iconUrl?.let {
                // Drawn only when a URL exists, with iconAsset shown while it loads; with no URL
                // the icon slot stays empty.
                RemoteImage(
                    url = it,
                    contentDescription = null,
                    modifier = Modifier.size(GenesisTheme.spacing.one),
                    placeholder = painterResource(id = earnedPoints.iconAsset),
                )
            }
        }
    )
}

/**
 * Children are composed only while visible or animating; they grow from and shrink to zero height
 * as expanded changes.
 */
@Composable
private fun Sections(sections: @Composable ColumnScope.() -> Unit, expanded: Boolean = false) =
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = sections
        )
    }

/**
 * Starts open so the child activity is visible; one preview renders per theme from
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun RewardsProgramGroupExpandedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // ACTIVE status keeps the description visible.
        GroupSection(
            group = previewGroup(life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel.Status.ACTIVE, null),
            dispatch = {},
            expanded = true,
            childSections = { PreviewActivity() }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CompletedRewardsProgramGroupExpandedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // COMPLETED hides the description, so this preview shows the status message block with its
        // text and CTA in its place.
        GroupSection(
            group = previewGroup(
                life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel.Status.COMPLETED,
                GroupSectionUIModel.StatusMessageUIModel(null, "Area that can be used for completed or blocked messages", "CTA")
            ),
            dispatch = {},
            expanded = true,
            childSections = { PreviewActivity() }
        )
    }
}

// The previews' group and activity, built from the models the mappers give (their first factory is not in the project).
private fun previewGroup(
    status: life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel.Status,
    statusMessage: GroupSectionUIModel.StatusMessageUIModel?
) = GroupSectionUIModel("Weekly step goal", "Walk every day this week", status, statusMessage, null, null, emptyList())

/**
 * Builds a NavController from the current context so ActivityItem can render inside a preview.
 */
@Composable
private fun PreviewActivity() = ActivityItem(
    activity = life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel(
        id = "1",
        type = life.league.zendedex.activities.legacy.models.ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY,
        name = "Walk 10,000 steps",
        status = life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel.Status.ACTIVE
    ),
    navController = androidx.navigation.NavController(androidx.compose.ui.platform.LocalContext.current)
)
