/*
 * Renders a radio option inside a rounded, bordered, themed box, handing the radio row itself to
 * GenesisRadioField and optionally adding a divider plus extra content beneath it. The border
 * stroke and background come from the enabled and hovered flags, and the divider's color follows
 * the same enabled flag so the two stay visually matched. Selection state is not held here:
 * callers own it and change it through onClick, as the two previews do with one remembered index
 * shared by several fields.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wraps GenesisRadioField in a bordered Column; the caller's modifier goes to the inner row with
 * horizontal theme spacing added, while the outer box is built from a fresh Modifier. The same
 * interactionSource is passed through, so a caller that supplies its own shares it with the row.
 */
@Composable
fun GenesisBorderedRadioField(
    modifier: Modifier = Modifier,
    hovered: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Disabled wins over hovered: with enabled false and hovered true the stroke is the thin
    // disabled one, and only an enabled, hovered field gets the thick stroke.
    val stroke = when {
        !enabled -> GenesisTheme.border.stroke.thin(GenesisTheme.colors.input.borderDisabled)
        hovered -> GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.borderHovered)
        else -> GenesisTheme.border.stroke.thin(GenesisTheme.colors.input.borderDefault)
    }

    // Hover does not affect the background; only enabled picks between the default and disabled
    // fill.
    val backgroundColor = if (enabled) GenesisTheme.colors.input.backgroundDefault else GenesisTheme.colors.input.backgroundDisabled

    // The border is applied first, then clip limits the background and children to the large shape
    // so the fill does not show past the rounded corners.
    Column(
        modifier = Modifier
            .border(stroke, GenesisTheme.shapes.large)
            .clip(GenesisTheme.shapes.large)
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisRadioField(
            modifier = modifier.padding(horizontal = GenesisTheme.spacing.one),
            hovered = hovered,
            enabled = enabled,
            onClick = onClick,
            text = text,
            textStyle = textStyle,
            interactionSource = interactionSource,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
        )

        // The bottom content is separated from the radio row by a thin divider
        if (bottomContent != null) {
            // The divider shares the enabled flag, so its color tracks the outer border's default
            // or disabled state.
            GenesisBorderedRadioFieldDivider(enabled)
            // Bottom content gets no padding from this composable; any inset must come from the
            // lambda itself.
            bottomContent()
        }
    }
}

/**
 * Draws a full-width horizontal rule whose height is the theme's thin border width.
 */
@Composable
private fun GenesisBorderedRadioFieldDivider(
    enabled: Boolean,
) {
    val color = if (enabled) GenesisTheme.colors.input.borderDefault else GenesisTheme.colors.input.borderDisabled
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(GenesisTheme.border.width.thin)
            .background(color),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Input", name = "Genesis Bordered Radio Field", showBackground = true, widthDp = 350)
@Composable
fun GenesisBorderedRadioFieldPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme comes from ThemePreviewProvider, so this preview is rendered once for each theme
    // it supplies.
    GenesisTheme(theme) {
        // Starts at 1, so Option 2 appears selected on first render.
        var selected by remember { mutableIntStateOf(1) }

        // IntrinsicSize.Max sizes the column to its widest child, so all fields share one width.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The RadioButton has onClick null, so taps are handled only by the field's onClick,
            // which writes the index and recomposes every button's selected flag.
            GenesisBorderedRadioField(
                hovered = false,
                text = "Option 1",
                enabled = true,
                onClick = { selected = 0 },
                trailingContent = {
                    RadioButton(
                        selected = selected == 0,
                        onClick = null,
                        enabled = true,
                    )
                },
            )
            GenesisBorderedRadioField(
                hovered = false,
                text = "Option 2",
                enabled = true,
                onClick = { selected = 1 },
                trailingContent = {
                    RadioButton(
                        selected = selected == 1,
                        onClick = null,
                        enabled = true,
                    )
                },
            )
            GenesisBorderedRadioField(
                hovered = false,
                text = "Option 3",
                enabled = true,
                onClick = { selected = 2 },
                trailingContent = {
                    RadioButton(
                        selected = selected == 2,
                        onClick = null,
                        enabled = true,
                    )
                },
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Input", name = "Genesis Bordered Radio Field with Content", showBackground = true, widthDp = 350)
@Composable
fun GenesisBorderedRadioFieldWithContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Same single-index selection as the first preview, here exercising the divider and
        // bottomContent path.
        var selected by remember { mutableIntStateOf(1) }

        Column(
            modifier = Modifier
                .padding(8.dp)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each option passes its own BasicText, which the field places below the divider.
            GenesisBorderedRadioField(
                hovered = false,
                text = "Option 1",
                enabled = true,
                onClick = { selected = 0 },
                bottomContent = {
                    BasicText(
                        text = "Once an option is selected you cannot go back",
                    )
                },
                trailingContent = {
                    RadioButton(
                        selected = selected == 0,
                        onClick = null,
                        enabled = true,
                    )
                },
            )
            GenesisBorderedRadioField(
                hovered = false,
                text = "Option 2",
                enabled = true,
                onClick = { selected = 1 },
                bottomContent = {
                    BasicText(
                        text = "Please make sure you have selected the correct option",
                    )
                },
                trailingContent = {
                    RadioButton(
                        selected = selected == 1,
                        onClick = null,
                        enabled = true,
                    )
                },
            )
        }
    }
}
