/*
 * Draws a single non-interactive line that warns the user about the message character limit. It
 * reuses a text-action component in its disabled destructive variant, with an error icon and an
 * empty click handler. A preview renders it once for each theme that ThemePreviewProvider
 * supplies.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The limit is added to the end of the localized message in parentheses. For example, 5 gives the
 * message followed by " (5)". Because Kotlin string concatenation is used, a null value appears as
 * the text "(null)".
 */
@Composable
fun LiveChatErrorView(maxCharacters: Int?) {
    // isEnabled = false together with onClick = {} means the action only displays text and does
    // nothing when tapped.
    GenesisTextAction(
        text = stringResource(id = R.string.liveChat_message_max_character_message) + " ($maxCharacters)",
        modifier = Modifier.padding(end = GenesisTheme.spacing.quarter, bottom = GenesisTheme.spacing.half),
        size = GenesisTextActionSize.MEDIUM,
        leadingIcon = GenesisTheme.icons.status.errorStatusFilled,
        properties = GenesisTextActionProperties(
            isEnabled = false,
            variants = GenesisTextActionVariants.DESTRUCTIVE
        ),
        onClick = {}
    )
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatErrorViewPreviews(
    @PreviewParameter(
        ThemePreviewProvider::class
    ) theme: GDSTheme
) {
    // Wrapping the view in GenesisTheme makes GenesisTheme.spacing and icons resolve from the
    // theme under preview.
    GenesisTheme(theme = theme) {
        LiveChatErrorView(maxCharacters = 5)
    }
}
