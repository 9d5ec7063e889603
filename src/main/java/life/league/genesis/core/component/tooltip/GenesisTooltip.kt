package life.league.genesis.core.component.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.layout.PaddingValues
import life.league.genesis.core.component.accessibility.ScreenReaderFocusDetector
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.tooltip.params.GenesisTooltipColors
import life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults
import life.league.genesis.core.component.tooltip.params.TooltipPositionProvider
import life.league.genesis.core.component.tooltip.params.TooltipShape
import life.league.genesis.core.component.tooltip.params.extraPadding
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

/**
 * Tooltips are text labels that help explain a specific element on a screen. They can describe
 * or make suggestions about the use of a feature. [GenesisTooltip] renders a tooltip.
 *
 * @param visible Whether the tooltip is currently visible
 * @param onDismissRequest Executes when the user clicks outside of the popup
 * @param modifier The [Modifier] to be applied
 * @param position The location of the arrow on the tooltip
 * @param offset The offset added to the view behind the tooltip
 * @param contentPadding The padding applied to the contents of the tooltip
 * @param colors Defines the colors used as the background, border and arrow of the tooltip
 * @param content The text displayed in the tooltip
 */
@Composable
fun GenesisTooltip(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    position: GenesisArrowPosition = GenesisArrowPosition.BottomLeft,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    contentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.half),
    colors: GenesisTooltipColors = GenesisTooltipDefaults.colors(),
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // These values are converted to pixels here because `TooltipShape` works in pixels.
    val cornerRadius = with(density) { GenesisTooltipDefaults.cornerRadius.toPx() }
    val arrowWidth = with(density) { GenesisTooltipDefaults.arrowWidth.toPx() }
    val arrowHeight = with(density) { GenesisTooltipDefaults.arrowHeight.toPx() }
    val arrowPadding = with(density) { GenesisTooltipDefaults.arrowPadding.toPx() }
    // A focusable popup receives outside clicks and the back press, and both end in
    // `onDismissRequest`.
    val properties = PopupProperties(focusable = true)

    // Starting at false makes the first show animate alpha up from 0. The target is reassigned on
    // every recomposition so the transition follows the latest `visible` value.
    val transition = remember { MutableTransitionState(false) }
    transition.targetState = visible

    // The popup stays composed while either the current or target state is true, so the hide fade
    // can finish before the popup leaves the tree. Once both are false, nothing is composed.
    if (transition.currentState || transition.targetState) {
        // Use this to pass TooltipPositionProvider's 'arrowPosition' up and down the tree.
        val arrowState = remember { mutableStateOf(position) }

        // The provider may settle on a different arrow position than `position` and reports it
        // through `updateState`. The shape and the extra padding read `arrowState`, so they follow
        // the position that is actually used.
        val positionProvider = TooltipPositionProvider(
            offset,
            LocalDensity.current,
            position,
            onArrowPositionCalculated = { arrowState.value = it },
        )

        val alpha = animatedAlpha(transition)
        // The same shape is used for the clip, the border and the Surface, so all three outlines
        // match, arrow included.
        val shape = TooltipShape(
            cornerRadius = cornerRadius,
            arrowWidth = arrowWidth,
            arrowHeight = arrowHeight,
            arrowPadding = arrowPadding,
            arrowPosition = arrowState.value,
        )
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            Surface(
                modifier = modifier
                    .debugWithGenesisCoreInspector("GenesisTooltip")
                    .alpha(alpha)
                    .padding(2.dp)
                    .clip(shape)
                    .border(
                        width = GenesisTooltipDefaults.borderWidth,
                        color = colors.borderColor().value,
                        shape = shape,
                    )
                    .setTestTagId("GenesisTooltip"),
                shape = shape,
                color = colors.containerColor().value,
                tonalElevation = 0.dp,
                shadowElevation = GenesisTheme.shadows.card,
            ) {
                Column(
                    modifier = Modifier
                        .defaultMinSize(minWidth = GenesisTooltipDefaults.minWidth)
                        .padding(contentPadding)
                        .padding(arrowState.value.extraPadding()), // Handle the space taken up by the arrow
                ) {
                    content()
                    // Handles screen reader popup dismiss
                    ScreenReaderFocusDetector(onDismiss = onDismissRequest)
                }
            }
        }
    }
}

/**
 * Displays the tooltip wrapped around some content or component. See [GenesisTooltip] for more.
 *
 * @param visible Whether the tooltip is currently visible
 * @param onDismissRequest Executes when the user clicks outside of the popup
 * @param tooltipContent The text displayed in the tooltip
 * @param modifier The [Modifier] to be applied
 * @param position The location of the arrow on the tooltip
 * @param offset The offset added to the view behind the tooltip
 * @param contentPadding The padding applied to the contents of the tooltip
 * @param colors Defines the colors used as the background, border and arrow of the tooltip
 * @param content The content the tooltip is attached to
 */
@Composable
fun GenesisTooltipBox(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    position: GenesisArrowPosition = GenesisArrowPosition.BottomLeft,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    contentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.half),
    colors: GenesisTooltipColors = GenesisTooltipDefaults.colors(),
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        // The popup is anchored to this Box, so it is positioned against the bounds of `content`.
        GenesisTooltip(
            visible = visible,
            onDismissRequest = { onDismissRequest() },
            position = position,
            offset = offset,
            contentPadding = contentPadding,
            colors = colors,
            content = { tooltipContent() },
        )
        content()
    }
}

/**
 * Animates the tooltip's alpha as it is shown or hidden.
 *
 * @param state The visibility state that drives the transition
 */
@Composable
private fun animatedAlpha(state: MutableTransitionState<Boolean>): Float {
    val transition = rememberTransition(state, label = "Tooltip")
    val alpha by transition.animateFloat(
        transitionSpec = {
            when {
                // Showing takes 150 ms and hiding takes 75 ms, so the tooltip disappears twice as
                // fast as it appears.
                false isTransitioningTo true -> tween(150) // when showing
                else -> tween(75) // when hiding
            }
        },
        label = "alpha",
        targetValueByState = { flag -> if (flag) 1f else 0f },
    )
    return alpha
}
