/*
 * A search input that keeps the typed text in its own remembered state and passes every change to
 * the caller through onChange. It wraps GenesisTextField with a search icon in front. While there
 * is text, a close button is shown that empties the field and reports an empty string. The
 * keyboard's Done action only clears focus and submits nothing. The label is shown only when a
 * non-empty string is given.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.ResourceIds
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller cannot set or reset the text from outside; it can only observe changes, so the field
 * always starts empty. A null iconsTint makes both icons use the current content color at the
 * current content alpha.
 */
@Composable
fun GenesisSearchBar(
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    iconsTint: Color? = null,
    label: String = "",
) {
    // Because this uses remember rather than rememberSaveable, the text survives recomposition but
    // is lost on configuration change.
    var text by remember { mutableStateOf("") }
    // The focus manager is a composition local, so it is captured here during composition for use
    // inside the Done callback.
    val focusManager = LocalFocusManager.current
    GenesisTextField(
        value = text,
        onValueChange = {
            text = it
            onChange(it)
        },
        modifier = modifier,
        placeholder = placeholder,
        leadingIcon = {
            Icon(
                painterResource(ResourceIds.drawable.ic_search),
                stringResource(ResourceIds.string.genesis_search_description),
                tint = iconsTint ?: LocalContentColor.current.copy(LocalContentAlpha.current)
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        trailingIcon = {
            // The clear button is only shown while there is text to clear
            if (text.isNotEmpty()) {
                // Clearing updates the local state and also calls onChange with an empty string,
                // so the caller sees the same value it would get if the text were deleted by
                // typing.
                IconButton(
                    onClick = {
                        text = ""
                        onChange("")
                    }
                ) {
                    Icon(
                        painterResource(ResourceIds.drawable.ic_navigation_close),
                        stringResource(ResourceIds.string.genesis_search_clear_description),
                        tint = iconsTint ?: LocalContentColor.current.copy(LocalContentAlpha.current)
                    )
                }
            }
        },
        label = label.takeIf { it.isNotEmpty() }?.let { { Text(it) } }
    )
}

@Preview(group = "Input", name = "Search Field")
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisSearchBarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // With a no-op onChange, the preview shows an empty bar with only the search icon, once
        // for each theme from ThemePreviewProvider.
        GenesisSearchBar(onChange = {})
    }
}
