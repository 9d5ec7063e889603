/*
 * Draws the theme's left-arrow interface icon at full width with 6dp padding and the default icon
 * tint, with no content description so accessibility services treat it as decorative; callers
 * share one companion instance.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import colors.defaultIconTint

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal class ArrowLeftIconLambda {
  @Composable
  fun invoke() = GenesisIcon(
    icon = GenesisTheme.icons.`interface`.arrowLeft,
    contentDescription = null,
    modifier = Modifier
      .fillMaxWidth()
      .padding(6.dp),
    tint = GenesisTheme.defaultIconTint
  )

  companion object {
    // Single shared instance, so callers can reference invoke without constructing a new object
    // each time.
    val instance = ArrowLeftIconLambda()
  }
}
