/*
 * Draws the live chat send button: a primary, pill-shaped, full-width button with an up-arrow icon
 * and small vertical padding. The enabled and loading flags and the click handler pass straight
 * through to GenesisButton, so the caller owns all state and what sending does.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatSendMessageButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onSendClicked: () -> Unit
) {
    GenesisButton(
        text = stringResource(id = R.string.liveChat_message_send_message_button),
        modifier = modifier.fillMaxWidth().padding(
            top = GenesisTheme.spacing.quarter,
            bottom = GenesisTheme.spacing.quarter
        ),
        style = GenesisButtonStyle.PRIMARY,
        leadingIcon = GenesisTheme.icons.`interface`.arrowUp,
        shape = GenesisTheme.shapes.pill,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onSendClicked
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatSendMessageButtonPreviews(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // Uses the defaults, so the preview shows the enabled, non-loading state in each theme.
        LiveChatSendMessageButton(onSendClicked = {})
    }
}
