/*
 * Holds two reusable composable lambdas. The first shows a centred extra-large heading asking
 * whether to leave the form. The second shows an API error dialog with a no-op action.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The padding takes its start and end values from theme spacing, and fillMaxWidth with centre
 * alignment keeps wrapped lines centred across the width.
 */
internal val lambda1: @Composable () -> Unit = {
    GenesisHeadingText(text = "Are you sure you want to leave this form?",
                       style = GenesisHeadingTextStyle.X_LARGE,
                       modifier = Modifier
                           .fillMaxWidth()
                           .padding(
                               start = GenesisTheme.spacing.twoAndHalf, end = GenesisTheme.spacing.twoAndHalf
                           ),
                       textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}

/**
 * An empty lambda is passed as the first argument, so whatever the dialog invokes through it does
 * nothing.
 */
internal val lambda2: @Composable () -> Unit = {
    APIErrorDialog({})
}
