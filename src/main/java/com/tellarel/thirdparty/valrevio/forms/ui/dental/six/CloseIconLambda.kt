/*
 * Provides a composable that draws the close icon from the theme's tiny interface icon set.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object CloseIconLambda {
  /**
   * With a null contentDescription, the icon gives no label to accessibility services.
   */
  val `lambda-1`: @Composable () -> Unit = {GenesisIcon(icon = GenesisTheme.tinyIcons.`interface`.close, contentDescription = null) }
}
