/*
 * Shows a Material alert dialog with a heading, a message and a right-aligned row of one or two
 * quiet buttons, with all text read from string resources. Visibility comes entirely from the
 * caller's enabled flag, and the dialog keeps no state of its own. To hide it, the caller's
 * callbacks must set that flag to false. Back-press and outside-click dismissal are off by
 * default. When turned on, they go through onDismiss.
 */
package life.league.dashboard.presentation.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.datetime.backgroundPrimaryColor
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.textColor

/**
 * The color defaults are read from GenesisTheme at composition time whenever the caller omits
 * them.
 */
@Composable
fun ConfirmationAlertDialog(
    enabled: Boolean,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes actionButtonResId: Int,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes dismissButtonResId: Int? = null,
    onDismiss: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    messageTextStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    messageColor: Color = GenesisTheme.textColor(),
    titleTextStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    titleColor: Color = GenesisTheme.textColor()
) {
    // When enabled is false nothing is emitted, so the dialog leaves composition and its window
    // closes.
    if (enabled) {
        // onDismissRequest wraps the nullable callback, so with a null onDismiss a back press or
        // outside click does nothing and the dialog stays open, because enabled is unchanged.
        AlertDialog(
            backgroundColor = backgroundPrimaryColor(GenesisTheme),
            modifier = modifier,
            onDismissRequest = { onDismiss?.invoke() },
            buttons = {
                Row(
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = 0.dp,
                            end = GenesisTheme.spacing.half,
                            bottom = GenesisTheme.spacing.one
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The dismiss button appears only when a label is supplied. It is declared
                    // first, so with Arrangement.End it sits left of the action button. With a
                    // null onDismiss it is clickable but inert.
                    if (dismissButtonResId != null) {
                        GenesisButton(
                            text = stringResource(dismissButtonResId),
                            style = GenesisButtonStyle.TERTIARY_QUIET,
                            onClick = onDismiss ?: {},
                        )
                    }

                    // The action button is always shown and is rightmost. Clicking it does not
                    // close the dialog unless onActionButtonClick clears enabled.
                    GenesisButton(
                        text = stringResource(actionButtonResId),
                        style = GenesisButtonStyle.TERTIARY_QUIET,
                        onClick = onActionButtonClick,
                    )
                }
            },
            title = {
                GenesisHeadingText(
                    text = stringResource(titleResId),
                    style = titleTextStyle,
                    textStyle = TextStyle(color = titleColor)
                )
            },
            text = {
                GenesisText(
                    text = stringResource(messageResId),
                    style = messageTextStyle,
                    textStyle = TextStyle(color = messageColor)
                )
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            )
        )
    }
}
