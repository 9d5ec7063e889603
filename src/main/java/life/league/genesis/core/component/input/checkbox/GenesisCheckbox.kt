/*
 * Renders a Compose checkbox with a text label, an optional hint or custom content slot, and
 * either an inline or a full-width row arrangement. Some public overloads take a Boolean
 * `checked`, wrap it in a ToggleableState and report the negated value on click. Others take a
 * tri-state value and a plain onClick. Every overload reaches BaseGenesisCheckbox, which builds
 * one modifier chain for focus, toggling, the focus border, loading semantics and the background,
 * then passes it with indicator and label slots to InlineLayout or RowLayout. A single
 * MutableInteractionSource feeds the toggleable, the background color and the indicator, so press,
 * hover and focus states agree across them.
 */
package life.league.genesis.core.component.input.checkbox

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.core.component.input.checkbox.indicator.params.CheckboxIndicatorDefaults
import life.league.genesis.core.component.input.checkbox.params.CheckboxDefaults
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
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
 * Boolean entry point with a custom content slot; it forwards to the tri-state overload that takes
 * `label` and `leadingContent`, so the slot reaches the layouts unchanged.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    leadingContent: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit
) {
    // The click reports `!checked` from the value captured at this composition, so for `checked =
    // true` the callback receives false; the caller must store it and recompose for the box to
    // change.
    GenesisCheckbox(
        modifier = modifier,
        state = ToggleableState(checked),
        label = label,
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        source = source,
        style = style,
        onClick = { onCheckedChange(!checked) },
        leadingContent = leadingContent,
    )
}

/**
 * Boolean entry point with hint text, forwarding to the tri-state overload that wraps the hint
 * into a content slot.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    hintText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit
) {
    // `ToggleableState(checked)` maps true to On and false to Off, so this path never produces the
    // indeterminate state.
    GenesisCheckbox(
        modifier = modifier,
        state = ToggleableState(checked),
        labelText = labelText,
        hintText = hintText,
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        source = source,
        style = style,
        onClick = { onCheckedChange(!checked) }
    )
}

// Exposes an indeterminate progress state to accessibility services while loading.
private fun setIndeterminateProgress(it: SemanticsPropertyReceiver) {
    it.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}

/**
 * Wrapped as a Modifier extension so it can be passed by reference to `thenIf` in
 * BaseGenesisCheckbox, adding the semantics only while loading.
 */
private fun Modifier.applyIndeterminateSemantics(): Modifier =
    this.semantics(properties = ::setIndeterminateProgress)

/**
 * The only overload that accepts a FocusRequester; it calls BaseGenesisCheckbox directly rather
 * than going through a tri-state overload.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    hintText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    requester: FocusRequester? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit
) {
    // The hint is turned into a leadingContent lambda here, so the layouts always receive a
    // non-null slot even when no hint is given.
    BaseGenesisCheckbox(
        modifier = modifier,
        state = ToggleableState(checked),
        label = labelText,
        leadingContent = {
            if (!hintText.isNullOrEmpty()) {
                // Emitted only for a non-empty hint; a null or "" hint leaves the slot composing
                // nothing.
                GenesisInputHint(hintText)
            }
        },
        inputStatus = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        requester = requester,
        interactionSource = source,
        labelStyleOverride = style,
        onClick = { onCheckedChange(!checked) }
    )
}

/**
 * Tri-state entry point that passes the caller's state and onClick through untouched, so the
 * caller decides the next state, including indeterminate.
 */
@Composable
fun GenesisCheckbox(
    state: ToggleableState,
    label: String,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    BaseGenesisCheckbox(
        modifier = modifier,
        state = state,
        label = label,
        inputStatus = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        interactionSource = source,
        labelStyleOverride = style,
        onClick = onClick,
        leadingContent = leadingContent,
    )
}

/**
 * Tri-state entry point with hint text; like the Boolean hint overload, it always passes a
 * non-null slot, which in InlineLayout still adds an empty padded Box when the hint is missing.
 */
@Composable
fun GenesisCheckbox(
    state: ToggleableState,
    labelText: String,
    modifier: Modifier = Modifier,
    hintText: String? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TextStyle(),
    onClick: () -> Unit
) {
    BaseGenesisCheckbox(
        modifier = modifier,
        state = state,
        label = labelText,
        leadingContent = {
            if (!hintText.isNullOrEmpty()) {
                GenesisInputHint(hintText)
            }
        },
        inputStatus = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        isLoading = isLoading,
        interactionSource = source,
        labelStyleOverride = style,
        onClick = onClick
    )
}

/**
 * Base composable for all [GenesisCheckbox] API surface.
 *
 * @param state whether this checkbox is checked, unchecked, or indeterminate.
 * @param label text shown next to the checkbox indicator.
 * @param onClick called when this checkbox is clicked.
 * @param modifier optional [Modifier] for this semantic component.
 * @param leadingContent optional custom content slot.
 * @param inputStatus validation status of the input, shown by the indicator.
 * @param layout layout arrangement of the checkbox
 * @param enabled whether the checkbox is enabled or not.
 * @param readOnly whether the checkbox is read-only or not.
 * @param isLoading whether the checkbox is currently in a loading state or not.
 * @param requester optional [FocusRequester] for initiate requesting focus requirements.
 * @param labelStyleOverride optional text style for the label as [TextStyle].
 * @param interactionSource [MutableInteractionSource] for determining the checkbox focus, press and hover state.
 */
@Composable
private fun BaseGenesisCheckbox(
    state: ToggleableState,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    inputStatus: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    requester: FocusRequester? = null,
    labelStyleOverride: TextStyle = TextStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Read from the composition local and applied through `accessibilityLabel` below, so an
    // enclosing form can supply the spoken description.
    val contentDescription = LocalContentDescription.current
    val colors = CheckboxDefaults.colors()
    // These three reads subscribe to the shared interaction source, so a press, hover or focus
    // change recomposes this function with new colors and border.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    val isPressed = interactionSource.collectIsPressedAsState().value
    val isHovered = interactionSource.collectIsHoveredAsState().value
    // The focus color depends on the layout, and the background depends on press, hover and
    // read-only state; both are State objects read through `.value` below.
    val focusColor = colors.focusedBorderColor(layout)
    val backgroundColor = colors.backgroundColor(isPressed, isHovered, readOnly)
    val inputFieldRadius = GenesisTheme.border.radius.inputField
    val shape = GenesisTheme.shapes.inputField
    val borderWidth = GenesisTheme.border.width.thin
    val hoveredWidth = GenesisTheme.border.width.thick

    // Modifier order matters here: the test tag and focus setup come first, then the toggle
    // behaviour, then the focus border, then the loading semantics, then the background.
    val moreOptions = modifier.setTestTagId("GenesisCheckbox")
        .thenIf(
            condition = requester != null,
            modifier = { focusRequester(requester!!) },
            elseModifier = {
                focusProperties { canFocus = enabled && !readOnly }
            }
        )
        .triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled && !readOnly,
            role = Role.Checkbox,
            onClick = onClick
        )
        .accessibilityLabel(contentDescription)
        .thenIf(
            condition = isFocused,
            modifier = {
                border(
                    BorderStroke(borderWidth, focusColor.value),
                    RoundedCornerShape(inputFieldRadius - 1.dp)
                ).drawOuterBorder(
                    color = focusColor.value,
                    width = hoveredWidth,
                    radius = inputFieldRadius,
                )
            }
        )
        .thenIf(isLoading, Modifier::applyIndeterminateSemantics)
        .background(backgroundColor.value, shape)

    // Arguments are positional; the shared interactionSource lets the indicator show the same
    // press and hover state as the container.
    val indicator = @Composable {
        GenesisCheckboxIndicator(
            state,
            null,
            Modifier,
            enabled,
            readOnly,
            isLoading,
            inputStatus,
            interactionSource,
        )
    }
    // Inside its own initializer, `label` still refers to the String parameter; after this line
    // the name refers to this composable lambda.
    val label = @Composable {
        Label(label, enabled, readOnly, labelStyleOverride)
    }

    // Both branches receive the same assembled modifier, but InlineLayout puts it on the
    // indicator-and-label row, while RowLayout puts it on the whole full-width row.
    when (layout) {
        GenesisCheckboxLayout.INLINE -> InlineLayout(
            indicator = indicator,
            label = label,
            modifier = moreOptions,
            leadingContent = leadingContent,
        )

        GenesisCheckboxLayout.ROW -> RowLayout(
            indicator = indicator,
            label = label,
            modifier = moreOptions,
            leadingContent = leadingContent,
        )
    }
}

/**
 * Inline layout arrangement of the checkbox with hint text label.
 *
 * @param indicator indicates the visual state convey it as enabled, disabled, pressed, checked, unchecked,
 * indeterminate, hovered, or status state of an input validation.
 * @param label label content shown next to the indicator.
 * @param modifier optional [Modifier] for this semantic component.
 * @param leadingContent optional custom content slot.
 */
@Composable
private fun InlineLayout(
    indicator: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
) {
    // Because the toggle modifier goes on the inner Row, only the indicator and label respond to
    // clicks and focus; the leading content below sits outside that clickable and colored area.
    val half = GenesisTheme.spacing.half
    Column(
        modifier = Modifier.debugWithGenesisCoreInspector("GenesisCheckbox"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied after the caller's chain, so the background and border enclose the
        // padding.
        Row(
            modifier = modifier.padding(half),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(half)
        ) {
            indicator()
            label()
        }
        if (leadingContent != null) {
            // The start inset equals the Row's start padding, plus the indicator width, plus one
            // gap. For example, with a 4dp half and a 20dp box it is 28dp, which lines the slot up
            // under the label text.
            Box(
                modifier = Modifier.padding(
                    start = half * 2 + CheckboxIndicatorDefaults.checkboxSize
                ),
                contentAlignment = Alignment.TopStart
            ) {
                leadingContent.invoke()
            }
        }
    }
}

/**
 * Places the label and leading content in a column that takes the remaining width, with the
 * indicator pinned at the end. The full modifier chain covers the whole row, so the label and hint
 * area also toggle the checkbox.
 */
@Composable
private fun RowLayout(
    indicator: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    val half = GenesisTheme.spacing.half
    Row(
        modifier = modifier.debugWithGenesisCoreInspector("GenesisCheckbox")
            .fillMaxWidth()
            .padding(half),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(half)
    ) {
        // `weight(1f)` gives the column all width left after the indicator, so long labels wrap
        // rather than push the indicator off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(half),
            horizontalAlignment = Alignment.Start,
        ) {
            label()
            // A null slot adds nothing, but the `spacedBy(half)` gap applies only between children
            // that are actually emitted.
            leadingContent?.invoke()
        }
        indicator()
    }
}

/**
 * Draws the checkbox label text, tagged so tests can find it apart from the container.
 */
@Composable
internal fun Label(
    label: String,
    enabled: Boolean,
    readOnly: Boolean,
    style: TextStyle = TextStyle()
) {
    GenesisText(
        text = label,
        modifier = Modifier.setTestTagId("GenesisCheckboxLabel"),
        textStyle = if (enabled && !readOnly) {
            style
        } else {
            style + TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
        }
    )
}


/**
 * Preview of the inline layout for each theme from ThemePreviewProvider: one checked box with a
 * hint, and one disabled unchecked box without a hint.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Inline")
@Composable
fun PreviewGenesisCheckboxInline(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            GenesisCheckbox(
                checked = true,
                labelText = "Checkbox label",
                hintText = "Hint text",
                layout = GenesisCheckboxLayout.INLINE,
                onCheckedChange = {},
            )
            GenesisCheckbox(
                checked = false,
                labelText = "Checkbox label",
                layout = GenesisCheckboxLayout.INLINE,
                enabled = false,
                onCheckedChange = {},
            )
        }
    }
}

/**
 * Preview of the row layout using the same two cases, which makes the differences in indicator
 * placement and full-width sizing visible.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Row")
@Composable
fun PreviewGenesisCheckboxRow(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            GenesisCheckbox(
                checked = true,
                labelText = "Checkbox label",
                hintText = "Hint text",
                layout = GenesisCheckboxLayout.ROW,
                onCheckedChange = {},
            )
            GenesisCheckbox(
                checked = false,
                labelText = "Checkbox label",
                layout = GenesisCheckboxLayout.ROW,
                enabled = false,
                onCheckedChange = {},
            )
        }
    }
}
