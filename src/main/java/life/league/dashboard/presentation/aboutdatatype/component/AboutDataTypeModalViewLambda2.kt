/*
 * Draws the modal's close label from a string resource. The label uses the subtitleTwo text style,
 * recoloured with the theme's primary action colour.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.datetime.actionPrimaryColor
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

internal object AboutDataTypeModalViewLambda2 {
  @Composable
  public operator fun RowScope.invoke() {
    GenesisText(
      text = stringResource(R.string.dashboard_health_literacy_modal_close),
      textStyle = GenesisTheme.typography.subtitleTwo.copy(color = actionPrimaryColor(GenesisTheme)),
    )
  }
}
