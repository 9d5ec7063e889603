/*
 * Wraps DentalScreenSixFraudDisclaimerText in a column painted with the theme's primary background
 * color.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import themecolors.backgroundPrimaryColor
import life.league.genesis.core.theme.GenesisTheme

internal object FraudDisclaimerTextLambda {
  /**
   * wrapContentHeight makes the column only as tall as the disclaimer text. Arrangement.Top and
   * Alignment.Start place its content at the top and start edges.
   */
  val `lambda-1`: @Composable () -> Unit = {Column(
        modifier =
        Modifier
              .wrapContentHeight()
              .background(GenesisTheme.backgroundPrimaryColor)
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) { DentalScreenSixFraudDisclaimerText() } }
}
