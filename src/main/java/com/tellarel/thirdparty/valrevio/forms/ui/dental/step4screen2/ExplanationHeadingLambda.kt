/*
 * Shows a medium heading with the attach-explanation-of-benefits text in the theme's action
 * primary color; callers use the shared companion instance and call it like a function.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.forms.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal class ExplanationHeadingLambda {
    /**
     * Must be invoked from composable code, since stringResource reads the current context.
     */
    @Composable
    operator fun invoke() {
        GenesisHeadingText(
            text = stringResource(R.string.forms_library_attach_explanation_of_benefits),
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor
            )
        )
    }

    companion object {
        /**
         * The class holds no state, so one instance serves every caller.
         */
        val headingLambda = ExplanationHeadingLambda()
    }
}
