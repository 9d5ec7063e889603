/*
 * Compose previews that render GenesisTextInput under each theme from ThemePreviewProvider, with
 * every sample wrapped in GenesisTheme so the theme's styling applies. The Values and Placeholders
 * previews build one padded Column per GenesisInputStatus entry. Each column repeats the same
 * inputs, so every status appears with single-line, multi-line, overflowing or empty content. The
 * Multiline preview keeps its text in remembered state, so edits made in interactive mode are
 * written back and shown. The static previews pass a no-op onValueChange, so their text never
 * changes, and prettyName turns status names into label text.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextInput",
    name = "Values",
    heightDp = 1000,
)
@Composable
fun PreviewGenesisTextInputValues(
    @PreviewParameter(
        provider = ThemePreviewProvider::class,
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Entries are walked in declaration order, so the columns follow the enum's order and each
        // adds three inputs for one status.
        GenesisInputStatus.entries.forEach { status ->
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {

                // The empty onValueChange discards edits, which keeps this sample's text fixed.
                GenesisTextInput(
                    value = "Single Line",
                    label = "Label",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { IconSearch() },
                    trailingIcon = { IconInfo() },
                    status = status,
                )
                // The text holds two lines joined by "\n\r", which is within maxLines = 3, so the
                // whole value fits without going past the limit.
                GenesisTextInput(
                    value = "Multi" +
                            "\n\rLine",
                    label = "Label",
                    onValueChange = {},
                    maxLines = 3,
                    singleLine = false,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { IconSearch() },
                    trailingIcon = { IconInfo() },
                    status = status,
                )
                // The text holds three lines but maxLines is 2, so one line goes past the limit
                // and the sample shows how the field handles overflow.
                GenesisTextInput(
                    value = "Multi" +
                            "\n\rLine" +
                            "\n\rOverflow",
                    label = "Label",
                    onValueChange = {},
                    maxLines = 2,
                    singleLine = false,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { IconSearch() },
                    trailingIcon = { IconInfo() },
                    status = status,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextInput",
    name = "Placeholders",
    heightDp = 1000,
)
@Composable
fun PreviewGenesisTextInputPlaceholders(
    @PreviewParameter(
        provider = ThemePreviewProvider::class,
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {

        // This is the same per-status loop as in Values, but here the label carries the formatted
        // status name so each column can be told apart.
        GenesisInputStatus.entries.forEach { status ->
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {

                // The value is empty so that the placeholder text is what gets shown.
                GenesisTextInput(
                    value = "",
                    label = "Label ${status.prettyName()}",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { IconSearch() },
                    trailingIcon = { IconInfo() },
                    placeholder = "Placeholder",
                    status = status,
                )
                // minLines = 3 makes the empty field reserve space for three lines beside the
                // one-line sample above it.
                GenesisTextInput(
                    value = "",
                    label = "Label ${status.prettyName()}",
                    onValueChange = {},
                    minLines = 3,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { IconSearch() },
                    trailingIcon = { IconInfo() },
                    placeholder = "Placeholder",
                    status = status,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextInput",
    name = "Multiline",
)
@Composable
fun PreviewGenesisTextInputMultiline(
    @PreviewParameter(
        provider = ThemePreviewProvider::class,
    ) theme: GDSTheme,
) {
    // Each value is held by remember and mutableStateOf, so it survives recomposition, and the
    // matching onValueChange stores the edited text back into it.
    val textState = remember { mutableStateOf("This is a forced single line \n while multiple \n lines \n are \n available") }
    val multilineState = remember { mutableStateOf("Multiple lines \n line 2 \n line 3 \n line 4") }
    val limitedState = remember { mutableStateOf("Multiple lines with maxLines = 2 \n this is the second \n third \n final line") }
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // The text has several "\n" breaks but singleLine is true, so the field is made to
            // show it on one line. This uses the composable-label overload.
            GenesisTextInput(
                value = textState.value,
                label = { BasicText("Single line forced, multiline typed") },
                singleLine = true,
                onValueChange = { textState.value = it },
                modifier = Modifier.fillMaxWidth(),
            )

            // With singleLine false and no line limit, all four lines of the value are free to
            // show.
            GenesisTextInput(
                value = multilineState.value,
                label = { BasicText("Multiline enabled") },
                singleLine = false,
                onValueChange = { multilineState.value = it },
                modifier = Modifier.fillMaxWidth(),
            )

            // The value has four lines while maxLines is 2, so only two lines' worth of height is
            // allowed.
            GenesisTextInput(
                value = limitedState.value,
                label = { BasicText("Multiline enabled with lines limit") },
                maxLines = 2,
                singleLine = false,
                onValueChange = { limitedState.value = it },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextInput",
    name = "Corners",
)
@Composable
fun PreviewGenesisTextInputCorners(
    @PreviewParameter(
        provider = ThemePreviewProvider::class,
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // No label, status or icons are passed, so this sample shows the field with only its
        // default settings.
        GenesisTextInput(
            value = "Single Line",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
        )

    }
}

/**
 * The whole name is lowercased and then its first character is uppercased; underscores stay as
 * they are, so an entry named SOME_STATE would become "Some_state".
 */
private fun GenesisInputStatus.prettyName(): String =
    name.lowercase().replaceFirstChar { it.uppercaseChar() }
