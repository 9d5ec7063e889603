/*
 * Holds a composable that shows the fraud and discrimination disclaimers heading in the medium
 * heading style.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import themecolors.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal object DisclaimerHeadingLambda {
  /**
   * The text color comes from the actionPrimaryColor extension on GenesisTheme. It is read each
   * time the lambda composes, and only the color is overridden in the TextStyle.
   */
  val `lambda-1`: @Composable () -> Unit = {GenesisHeadingText(
            text =
            stringResource(
                    R.string.forms_library_fraud_and_discrimination_disclaimers
                  )
                ,
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle =
            TextStyle(
                    color =
                    GenesisTheme.actionPrimaryColor
                  )
                ,
          ) }
}
