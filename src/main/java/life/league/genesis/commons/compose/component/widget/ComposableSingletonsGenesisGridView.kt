/*
 * Holds two composable lambdas: an empty ColumnScope block and a sample layout that stacks two
 * GenesisGridView instances in a top-start Column. The first grid keeps GenesisGridView's own
 * defaults and shows six number strings through itemsIndexed, ignoring the index. A spacer and a
 * divider separate it from the second grid, which has two columns and gives each item a heading
 * and a body line.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Suppress("unused")
internal object ComposableSingletonsGenesisGridView {
  val lambda1: @Composable ColumnScope.() -> Unit = {
  }

  val lambda2: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      val numberItems = listOf("1", "2", "3", "4", "5", "6")
      GenesisGridView(
        modifier = Modifier.fillMaxWidth()
      ) {
        itemsIndexed(numberItems) { _, item ->
          Text(item)
        }
      }
      OneVerticalSpacer()
      HorizontalDivider()
      val pairs = listOf(
        Pair("Heading", "Turpis diam commodo turpis."),
        Pair("This is a sample Heading.", "Turpis diam commodo turpis.")
      )
      // The horizontal gap, the vertical gap and the vertical content padding all use the theme's
      // spacing.one value, so cells are spaced evenly on both axes.
      GenesisGridView(
        columns = 2,
        contentPadding = PaddingValues(vertical = GenesisTheme.spacing.one),
        horizontalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
        verticalArrangement = Arrangement.spacedBy(space = GenesisTheme.spacing.one)
      ) {
        // Each Pair becomes one grid item, so with two columns the two pairs here fill a single
        // row.
        items(pairs) {
          // Headings are capped at two lines and end in an ellipsis when longer, while the body
          // label below has no line limit.
          Text(
            text = it.first,
            style = GenesisTheme.typography.subtitleOne,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
          )
          Text(
            text = it.second,
            style = GenesisTheme.typography.label
          )
        }
      }
    }
  }
}
