/*
 * Renders a sample column with one standalone KeyValueRow, then a heading, then one row per entry
 * of fakeKeyValueList with a divider after each.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.theme.GenesisTheme

// Shows a single key value row followed by a divided list of rows
internal object ComposableSingletonsKeyValueRowKt1 : @Composable () -> Unit {

  /**
   * The object is itself the composable function, so calling it runs this Column directly.
   */
  @Composable
  override fun invoke(): Unit = Column(
    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = "Simple key value row",
      textAlign = TextAlign.End,
      style = GenesisTheme.typography.headingThree
    )
    KeyValueRow(
      key = "Key",
      value = "value"
    )
    // Because spacedBy also adds half a unit on each side of this Spacer, the gap before the
    // second heading totals half + one + half.
    Spacer(Modifier.size(GenesisTheme.spacing.one))
    Text(
      text = "Key Value Row in a list",
      textAlign = TextAlign.End,
      style = GenesisTheme.typography.headingThree
    )
    for (item in fakeKeyValueList) {
      // Each entry's first and second become key and value.
      KeyValueRow(
        key = item.first,
        value = item.second
      )
      // A divider follows every entry, the last one included.
      HorizontalDivider()
    }
  }
}
