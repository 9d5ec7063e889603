/*
 * Draws a themed checkbox indicator: a rounded box with a border, a checkmark or indeterminate
 * icon, and an optional loading spinner. The Boolean overload turns its arguments into a
 * ToggleableState and a click lambda, then passes them to the tri-state overload. That overload
 * resolves colours from the status and the enabled, error and checked flags, paints the box and
 * icon on a Canvas, and lays the spinner over it. The Canvas is only interactive when a click
 * callback is given. The previews lay out the indicator for each status in enabled, disabled,
 * error and loading modes.
 */
package life.league.genesis.core.component.input.checkbox.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.checkbox.indicator.params.CheckboxIndicatorDefaults
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.minimumTouchTargetSize
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import kotlin.math.floor
import kotlin.math.max

/**
 * A Genesis checkbox indicator component used to select single or multiple items from a lits of options.
 *
 * @param checked Checked or unchecked state of the checkbox.
 * @param onCheckedChange Callback for when the checkbox is checked or unchecked.
 * @param modifier Modifier for [GenesisCheckboxIndicator].
 * @param enabled Enable/Disable state for the checkbox.
 * @param isError Error state for the checkbox.
 * @param loading Loading state for the checkbox.
 * @param status [GenesisInputStatus] paramerts for the checkbox.
 * @param source [MutableInteractionSource] that will be used to dispatch interactions.
 */
@Composable
fun GenesisCheckboxIndicator(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // ToggleableState(checked) maps true to On and false to Off, so this overload never yields
    // Indeterminate. The click lambda passes the inverted value, so a click on a checked box calls
    // onCheckedChange(false). A null callback stays null, which leaves the indicator
    // non-interactive.
    GenesisCheckboxIndicator(
        state = ToggleableState(checked),
        onClick = onCheckedChange?.let { { it.invoke(!checked) } },
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        loading = loading,
        status = status,
        source = source,
    )
}

/**
 * A Genesis checkbox indicator component used to select single or multiple items from a lits of options.
 *
 * @param state Checked, unchecked or in-determinate state for the checkbox.
 * @param onClick Callback for when the checkbox is checked or unchecked.
 * @param modifier Modifier for [GenesisCheckboxIndicator].
 * @param enabled Enable/Disable state for the checkbox.
 * @param isError Error state for the checkbox.
 * @param loading Loading state for the checkbox.
 * @param status [GenesisInputStatus] parameters for the checkbox.
 * @param source [MutableInteractionSource] that will be used to dispatch interactions.
 *
 * @See [GenesisCheckboxIndicator].
 */
@Composable
fun GenesisCheckboxIndicator(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {

    // Colours are chosen in two stages: first the palette for the status, then one value per part
    // from the enabled, error and toggle state.
    val params = CheckboxIndicatorDefaults.colors(status)
    val checkmarkColor = params.checkmarkColor(enabled, isError, state)
    val loaderColor = params.loaderColor(enabled, isError, state)
    val boxColor = params.boxColor(enabled, isError, state)
    val borderColor = params.borderColor(enabled, isError, state)
    // Off maps to no vector, so an unchecked box draws only its fill and border.
    val vector = when (state) {
        ToggleableState.Off -> null
        ToggleableState.On -> ImageVector.vectorResource(GenesisTheme.icons.`interface`.checkmark)
        ToggleableState.Indeterminate -> ImageVector.vectorResource(GenesisTheme.icons.`interface`.indeterminate)
    }
    // A painter exists only for On and Indeterminate; in the Off case nothing is drawn on top of
    // the box.
    val painter = vector?.let { vector -> rememberVectorPainter(vector) }

    Box(
        Modifier.wrapContentSize(Alignment.Center)
    ) {
        // The caller's modifier comes first, so its size or padding applies outside the fixed
        // checkbox size. requiredSize pins the drawn area to checkboxSize whatever the incoming
        // constraints are. wrapContentSize centres that area inside the larger touch target, which
        // is only added when the box is clickable.
        Canvas(
            modifier = modifier
                .setTestTagId("GenesisCheckboxIndicator")
                .thenIf(onClick != null) { minimumTouchTargetSize() }
                .wrapContentSize(Alignment.Center)
                .requiredSize(CheckboxIndicatorDefaults.checkboxSize)
                .thenIf(onClick != null) {
                    // indication is null, so presses show no ripple. onClick!! depends on this
                    // block being reached only when onClick is non-null, which is the thenIf
                    // condition.
                    triStateToggleable(
                        state = state,
                        interactionSource = source,
                        indication = null,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onClick = onClick!!,
                    )
                }
        ) {

            val strokeWidthValue = CheckboxIndicatorDefaults.strokeWidth
            val strokeWidthPx = strokeWidthValue.toPx()
            val radiusSize = CheckboxIndicatorDefaults.radiusSize.toPx()

            // The stroke width is floored to whole pixels, so border edges land on pixel
            // boundaries. For example, 2.625px becomes 2px. The fill inset and the border offset
            // below both use this floored value.
            drawBox(
                boxColor = boxColor.value,
                borderColor = borderColor.value,
                strokeWidth = floor(strokeWidthPx.toDouble()).toFloat(),
                radius = radiusSize,
            )

            // While loading, the icon is not drawn, so the spinner replaces it rather than
            // overlapping it.
            if (!loading && painter != null) {
                // The icon is drawn at the full checkbox size from the Canvas origin, so the
                // vector's own padding decides where the mark sits inside the border.
                val iconSize = CheckboxIndicatorDefaults.checkboxSize.toPx()
                with(painter) {
                    draw(
                        size = Size(iconSize, iconSize),
                        colorFilter = ColorFilter.tint(checkmarkColor.value),
                    )
                }
            }
        }
        // The spinner is a sibling of the Canvas inside the Box and is centred over it, so it
        // draws on top of the box fill and border.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(CheckboxIndicatorDefaults.checkboxLoaderSize)
                    .align(Alignment.Center),
                color = loaderColor.value,
                strokeWidth = CheckboxIndicatorDefaults.strokeWidth,
            )
        }
    }
}

/**
 * The box is drawn as two round rects: a fill inset by the full stroke width, and a stroke outline
 * centred half a stroke in. Only size.width is used for both dimensions, so the result is square
 * even if the Canvas is not.
 */
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float,
) {

    // A stroke is centred on its path. Offsetting the outline by half the stroke keeps its outer
    // edge on the Canvas bounds. For example, with width 48 and stroke 2, the outline is placed at
    // (1,1) with size 46, so it covers 0 to 48.
    val halfStroke = strokeWidth / 2
    val stroke = Stroke(width = strokeWidth)
    val size = size
    // The fill leaves a gap of one stroke width on every side. In the same example, the fill sits
    // at (2,2) with size 44 by 44, so it lies inside the outline's inner edge at 2 to 46.
    val dynamicSize = size.width - 2 * strokeWidth

    // The fill's corner radius is reduced by the stroke and clamped at zero, so that a small
    // radius never goes negative.
    drawRoundRect(
        color = boxColor,
        topLeft = Offset(
            x = strokeWidth,
            y = strokeWidth,
        ),
        size = Size(dynamicSize, dynamicSize),
        cornerRadius = CornerRadius(max(0f, radius - strokeWidth))
    )
    // The outline radius is increased by half the stroke, so the outer edge of the curve matches
    // the intended radius plus the stroke spread.
    drawRoundRect(
        color = borderColor,
        topLeft = Offset(
            x = halfStroke,
            y = halfStroke,
        ),
        size = Size(size.width - strokeWidth, size.width - strokeWidth),
        cornerRadius = CornerRadius(radius + halfStroke),
        style = stroke,
    )
}

/**
 * Renders a table of checked and unchecked indicators per status, in enabled, disabled and error
 * sections, for each theme from the preview provider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Status", group = "CheckboxIndicator")
@Composable
fun PreviewGenesisCheckBoxStatus(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) = GenesisTheme(theme) {
    val checkboxStates = listOf(true, false)
    // The pairs are ordered status by status, each status giving (true, status) and then (false,
    // status). For example, the first status yields indices 0 and 1, and the next yields indices 2
    // and 3.
    val allPossibleIndicatorStates =
        GenesisInputStatus.values().flatMap { status -> checkboxStates.map { it to status } }

    Column(
        modifier = Modifier.padding(all = 16.dp),
    ) {

        TableRow { ColumnText("Enabled") }.Title()
        TableRow {
            EmptyColumn()
            GenesisInputStatus.values().forEach {
                ColumnText("$it")
            }
        }.Header()
        // Even indices are always the true entry of a status pair, so the title row added before
        // each pair shows "true".
        allPossibleIndicatorStates.forEachIndexed { i, (isChecked, status) ->
            if (i % 2 == 0) {
                TableRow { ColumnText("$isChecked") }.Title()
            }
            TableRow {
                EmptyColumn()
                ColumnContent {
                    GenesisCheckboxIndicator(
                        checked = isChecked,
                        status = status,
                        onCheckedChange = {}
                    )
                }
            }
        }

        // This section matches the enabled one but passes enabled = false, so the palette's
        // disabled colours are used.
        TableRow { ColumnText("Disabled") }.Title()
        TableRow {
            EmptyColumn()
            GenesisInputStatus.values().forEach {
                ColumnText("$it")
            }
        }.Header()
        allPossibleIndicatorStates.forEachIndexed { i, (isChecked, status) ->
            if (i % 2 == 0) {
                TableRow { ColumnText("$isChecked") }.Title()
            }
            TableRow {
                EmptyColumn()
                ColumnContent {
                    GenesisCheckboxIndicator(
                        checked = isChecked,
                        status = status,
                        enabled = false,
                        onCheckedChange = {}
                    )
                }
            }
        }

        // This section passes isError = true with enabled left on, to show the error colours for
        // each status.
        TableRow { ColumnText("Error") }.Title()
        TableRow {
            EmptyColumn()
            GenesisInputStatus.values().forEach {
                ColumnText("$it")
            }
        }.Header()
        allPossibleIndicatorStates.forEachIndexed { i, (isChecked, status) ->
            if (i % 2 == 0) {
                TableRow { ColumnText("$isChecked") }.Title()
            }
            TableRow {
                EmptyColumn()
                ColumnContent {
                    GenesisCheckboxIndicator(
                        checked = isChecked,
                        status = status,
                        isError = true,
                        onCheckedChange = {}
                    )
                }
            }
        }
    }
}

/**
 * Shows one loading indicator per status, all unchecked. Because loading hides the icon, only the
 * box and spinner appear.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Loader", group = "CheckboxIndicator")
@Composable
fun PreviewGenesisCheckBoxLoader(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) = GenesisTheme(theme) {
    Column(
        modifier = Modifier.padding(all = 16.dp),
    ) {
        TableRow { ColumnText("Loading") }.Title()
        TableRow {
            EmptyColumn()
            GenesisInputStatus.values().forEach {
                ColumnText("$it")
            }
        }.Header()
        // Each status gets its own cell in one row, lined up under the matching header column.
        TableRow {
            EmptyColumn()
            GenesisInputStatus.values().forEach { status ->
                ColumnContent {
                    GenesisCheckboxIndicator(
                        checked = false,
                        status = status,
                        loading = true,
                        onCheckedChange = {}
                    )
                }
            }
        }
    }
}
