/*
 * Draws a radio-button indicator in Compose. It paints a background circle, then a ring that turns
 * solid only when the indicator is selected, enabled and not focused, then an animated inner dot.
 * While loading, a circular progress spinner replaces the dot. Colors come from
 * RadioIndicatorDefaults, chosen by input status and the enabled, selected and focused flags. When
 * onClick is given, the box becomes a selectable radio with a minimum touch target, and an outer
 * border is drawn while the interaction source reports focus. IndicatorItem and the two previews
 * lay out indicator pairs across states and themes.
 */
package life.league.genesis.core.component.input.radio.indicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.minimumTouchTargetSize
import life.league.genesis.core.internal.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passing a null onClick leaves the indicator as a display-only circle with no click handling or
 * touch-target enlargement. Selection state is owned by the caller; this function only reads it.
 */
@Composable
public fun GenesisRadioIndicator(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    focused: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val colors = RadioIndicatorDefaults.colors(inputStatus = status)
    // Each color is read through .value inside the draw lambda and the loader, so it is resolved
    // from the enabled, selected and focused flags passed in, not from isFocused.
    val dotColor = colors.dotColor(enabled, focused)
    val radioColor = colors.radioColor(enabled, selected, focused)
    val backGroundColor = colors.backgroundColor(enabled, focused)

    // The animated value is used directly as the dot radius, so a selected dot spans the full
    // radioDotSize. For example, radioDotSize 8.dp gives a 4.dp radius. Deselecting shrinks it to
    // 0 over 200 ms.
    val dotSize = animateDpAsState(
        targetValue = if (selected) {
            RadioIndicatorDefaults.radioDotSize / 2
        } else {
            0.dp
        },
        animationSpec = tween(durationMillis = 200),
    )

    // Focus reported by the interaction source only drives the outer focus border. The focused
    // parameter separately drives colors and ring style, so the two can disagree.
    val isFocused by source.collectIsFocusedAsState()
    val offSet = GenesisTheme.border.radius.inputField
    val width = GenesisTheme.border.width.outerFocus
    val focusColor = GenesisTheme.colors.interactive.focusOuter
    Box(
        modifier = modifier
            .thenIf(onClick != null) {
                // The non-null assertion depends on the surrounding onClick != null condition.
                // With indication set to null there is no ripple, so focus feedback comes only
                // from the outer border.
                minimumTouchTargetSize().selectable(
                    selected = selected,
                    interactionSource = source,
                    indication = null,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick!!,
                )
            }
            .thenIf(isFocused) { drawOuterBorder(focusColor, width, offSet) }
            .wrapContentSize(Alignment.Center)
            .padding(RadioIndicatorDefaults.LocalGDSRadioPadding.current)
            .setTestTagId("GenesisRadioIndicator"),
        contentAlignment = Alignment.TopStart,
    ) {
        // requiredSize keeps the canvas at radioSize even if the parent's constraints are smaller
        // or larger. The ring is drawn at radioRadius minus half the stroke because a stroke is
        // centred on its path. For example, a 10 px radius with a 2 px stroke puts the path at 9
        // px, keeping the ring within 8 to 10 px.
        Canvas(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .requiredSize(RadioIndicatorDefaults.radioSize),
            onDraw = {
                val strokeWidth = RadioIndicatorDefaults.radioStrokeWidth.toPx()
                val drawStyle = when {
                    // Any focused, disabled or unselected state falls back to an outlined ring of
                    // radioStrokeWidth.
                    selected && enabled && !focused -> Fill
                    else -> Stroke(strokeWidth)
                }

                drawCircle(
                    color = backGroundColor.value,
                )
                drawCircle(
                    color = radioColor.value,
                    radius = RadioIndicatorDefaults.radioRadius.toPx() - strokeWidth / 2,
                    style = drawStyle,
                )
                if (dotSize.value > 0.dp && !loading) {
                    // The dot is skipped while loading so it doesn't show under the spinner. It is
                    // also skipped once the shrinking animation reaches 0.dp.
                    drawCircle(
                        color = dotColor.value,
                        radius = dotSize.value.toPx(),
                        style = Fill,
                    )
                }
            },
        )
        if (loading) {
            // The loader color also depends on selected, so loading selected and unselected
            // indicators can be tinted differently.
            val loaderColor = colors.loaderColor(enabled, focused, selected)
            CircularProgressIndicator(
                modifier = Modifier
                    .size(RadioIndicatorDefaults.radioLoaderSize)
                    .align(Alignment.Center),
                color = loaderColor.value,
                strokeWidth = RadioIndicatorDefaults.radioStrokeWidth,
            )
        }
    }
}

@Composable
internal fun IndicatorItem(
    enabled: Boolean = true,
    focused: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
) {
    // The first indicator starts unselected and the second selected. Each click toggles only its
    // own state, so clicking a selected one deselects it, unlike a radio group.
    val selectedState = remember { mutableStateOf(true) }
    val unselectedState = remember { mutableStateOf(false) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        GenesisRadioIndicator(
            selected = unselectedState.value,
            onClick = { unselectedState.value = !unselectedState.value },
            enabled = enabled,
            focused = focused,
            loading = loading,
            status = status,
        )
        OneHorizontalSpacer()
        GenesisRadioIndicator(
            selected = selectedState.value,
            onClick = { selectedState.value = !selectedState.value },
            enabled = enabled,
            focused = focused,
            loading = loading,
            status = status,
        )
    }
}

/**
 * Shows loading pairs in default, focused and disabled states for each theme from
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Indicator", name = "Loader")
@Composable
public fun PreviewGenesisRadioIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            IndicatorItem(loading = true)
            IndicatorItem(loading = true, focused = true)
            IndicatorItem(loading = true, enabled = false)
        }
    }
}

/**
 * Shows non-loading pairs in default, focused and disabled states, then error and success
 * statuses.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Indicator", name = "Status")
@Composable
public fun PreviewGenesisRadioIndicatorStatus(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            IndicatorItem()
            IndicatorItem(focused = true)
            IndicatorItem(enabled = false)
            IndicatorItem(status = GenesisInputStatus.ERROR)
            IndicatorItem(status = GenesisInputStatus.SUCCESS)
        }
    }
}
