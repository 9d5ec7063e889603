/*
 * Lays out a two-button footer: a full-width primary button stacked above a full-width
 * tertiary-quiet button, with gaps taken from GenesisTheme.spacing. Text, click handlers, enabled
 * flags and test tags pass straight through to the two GenesisButton calls, and the preview
 * renders it under each theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both enabled flags default to false, so callers must pass true to get either button enabled;
 * test tags default to an empty string, accept null, and go unchanged to setTestTagIdIfProvided.
 */
@Composable
fun GenesisButtonsFooter(
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = false,
    secondaryEnabled: Boolean = false,
    primaryTestTag: String? = "",
    secondaryTestTag: String? = ""
) {
    // The caller's modifier styles only this column; each button builds its own modifier from
    // scratch.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom padding of spacing.one sets the gap between the primary and secondary buttons.
        GenesisButton(
            text = primaryButtonText,
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one)
                .setTestTagIdIfProvided(primaryTestTag),
            enabled = primaryEnabled,
            onClick = onPrimaryButtonClick
        )
        // The larger oneAndHalf bottom padding leaves space under the last button.
        GenesisButton(
            text = secondaryButtonText,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf)
                .setTestTagIdIfProvided(secondaryTestTag),
            enabled = secondaryEnabled,
            onClick = onSecondaryButtonClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Buttons Footer", group = "Button")
fun GenesisButtonsFooterPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // The enabled flags keep their false defaults, so the preview shows both buttons with enabled
    // = false.
    GenesisTheme(theme) {
        GenesisButtonsFooter(
            primaryButtonText = "Primary",
            secondaryButtonText = "Secondary",
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    }
}
