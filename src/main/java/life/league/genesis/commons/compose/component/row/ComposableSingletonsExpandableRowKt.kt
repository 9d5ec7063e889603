/*
 * Builds a sample expanded row from three internal composable lambdas, the third one wrapping
 * ExpandableRow in a Column and passing the first two in as its icon and content slots.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsExpandableRowKt {

  /**
   * Null contentDescription leaves the bell icon without a spoken label.
   */
  internal val lambda1: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_alarm_bell),
      contentDescription = null
    )
  }

  internal val lambda2: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "Title",
      style = GenesisTheme.typography.headingTwo
    )
  }

  // Expanded row with an icon and a title as its content
  internal val lambda3: @Composable () -> Unit = {
    Column {
      // The no-op onClick means tapping never changes isExpanded, so the row stays open.
      ExpandableRow(
        text = "test text",
        isExpanded = true,
        icon = lambda1,
        onClick = {},
        content = lambda2
      )
    }
  }
}
