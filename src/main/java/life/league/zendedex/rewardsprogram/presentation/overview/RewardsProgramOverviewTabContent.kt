/*
 * Renders the overview tab of a rewards program from a nullable UI model, and shows an error
 * screen when there is no model. Otherwise it stacks the program's rich text and a "view
 * activities" button in a top-aligned, horizontally centred column, followed by optional sections
 * for rules, creator, achievement and disclaimer. Each optional section draws only when its data
 * is non-null, and each starts with its own vertical spacer, so gaps appear only between sections
 * that exist. Taps are not handled here; they become RewardsProgramActions passed to the caller's
 * dispatch function.
 */
package life.league.zendedex.rewardsprogram.presentation.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import pillbutton.ThemeColors

import life.league.genesis.commons.R as CommonsR
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.genesis.card.AchievementsRow
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramCreatedBy
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramDisclaimer
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramLegacyRichText
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.AchievementData
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.CreatedByData
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.ProgramRulesData
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions

@Composable
fun RewardsProgramOverviewTabContent(
    model: RewardsProgramOverviewUIModel?,
    dispatch: (RewardsProgramActions) -> Unit,
    modifier: Modifier = Modifier
) {
    if (model == null) {
        // The error path fills the available space with its own modifier, so the caller's modifier
        // is not applied here.
        ErrorScreen(Modifier.fillMaxSize(), CommonsR.drawable.background_banner_noimage)
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping the rich text only dispatches OnRichTextOnclick; whatever that tap leads to
            // is decided by the receiver of dispatch. The test tag lets UI tests locate this
            // element.
            RewardsProgramLegacyRichText(
                model.richText,
                Modifier.testTag("rich text"),
                onClick = {
                    dispatch(RewardsProgramActions.OnRichTextOnclick)
                }
            )
            // The button is always shown when a model exists, and it dispatches
            // NavigateToProgressTab rather than navigating itself.
            GenesisButton(
                text = stringResource(id = R.string.health_journey_rewardsprogram_view_activities),
                style = ButtonStyle.Primary,
                onClick = { dispatch(RewardsProgramActions.NavigateToProgressTab) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("view activities")
            )
            // The order of these calls fixes the on-screen order of the optional sections below
            // the button.
            ProgramRules(model.programRules)
            CreatedBy(model.createdBy)
            Achievement(model.achievement)
            // The disclaimer follows the same pattern as the helper sections: a spacer and the
            // content appear only when the disclaimer is non-null.
            model.disclaimer?.let {
                OneVerticalSpacer()
                RewardsProgramDisclaimer(
                    it,
                    Modifier.testTag("disclaimer")
                )
            }
        }
    }
}

@Composable
private fun ProgramRules(data: ProgramRulesData?) {
    if (data != null) {
        OneVerticalSpacer()
        RewardsProgramLegacyRichText(
            data.richText,
            Modifier
                .fillMaxWidth()
                .testTag("program rules")
        )
    }
}

@Composable
private fun CreatedBy(data: CreatedByData?) {
    if (data != null) {
        OneVerticalSpacer()
        RewardsProgramCreatedBy(
            data,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("created by")
        )
    }
}

@Composable
private fun Achievement(achievementInfo: AchievementData?) {
    if (achievementInfo != null) {
        OneVerticalSpacer()
        AchievementsRow(
            achievementInfo.badgeImageUrl.orEmpty(),
            Modifier
                .fillMaxWidth()
                .testTag("achievement"),
            achievementInfo.description.orEmpty(),
            {
                // When the title is null, this slot draws nothing, but the rest of the achievement
                // row is still shown.
                achievementInfo.title?.let {
                    GenesisText(
                        text = it,
                        style = GenesisTheme.typography.headingThree.copy(
                            color = ThemeColors.primaryText(GenesisTheme)
                        )
                    )
                }
            }
        )
    }
}
