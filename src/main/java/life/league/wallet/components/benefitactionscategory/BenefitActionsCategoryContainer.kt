/*
 * Renders benefit action categories as one full-size column, where each category's section header
 * is followed by an ActionItem for every action it holds. Each header's test tag carries the
 * category's position, and taps on an action go straight to the caller's onClickAction. A themed
 * preview feeds two categories of two actions each through the same path.
 */
package life.league.wallet.components.benefitactionscategory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.model.BenefitActionCategory
import life.league.wallet.components.actions.ActionItem

@Suppress("ModifierRequired")
@Composable
fun BenefitActionsCategoryContainer(
  benefitActionsCategories: List<BenefitActionCategory>,
  onClickAction: (BenefitAction) -> Unit,
  modifier: Modifier = Modifier
) {
  // An empty category list leaves the column empty.
  Column(modifier = modifier.fillMaxSize()) {
    benefitActionsCategories.forEachIndexed { categoryIndex: Int, category: BenefitActionCategory ->
      BenefitActionsCategory(categoryIndex, category)
      // ActionItem gets the action's index and the category's whole action list along with the
      // action; the index restarts at zero in every category.
      category.actions.forEachIndexed { actionIndex: Int, action:  BenefitAction ->
        ActionItem(actionIndex, action, onClickAction, category.actions)
      }
    }
  }
}

@Composable
private fun BenefitActionsCategory(categoryIndex: Int, category: BenefitActionCategory) {
  Column {
    GenesisSectionHeader(
      category.title,
      modifier = Modifier
        .padding(
          top = GenesisTheme.spacing.one,
          end = GenesisTheme.spacing.two
        )
        .testTag("BENEFIT_ACTION_CATEGORY_CONTAINER_ROOT_TAG$categoryIndex")
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun BenefitActionContainerPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  // The preview renders once for each theme that ThemePreviewProvider supplies.
  GenesisTheme(theme) {
    val actions = listOf(
      BenefitActionCategory(
        title = "Group of Actions #1",
        actions = listOf(
          BenefitAction(title = "Action 1"),
          BenefitAction(title = "Action 2")
        )
      ),
      BenefitActionCategory(
        title = "Group of Actions #2",
        actions = listOf(
          BenefitAction(title = "Action 1"),
          BenefitAction(title = "Action 2")
        )
      )
    )
    BenefitActionsCategoryContainer(actions, {})
  }
}
