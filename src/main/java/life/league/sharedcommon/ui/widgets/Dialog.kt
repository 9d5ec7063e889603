/*
 * Shows a modal alert with a title, a message and two right-aligned text buttons, all built from
 * string resource ids and the Genesis design components. The caller owns visibility: tapping
 * outside, pressing back and the dismiss button all report through onDismissRequest, while the
 * action button reports through onActionButtonClick.
 */
package life.league.sharedcommon.ui.widgets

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.theme.HighmarkThemeProvider
import pillbutton.defaultTextColor

/**
 * Each resource id is resolved with stringResource during composition, so each must name a string
 * resource. The default colors read the current Genesis theme when the dialog is composed.
 */
@Composable
fun Dialog(
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes dismissButtonResId: Int,
    @StringRes actionButtonResId: Int,
    onDismissRequest: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    messageTextStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    messageColor: Color = GenesisTheme.defaultTextColor(),
    titleTextStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    titleColor: Color = GenesisTheme.defaultTextColor(),
) {
    // AlertDialog stays on screen for as long as this composable is called, so the caller hides it
    // by no longer composing Dialog after a callback fires.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        buttons = {
            Row(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.one,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The dismiss button is emitted first, so with Arrangement.End it sits to the left
                // of the action button and both hug the right edge.
                GenesisButton(
                    text = stringResource(dismissButtonResId),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    onClick = onDismissRequest,
                )
                // This button calls only onActionButtonClick and not onDismissRequest, so a caller
                // that should close the dialog after the action must do so in that callback.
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
                textStyle = TextStyle(color = titleColor),
            )
        },
        text = {
            GenesisText(
                text = stringResource(messageResId),
                style = messageTextStyle,
                textStyle = TextStyle(color = messageColor),
            )
        },
    )
}

/**
 * The preview is rendered once for each theme value supplied by HighmarkThemeProvider.
 */
@Composable
@Preview
private fun DialogPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
