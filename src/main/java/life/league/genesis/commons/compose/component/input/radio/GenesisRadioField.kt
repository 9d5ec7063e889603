/*
 * Draws a full-width selectable row with a text column on the left and a radio control on the
 * right, under a content color that is dimmed when the field is disabled. The whole row takes the
 * click and reports the radio-button role, while the radio control only shows the state. A preview
 * renders the field in each supplied theme.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A composable that wraps [GenesisRadioButton] and adds a text label to the left of the radio control.
 * Wrapping [GenesisRadioButton] in this composable helps to increase its tappable area.
 */
@Composable
fun GenesisRadioField(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    overline: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null
) {
    // When disabled, the subdued surface text color replaces the inherited content color; the
    // provider below passes it on to the label and to any slot that reads LocalContentColor.
    val contentColor = if (enabled) LocalContentColor.current else GenesisTheme.colors.onSurface.textSubdued
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // Selectable comes before the caller's modifier and the vertical padding, so the padding
        // falls inside the touch area and enlarges it.
        Row(
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
                .then(
                    modifier
                        .padding(vertical = GenesisTheme.spacing.one)
                        .fillMaxWidth()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1 gives the column all the width the radio button leaves, so a long
            // label wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.padding(end = GenesisTheme.spacing.one)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Slots stack top to bottom as overline, label, then content, and a null slot is
                // skipped.
                overline?.invoke()
                Text(text = text, style = textStyle)
                content?.invoke()
            }

            // A null onClick leaves the button display-only, and taps on it fall to the row's
            // selectable, so the field has a single click handler.
            GenesisRadioButton(
                checked = selected,
                onClick = null,
                enabled = enabled,
                isError = isError
            )
        }
    }
}

/**
 * Shows an enabled, unselected field once for each theme that ThemePreviewProvider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    showBackground = true,
    widthDp = 350,
    group = "Radio Input",
    name = "Genesis Radio Field"
)
@Composable
fun GenesisRadioFieldPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    GenesisRadioField(
        modifier = Modifier.fillMaxWidth(),
        selected = false,
        enabled = true,
        onClick = {},
        text = "Thin Crust",
        isError = false
    )
}
