/*
 * Renders the text send button for the message view, plus enabled and disabled previews drawn once
 * for each theme that ThemePreviewProvider supplies. AddMessageSendButton passes enabled straight
 * to the Surface, which then ignores clicks, and switches the label style so that the disabled
 * state looks muted.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import buttonstyle.ButtonTextModifier
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun AddMessageSendButton(enabled: Boolean, onClick: () -> Unit) {
    // With enabled true the label uses BASE, and with false it uses BASE_SUBTLE. The text style is
    // the only visual sign of the disabled state here.
    val textStyle = if (enabled) GenesisTextStyle.BASE else GenesisTextStyle.BASE_SUBTLE
    // The padding is in the outer modifier, ahead of the Surface's own click handling, so the
    // padded margin falls outside the area that can be tapped. The SEND test tag lets UI tests
    // find the button.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter)
            .semantics { role = Role.Button }
            .testTag("SEND"),
        enabled = enabled,
        shape = GenesisTheme.shapes.button
    ) {
        GenesisText(
            text = stringResource(R.string.messaging_message_view_button_cta),
            style = textStyle,
            modifier = ButtonTextModifier.buttonText(GenesisTheme, Modifier),
            textStyle = GenesisTheme.typography.buttonOne
        )
    }
}

/**
 * Both previews pass an empty click lambda, so the preview draws only the visual state and has no
 * behavior.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun AddMessageSendButtonEnabledPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    AddMessageSendButton(
        enabled = true,
        onClick = { }
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun AddMessageSendButtonDisabledPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    AddMessageSendButton(
        enabled = false,
        onClick = { }
    )
}
