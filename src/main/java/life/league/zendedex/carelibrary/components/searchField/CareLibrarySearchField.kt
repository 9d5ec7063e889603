/*
 * Renders a search box whose typed text stays local until the user presses the keyboard's Search
 * key, which passes the current text to onSearch. The text input sits inside a form field that
 * uses the placeholder as its accessibility label and adds theme padding on three sides.
 */
package life.league.zendedex.carelibrary.components.searchField

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

import app.datetime.backgroundDefaultColor

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun CareLibrarySearchField(
    initialSearchParam: String,
    placeholder: String,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then padding on start, end and top only (none at the
    // bottom), and then the field expands to fill all available space.
    GenesisFormField(
        accessibilityLabel = placeholder,
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf
            )
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        // remember has no key, so a later change to initialSearchParam does not replace text
        // already held here; the starting value is read only on first composition.
        var inputValue by remember { mutableStateOf(initialSearchParam) }
        // Typing and the clear button only update inputValue; neither calls onSearch, so clearing
        // the box does not rerun a search until Search is pressed again.
        GenesisTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = inputValue,
            onValueChange = { inputValue = it },
            placeholder = placeholder,
            onClearClicked = { inputValue = "" },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = { onSearch(inputValue) }
            ),
            leadingContent = {
                GenesisIcon(icon = GenesisTheme.icons.`interface`.search, contentDescription = null)
            },
            colors = GenesisTextInputDefaults.colors(GenesisInputStatus.NEUTRAL, containerColor = GenesisTheme.backgroundDefaultColor)
        )
    }
}
