/*
 * Renders an achievements section as a ConstraintLayout: a large heading at the top start, an
 * optional tooltip icon and an optional "view all" link on the heading's row, and a non-scrolling
 * grid of achievement items below it. Drawables, settings and the navigator default to what the
 * achievements component provides. The nav controller defaults to a remembered one. Item clicks go
 * to the caller's callback. The tooltip opens through openToolTip with the captured context. "View
 * all" hands the tracker, nav controller and navigator to onViewAllClick.
 */
package life.league.rewards.achievements.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.component.widget.GenesisNoScrollGridView
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.ToolTip
import life.league.rewards.achievements.injection.getAchievementsComponent
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.achievements.presentation.tooltip.openToolTip
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * Default parameter expressions run on every call where the caller omits them, so
 * getAchievementsComponent() is queried on each recomposition unless the dependencies are passed
 * in.
 */
@Composable
fun AchievementSection(
    titleText: String,
    achievements: List<AchievementDetail>,
    analyticsTracker: AnalyticsTracker?,
    onAchievementClick: (AchievementDetail) -> Unit,
    modifier: Modifier  = Modifier,
    showViewAll: Boolean = false,
    toolTip: ToolTip? = null,
    navController: NavController? = rememberNavController(),
    rewardsDrawables: InternalRewardsDrawables? = getAchievementsComponent().provideRewardsDrawables(),
    rewardsSettings: InternalRewardsSettings = getAchievementsComponent().provideRewardsSettings(),
    rewardsNavigator: InternalRewardsNavigator? = getAchievementsComponent().provideNavigator()
) {
    // The context is read during composition because the tooltip's onClick lambda runs outside
    // composition, where LocalContext cannot be read.
    val localContext = LocalContext.current
    ConstraintLayout(modifier) {

        // All four references are created on every composition, even when the tooltip or "view
        // all" branches are skipped and their references stay unused.
        val (title, viewAll, achievementsItems, toolTipIcon) = createRefs()
        GenesisHeadingText(
            text = titleText,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        )
        // The icon is shown only when a tooltip is supplied and isNotEmpty() holds; otherwise the
        // heading sits alone on its row.
        if (toolTip != null && toolTip.isNotEmpty()) {
            // Spacing is read here because the constraint block is not composable
            val toolTipSpacing = GenesisTheme.spacing.one
            IconButton(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(toolTipIcon) {
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        // Linking both top and bottom to the title centres the 16dp icon
                        // vertically on the heading, one spacing unit after its end.
                        start.linkTo(title.end, toolTipSpacing)
                    },
                onClick = { openToolTip(localContext, toolTip) }
            ) {
                ToolTipIconContent(rewardsDrawables, titleText)

            }
        }

        // When false, nothing is linked to the end of the heading row.
        if(showViewAll) {
            GenesisText(
                modifier = Modifier
                    .constrainAs(viewAll) {
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        // The link is centred vertically on the heading and pinned to the parent's
                        // end edge, opposite the title.
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        role = Role.Button,
                        onClick = { onViewAllClick(analyticsTracker, navController, rewardsNavigator) }
                    ),
                text = stringResource(R.string.rewards_view_all),
                textStyle = TextStyle(color=GenesisTheme.colors.interactive.actionPrimary),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        }
        // This is read outside the constraint block for the same reason as the tooltip spacing:
        // the block is not composable.
        val gridTopMargin = GenesisTheme.spacing.oneAndHalf
        GenesisNoScrollGridView(
            items = achievements,
            columns = rewardsSettings.achievementsColumnsLayout.columns,
            modifier = Modifier.constrainAs(achievementsItems) {
                top.linkTo(title.bottom, gridTopMargin)
                // fillToConstraints stretches the grid between the parent's start and end links;
                // without it the grid would take its own wrapped width.
                width = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalSpacing = GenesisTheme.spacing.oneAndHalf
        ) { item, _ ->
            AchievementItemContent(
                item = item,
                onAchievementClick = onAchievementClick,
                rewardsSettings = rewardsSettings,
                rewardsDrawables
            )
        }
    }
}
