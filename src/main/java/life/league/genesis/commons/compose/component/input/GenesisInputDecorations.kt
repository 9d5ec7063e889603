/*
 * Wraps optional text-field slot content (placeholder, label or error) so it renders under a theme
 * typography style recolored from GenesisTextFieldColors. A null slot comes back as null, so the
 * caller can leave that slot out.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun decoratePlaceholder(
    enabled: Boolean,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    placeholder: @Composable (() -> Unit)?,
): (@Composable () -> Unit)? {
    if (placeholder == null) return null
    return {
        // The placeholder color depends on the enabled flag and is read from a State when the
        // returned lambda composes, while label and error colors are read as plain properties.
        ProvideTextStyle(
            value = style.copy(color = colors.placeholderColor(enabled).value),
            content = placeholder
        )
    }
}

@Composable
internal fun decorateLabel(
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    label: @Composable (() -> Unit)?,
): (@Composable () -> Unit)? {
    if (label == null) return null
    return {
        ProvideTextStyle(
            value = GenesisTheme.typography.label.copy(
                color = colors.textColor
            ),
            content = label
        )
    }
}

@Composable
internal fun decorateError(
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    error: @Composable (() -> Unit)?,
): (@Composable () -> Unit)? {
    if (error == null) return null
    return {
        // Errors use caption typography in errorLabelColor, unlike labels, which use label
        // typography in textColor.
        ProvideTextStyle(
            value = GenesisTheme.typography.caption.copy(
                color = colors.errorLabelColor
            ),
            content = error
        )
    }
}
