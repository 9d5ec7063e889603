/*
 * Lays out a footer with one primary button and an optional secondary button stacked beneath it,
 * both built from GenesisButton. The caller's modifier applies only to the enclosing column, while
 * each button fills the column's full width. Two previews render the two-button and single-button
 * cases under each theme that HighmarkThemeProvider supplies.
 */
package life.league.sharedcommon.ui.widgets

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
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * The primary button's style can be changed through primaryButtonStyle, but the secondary button
 * is always drawn as TERTIARY_QUIET.
 */
@Composable
fun FooterButtons(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisButton(
            text = primaryButtonText,
            onClick = onPrimaryButtonClick,
            style = primaryButtonStyle,
            modifier = Modifier.fillMaxWidth(),
        )

        // The secondary button is shown only when it has both a label and a click handler
        if (!secondaryButtonText.isNullOrEmpty() && onSecondaryButtonClick != null) {
            // An empty label hides this button just as null does, because isNullOrEmpty is
            // checked. The top padding of GenesisTheme.spacing.one keeps it apart from the primary
            // button.
            GenesisButton(
                text = secondaryButtonText,
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.one),
                onClick = onSecondaryButtonClick,
            )
        }
    }
}

/**
 * With PreviewParameter, one rendering is produced for each theme the provider yields.
 */
@Preview(name = "Default bottom buttons")
@Composable
private fun BeneficityButtonsFooterPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Passing both the secondary text and its handler meets the condition, so both buttons
        // appear.
        FooterButtons(
            primaryButtonText = "Get Started",
            secondaryButtonText = "Learn More",
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}

@Preview(name = "Single bottom button")
@Composable
private fun SingleBottomButtonPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Leaving out the secondary text and handler renders only the primary button, shown here
        // with the SECONDARY style in place of the default.
        FooterButtons(
            primaryButtonText = "Primary Button",
            primaryButtonStyle = GenesisButtonStyle.SECONDARY,
            onPrimaryButtonClick = {},
        )
    }
}
