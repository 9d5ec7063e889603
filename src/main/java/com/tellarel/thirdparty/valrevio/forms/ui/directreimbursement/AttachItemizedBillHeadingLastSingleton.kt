/*
 * Stores a composable lambda that draws the attach-itemized-bill string as a medium Genesis
 * heading in the primary action color, with no modifier and no semantics.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import themecolors.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

object AttachItemizedBillHeadingLastSingleton {

    /**
     * Resolves the string and theme color on each composition, so it has to be invoked inside
     * composable code.
     */
    val instance: @Composable () -> Unit = {
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_attach_itemized_bill),
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor()
            )
        )
    }
}
