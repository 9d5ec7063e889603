/*
 * Parameterless composable that renders the forms_library_attach_itemized_bill string as a MEDIUM
 * GenesisHeadingText colored with GenesisTheme.actionPrimaryColor.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.five

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import colors.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun HeadingTextRenderer() {
  // stringResource resolves the text from the current composition's configuration, so the heading
  // shows the localized string for the active locale.
  GenesisHeadingText(
    text = stringResource(R.string.forms_library_attach_itemized_bill),
    style = GenesisHeadingTextStyle.MEDIUM,
    textStyle = TextStyle(color = GenesisTheme.actionPrimaryColor),
  )
}
