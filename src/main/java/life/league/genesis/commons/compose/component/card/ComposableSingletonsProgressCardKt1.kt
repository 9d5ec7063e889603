/*
 * Holds one reassignable composable lambda that emits a spacer and then a full-width,
 * right-aligned "Remaining Value" label in the disabled text colour and bodyTwo style.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsProgressCardKt1 {
  @JvmField
  var lambda_1: @Composable ColumnScope.() -> Unit = {
      OneVerticalSpacer()
      Text(
        text = "Remaining Value",
        modifier = Modifier.fillMaxWidth(),
        color = GenesisTheme.colors.text.disabled,
        textAlign = TextAlign.Right,
        style = GenesisTheme.typography.bodyTwo
      )
  }
}
