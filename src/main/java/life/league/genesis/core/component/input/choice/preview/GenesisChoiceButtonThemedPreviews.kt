/*
 * Renders Compose previews of GenesisChoiceButton, with one preview per theme value that
 * ThemePreviewProvider supplies through the preview parameter. Each preview wraps its buttons in
 * GenesisTheme built from that theme, so the buttons draw with that design system. Across the
 * three previews the buttons cover hint, disabled, active, outline, error, combined hint-and-error
 * and loading states. No state is held, and every onClick is an empty lambda, so the buttons are
 * only rendered and do nothing when tapped.
 */
package life.league.genesis.core.component.input.choice.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.choice.GenesisChoiceButton
import life.league.genesis.core.component.input.choice.GenesisChoiceButtonDefaults
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stacks several choice buttons so their hint and error states can be compared side by side under
 * one theme.
 */
@Preview(group = "ChoiceButton", name = "Status Hint")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonHint(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The buttons are built inside this block so they render under the design system passed in as
    // the preview parameter.
    GenesisTheme(designSystem = theme) {
        // Leaves a 4.dp gap between the stacked buttons.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Shows the baseline for comparison: an enabled, unselected button with an icon and a
            // hint but no error.
            GenesisChoiceButton(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                icon = GenesisIcon.APPLE_LOGO.vector(),
                isLoading = false,
                hint = "Hint with normal enabled button",
                error = null,
                onClick = {
                }
            )
            // Passes enabled = false and no icon, so this row shows the disabled look with a hint.
            GenesisChoiceButton(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                hint = "Hint with normal disabled button",
                error = null,
                enabled = false,
                onClick = {
                }
            )
            // active() can return null, and let then skips this button, so the column can show one
            // row fewer depending on what active() returns under the current theme.
            GenesisChoiceButtonDefaults.active()?.let {
                GenesisChoiceButton(
                    text = "Hint",
                    modifier = Modifier.fillMaxWidth(),
                    selected = true,
                    icon = GenesisIcon.APPLE_LOGO.vector(),
                    style = it,
                    hint = "Hint with active button",
                    error = null,
                    isLoading = false,
                    onClick = {
                    }
                )
            }
            // Uses the outline style, so the hint row can be compared with the default style above
            // it.
            GenesisChoiceButton(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
                icon = GenesisIcon.APPLE_LOGO.vector(),
                selected = false,
                hint = "Hint with icon",
                error = null,
                style = GenesisChoiceButtonDefaults.outline(),
                isLoading = false,
                onClick = {
                }
            )
            // Sets an error and leaves hint null, so this row shows the error state on its own.
            GenesisChoiceButton(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
                icon = GenesisIcon.APPLE_LOGO.vector(),
                selected = false,
                error = "Error, valid for 3mins",
                hint = null,
                style = GenesisChoiceButtonDefaults.outline(),
                isLoading = false,
                onClick = {
                }
            )
        }
    }
}

/**
 * Passes both a hint and an error to one outline button with no surrounding Column, which shows
 * how the two messages lay out together.
 */
@Preview(group = "ChoiceButton", name = "Large Text")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonLargeText(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(designSystem = theme) {
        GenesisChoiceButton(
            text = "Hint",
            modifier = Modifier.fillMaxWidth(),
            icon = GenesisIcon.APPLE_LOGO.vector(),
            selected = false,
            hint = "Hint with icon",
            error = "Error, valid for 3mins",
            style = GenesisChoiceButtonDefaults.outline(),
            isLoading = false,
            onClick = {
            }
        )
    }
}

@Preview(group = "ChoiceButton", name = "Loader")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisChoiceButtonLoader(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(designSystem = theme) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Sets isLoading to true and omits error, so the button falls back on that parameter's
            // default.
            GenesisChoiceButton(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                icon = GenesisIcon.APPLE_LOGO.vector(),
                isLoading = true,
                hint = "Hint with loader",
                onClick = {
                }
            )
        }
    }
}
