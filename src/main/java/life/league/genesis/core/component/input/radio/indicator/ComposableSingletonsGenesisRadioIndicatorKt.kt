/*
 * Defines two composable lambdas that each build a padded column of IndicatorItem samples on the
 * primary background color. Each column shows one item for each GenesisInputStatus value, then a
 * disabled item and a selected item. The second lambda repeats the first with readOnly set on
 * every item.
 */
package life.league.genesis.core.component.input.radio.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme
import app.theme.layout.ThemeHalfSpacingArrangement

internal object ComposableSingletonsGenesisRadioIndicatorKt {
  /**
   * JvmField exposes the lambda as a plain field rather than through a getter.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit = {
      Column(Modifier.background(GenesisTheme.colors.surface.backgroundPrimary).padding(8.dp),
          verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme, Arrangement),
          horizontalAlignment = Alignment.Start) {
          // values() returns the statuses in declaration order, so a newly declared status adds a
          // row here without further edits.
          GenesisInputStatus.values().forEach { IndicatorItem(inputStatus = it) }
          IndicatorItem(enabled = false)
          IndicatorItem(selected = true)
      }
  }

  @JvmField
  internal val lambda2: @Composable () -> Unit = {
      Column(Modifier.background(GenesisTheme.colors.surface.backgroundPrimary).padding(8.dp),
          verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme, Arrangement),
          horizontalAlignment = Alignment.Start) {
          // Uses the same order as lambda1, so the two columns match row for row.
          GenesisInputStatus.values().forEach { IndicatorItem(readOnly = true, inputStatus = it) }
          IndicatorItem(enabled = false, readOnly = true)
          IndicatorItem(selected = true, readOnly = true)
      }
  }
}
