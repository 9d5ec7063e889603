/*
 * Draws tappable text buttons for dialogs: one centered action, or two side by side. Both
 * composables draw a medium Genesis heading in the theme's primary action color. Each label gets a
 * clickable with the button role, so accessibility services announce it as a button, and a tap
 * runs the caller's lambda directly.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.datetime.actionPrimaryColor

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun ThryveDialogAction(
    actionTitle: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
) {
    // The 30dp top padding comes before clickable, so it sits outside the tap area. The caller's
    // modifier is applied first, outside both.
    GenesisHeadingText(
        text = actionTitle,
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = modifier
            .padding(top = 30.dp)
            .clickable(
                role = Role.Button,
                onClick = onClickAction,
            ),
        textStyle = TextStyle(
            color = GenesisTheme.actionPrimaryColor(),
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * Unlike the single action, this takes no modifier, so its row padding is fixed.
 */
@Composable
public fun ThryveRowAction(
    left: String,
    right: String,
    leftAction: () -> Unit,
    rightAction: () -> Unit,
) {
    // Both children have weight 1f, so each takes half the width and no space is left over for
    // SpaceEvenly to share out.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 25.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight sets the size the Row gives this label, so its whole half-width cell responds to
        // taps.
        GenesisHeadingText(
            text = left,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = leftAction,
                )
                .weight(1f),
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor(),
                textAlign = TextAlign.Center,
            ),
        )

        // Mirrors the left label; rightAction runs for taps in the right half.
        GenesisHeadingText(
            text = right,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = rightAction,
                )
                .weight(1f),
            textStyle = TextStyle(
                color = GenesisTheme.actionPrimaryColor(),
                textAlign = TextAlign.Center,
            ),
        )
    }
}
