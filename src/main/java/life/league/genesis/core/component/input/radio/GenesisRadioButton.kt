/*
 * Renders a themed radio button: a selectable container holding a radio indicator, a label and an
 * optional content slot below or beside the label. The public overloads only differ in how the
 * content and focus requester are supplied, and all of them end in BaseGenesisRadioButton. That
 * function builds one modifier chain holding the selection, focus, background, border and loading
 * semantics, then passes it to the inline or row layout. A single MutableInteractionSource is
 * shared by the selectable modifier and the pressed, focused and hovered state collectors, so
 * visual feedback follows the container's own interactions.
 */
package life.league.genesis.core.component.input.radio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicator
import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.input.radio.params.RadioButtonDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.internal.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Function overload of GenesisRadioButton
 * Allows usage of a customized label text [labelText]
 * with a string for [hintText]
 */
@Composable
public fun GenesisRadioButton(
    labelText: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    hintText: String? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    // Routes through the content-slot overload by passing the label as `label`, turning the hint
    // string into a RadioHint composable, so this path never sets a focus requester.
    GenesisRadioButton(
        label = labelText,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        content = { RadioHint(hintText = hintText) },
        layout = layout,
        status = status,
        interactionSource = interactionSource,
        textStyle = textStyle,
        onClick = onClick
    )
}

/**
 * Function overload of GenesisRadioButton
 * Allows usage of a customized label text [labelText]
 * with a string for [hintText] and specifying a [FocusRequester]
 */
@Composable
public fun GenesisRadioButton(
    labelText: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    focusRequester: FocusRequester? = null,
    hintText: String? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    // Goes straight to the shared implementation so the caller's focus requester is kept; the hint
    // string is wrapped in RadioHint just as in the focus-less overload.
    BaseGenesisRadioButton(
        labelText = labelText,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        focusRequester = focusRequester,
        content = { RadioHint(hintText = hintText) },
        layout = layout,
        status = status,
        interactionSource = interactionSource,
        textStyle = textStyle,
        onClick = onClick
    )
}

/**
 * Function overload of GenesisRadioButton
 * Allows usage of a composable for the [content]
 * slot, enabling multiline [content]
 */
@Composable
public fun GenesisRadioButton(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    content: @Composable (() -> Unit)? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    // Passes a null focus requester, so focusability here falls back to the enabled and read-only
    // rule in BaseGenesisRadioButton.
    BaseGenesisRadioButton(
        labelText = label,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        focusRequester = null,
        content = content,
        layout = layout,
        status = status,
        interactionSource = interactionSource,
        textStyle = textStyle,
        onClick = onClick
    )
}

/**
 * Shared implementation of the GenesisRadioButton overloads
 * Allows usage of a composable for the [content]
 * slot, enabling multiline [content], and
 * specifying the [FocusRequester]
 */
@Composable
private fun BaseGenesisRadioButton(
    labelText: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    focusRequester: FocusRequester? = null,
    content: @Composable (() -> Unit)? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    // Read from the composition local provided by an enclosing form, then attached to the
    // container as its accessibility label.
    val contentDescription = LocalContentDescription.current
    val colors = RadioButtonDefaults.colors()

    // These three states come from the same interaction source given to selectable below, so they
    // change as the container is pressed, focused or hovered; without that sharing the fill and
    // focus borders would never react.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    val outerBorderSize: Dp = GenesisTheme.border.radius.inputField
    val outerBorderWidth: Dp = GenesisTheme.border.width.thick
    val focusBorderWidth: Dp = GenesisTheme.border.width.thin

    val outerBorderShape: Shape = RoundedCornerShape(outerBorderSize)

    // Delegated state from the colour defaults: the border colour depends on the layout, and the
    // fill colour is chosen from the pressed and hovered flags.
    val fieldBorderColor by colors.focusedBorderColor(layout)
    val fillColor by colors.backgroundColor(isPressed, isHovered)

    val segmentedInputShape: Shape = RoundedCornerShape(outerBorderSize)

    // Order matters here: focus setup and selectable come first, the background is drawn next, and
    // the focus borders are added after it so they are painted over the fill. When a focus
    // requester is given, focusability is not limited by enabled or readOnly; otherwise only
    // buttons that are both enabled and editable can take focus. Selection is off when disabled or
    // read-only, and indication is null, so there is no ripple and press feedback comes only from
    // fillColor.
    val newModifier = modifier
        .thenIf( // Setup focus requester, otherwise restrict focus to editable buttons
            condition = focusRequester != null,
            modifier = {
                focusRequester(focusRequester!!)
            },
            elseModifier = {
                focusProperties { canFocus = enabled && !readOnly }
            }
        )
        .selectable( // Make the container selectable as a radio button
            enabled = enabled && !readOnly,
            selected = selected,
            onClick = onClick,
            role = Role.RadioButton,
            interactionSource = interactionSource,
            indication = null
        )
        .accessibilityLabel(contentDescription) // Set accessibility label
        .background(fillColor, segmentedInputShape) // Set container background
        .thenIf( // Set focus border (optional)
            condition = isFocused,
            modifier = {
                border(
                    BorderStroke(focusBorderWidth, fieldBorderColor),
                    outerBorderShape
                )
            }
        )
        .thenIf( // Draw the focus outer border (optional)
            condition = isFocused,
            modifier = {
                drawOuterBorder(
                    fieldBorderColor,
                    outerBorderWidth,
                    1.dp + outerBorderSize
                )
            }
        )
        .thenIf( // Setup indeterminate state
            condition = isLoading,
            modifier = {
                semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
            }
        )
        .setTestTagId("GenesisRadioButton")

    // The finished modifier is handed to the chosen layout, which decides which element receives
    // it and therefore which area is clickable.
    when (layout) {
        GenesisRadioButtonLayout.Inline -> {
            // In the inline layout the modifier lands on the indicator-and-label row only, so the
            // content shown beneath is outside the selectable, highlighted area.
            InlineRadioButton(
                selected = selected,
                enabled = enabled,
                readOnly = readOnly,
                isLoading = isLoading,
                labelText = labelText,
                textStyle = textStyle,
                status = status,
                content = content,
                modifier = newModifier
            )
        }
        GenesisRadioButtonLayout.Row -> {
            // In the row layout the modifier lands on the outer row, so the label, content and
            // indicator together form the clickable area.
            RowRadioButton(
                selected = selected,
                enabled = enabled,
                readOnly = readOnly,
                isLoading = isLoading,
                labelText = labelText,
                textStyle = textStyle,
                status = status,
                content = content,
                modifier = newModifier
            )
        }
    }
}

/**
 * Stacks the indicator and label in a row, with any content placed beneath the row. The debug
 * inspector tag goes on the outer column, while the caller's modifier, carrying selection and
 * borders, goes on the inner row.
 */
@Composable
private fun InlineRadioButton(
    selected: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    isLoading: Boolean,
    labelText: String,
    textStyle: TextStyle,
    status: GenesisInputStatus,
    content: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val quarterSpacing = GenesisTheme.spacing.quarter
    val halfSpacing = GenesisTheme.spacing.half

    Column(
        modifier = Modifier
            .debugWithGenesisCoreInspector("GenesisRadioButton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = modifier
                .padding(all = quarterSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Gives the indicator only an end gap of half spacing, which separates it from the
            // label; the content indent below counts on this value.
            CompositionLocalProvider(
                RadioIndicatorDefaults.LocalGDSRadioPadding provides PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = halfSpacing,
                    bottom = 0.dp
                )
            ) {
                // onClick is null so the indicator does not handle taps itself; selection comes
                // entirely from the container's selectable modifier.
                GenesisRadioIndicator(
                    selected = selected,
                    onClick = null,
                    enabled = enabled,
                    loading = isLoading,
                    status = status
                )
            }

            RadioButtonLabel(
                labelText = labelText,
                enabled = enabled,
                textStyle = textStyle
            )
        }

        // Indent the content so it lines up with the label text
        if (content != null) {
            // The start padding adds the row's quarter padding, the indicator size and the
            // indicator's half-spacing end gap. For example, with quarter 4dp, half 8dp and
            // radioSize 20dp, the content starts 32dp in, the same x as the label.
            Box(
                modifier = Modifier
                    .padding(start = RadioIndicatorDefaults.radioSize + quarterSpacing + halfSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * Places the label and content on the left, taking up all spare width, and the indicator at the
 * far end, centred vertically against that column.
 */
@Composable
private fun RowRadioButton(
    selected: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    isLoading: Boolean,
    labelText: String,
    textStyle: TextStyle,
    status: GenesisInputStatus,
    content: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    val halfSpacing = GenesisTheme.spacing.half

    Row(
        modifier = modifier
            .padding(all = halfSpacing)
            .debugWithGenesisCoreInspector("GenesisRadioButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) makes the text column fill whatever width the indicator leaves, which pushes
        // the indicator to the end of the row however short the label is.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                space = halfSpacing
            ),
            horizontalAlignment = Alignment.Start
        ) {
            RadioButtonLabel(
                labelText = labelText,
                enabled = enabled,
                textStyle = textStyle
            )

            // When content is null only the label is shown, and spacedBy adds no gap after a
            // single child.
            content?.invoke()
        }

        // Gives the indicator only a start gap of half spacing, which keeps it apart from the text
        // column.
        CompositionLocalProvider(
            RadioIndicatorDefaults.LocalGDSRadioPadding provides PaddingValues(
                start = halfSpacing,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
        ) {
            GenesisRadioIndicator(
                selected = selected,
                onClick = null,
                enabled = enabled,
                loading = isLoading,
                status = status
            )
        }
    }
}

/**
 * Draws the label text, tinted with the theme's disabled action colour when the button is
 * disabled.
 */
@Composable
private fun RadioButtonLabel(
    labelText: String,
    enabled: Boolean,
    textStyle: TextStyle
) {
    GenesisText(
        text = labelText,
        modifier = Modifier
            .setTestTagId("GenesisRadioButtonLabel"),
        textStyle = when (enabled) {
            false -> {
                val disabledLabelColor = GenesisTheme.colors.interactive.actionDisable
                // TextStyle.plus lets set values on the right override the left, so only the
                // colour is replaced and the caller's font, size and other settings are kept.
                textStyle + TextStyle(color = disabledLabelColor)
            }
            true -> textStyle
        }
    )
}

/**
 * Shows the hint only for a non-null, non-empty string; null or "" emit nothing, so no empty hint
 * node or blank space appears under the label.
 */
@Composable
public fun RadioHint(hintText: String?) {
    // Copied into a local so the null check below smart-casts it to a non-null String when passed
    // to GenesisInputHint.
    val hintTextString = hintText

    if (hintTextString?.isNotEmpty() == true) {
        GenesisInputHint(
            text = hintTextString,
            modifier = Modifier
                .setTestTagId("GenesisRadioButtonHint")
        )
    }
}

/**
 * Preview of the inline layout, rendered once for each theme that the preview parameter provider
 * supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Radio Button", name = "Inline")
public fun PreviewGenesisRadioButtonInline(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme
    ) {
        Column() {
            val spacingHalf = GenesisTheme.spacing.half

            val enabled = true

            // Remembered so the preview is interactive; each click flips the value, which lets
            // both the selected and unselected looks be checked.
            var selected1 by remember { mutableStateOf(value = false) }
            GenesisRadioButton(
                modifier = Modifier
                    .padding(all = spacingHalf),
                labelText = "Radio Button",
                selected = selected1,
                enabled = enabled,
                status = GenesisInputStatus.NEUTRAL,
                onClick = {
                    selected1 = selected1.not()
                }
            )
        }
    }
}

/**
 * Preview of the row layout, matching the inline preview except that the layout is set to Row, so
 * the indicator sits after the label.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Radio Button", name = "Row")
public fun PreviewGenesisRadioButtonRow(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme
    ) {
        Column() {
            val spacingHalf = GenesisTheme.spacing.half

            val enabled = true

            // Flipped on each click, the same as in the inline preview, so both states can be
            // seen.
            var selected1 by remember { mutableStateOf(value = false) }
            GenesisRadioButton(
                modifier = Modifier
                    .padding(all = spacingHalf),
                labelText = "Radio Button",
                layout = GenesisRadioButtonLayout.Row,
                selected = selected1,
                enabled = enabled,
                status = GenesisInputStatus.NEUTRAL,
                onClick = {
                    selected1 = selected1.not()
                }
            )
        }
    }
}
