/*
 * Stores a composable lambda that draws the add-another-service heading as a medium subtle Genesis
 * heading with the localized text, tinted with the theme's primary action color and padded 3 dp at
 * the start and 12 dp at the end. Its semantics block runs the shared receiver from
 * AddAnotherTestTagSemantics, and the modifier then attaches the test tag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import themecolors.actionPrimaryColor
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

object AddAnotherServiceHeadingSingleton {

    /**
     * Must be invoked from composable code, because stringResource and the theme color are read
     * during composition.
     */
    val instance: @Composable () -> Unit = {
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_Add_Another_Service),
            style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
            modifier = Modifier
                .padding(start = 3.dp, end = 12.dp)
                .semantics { AddAnotherTestTagSemantics.instance(this) }
                .testTag("vision-add-another-services"),
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor()
            )
        )
    }
}
