/*
 * Shows the fraud statement as a medium heading, with its text colour set to the theme's primary
 * action colour.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import themecolors.actionPrimaryColor

internal object FraudStatementHeadingLambda {
    /**
     * Only colour is set in textStyle, and no modifier, test tag or semantics block is passed,
     * unlike the other headings in this package.
     */
    val lambda: @Composable () -> Unit = {
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_fraud_statement),
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor,
            ),
        )
    }
}
