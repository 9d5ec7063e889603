/*
 * Renders the rewards progress tab as a tree of health campaign models. The tab content walks the
 * top-level campaigns, DrawNode recurses into each node's children, and DrawComponent picks the
 * composable for each node by its runtime type. Child rendering is passed down as a composable
 * lambda, so each section component decides where its nested children appear.
 */
package life.league.zendedex.rewardsprogram.presentation.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.zendedex.rewardsprogram.presentation.progress.components.ActivitiesSection
import life.league.zendedex.rewardsprogram.presentation.progress.components.ActivityItem
import life.league.zendedex.rewardsprogram.presentation.progress.components.GroupSection
import life.league.zendedex.rewardsprogram.presentation.progress.components.TierSection
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.TierSectionUIModel

/**
 * The same dispatch callback reaches every node, so actions from any depth go to one handler.
 */
@Composable
fun DrawComponent(
    model: HealthCampaignUIModel?,
    dispatch: (RewardsProgramActions) -> Unit,
    showLine: Boolean = false,
    childSections: @Composable ColumnScope.() -> Unit
) {
    // A null model or any type not listed falls to the else branch, which adds no chrome and only
    // stacks the children in a plain column. ActivityItem gets no childSections, so children of an
    // activity model are never drawn.
    when (model) {
        is ActivityUIModel -> ActivityItem(
            activity = model,
            onAction = dispatch,
            showDivider = showLine,
        )
        is ActivitiesSectionUIModel -> ActivitiesSection(
            activities = model,
            childSections = childSections
        )
        is TierSectionUIModel -> TierSection(
            tier = model,
            showDivider = showLine,
            childSections = childSections
        )
        is GroupSectionUIModel -> GroupSection(
            group = model,
            dispatch = dispatch,
            childSections = childSections
        )
        else -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Calls the lambda with this ColumnScope as its receiver, so the children lay out
                // inside this column.
                childSections.invoke(this)
            }
        }
    }
}

@Composable
fun DrawNode(
    node: HealthCampaignUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    showLine: Boolean = false,
) {
    // The trailing lambda becomes childSections, so recursion only goes as deep as the component
    // for each type invokes it.
    DrawComponent(model = node, dispatch = dispatch, showLine = showLine) {
        // Every child except the last one shows the connecting line
        node.children.forEachIndexed { index, item ->
            DrawNode(
                node = item,
                dispatch = dispatch,
                showLine = index != node.children.lastIndex,
            )
        }

    }
}

@Composable
fun RewardsProgramProgressTabContent(
    uiModel: RewardsProgramProgressUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, with two campaigns the first gets showLine true and the second false; a
        // spacer follows every campaign, including the last.
        uiModel.campaigns.forEachIndexed { index, item ->
            DrawNode(
                node = item,
                dispatch = dispatch,
                showLine =  index != uiModel.campaigns.lastIndex
            )
            OneVerticalSpacer()
        }
    }

}
