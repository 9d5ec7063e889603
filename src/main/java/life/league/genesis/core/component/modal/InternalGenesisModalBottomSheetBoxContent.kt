/*
 * Draws a modal bottom sheet inside a BoxWithConstraints: a Scrim first, then a Surface that holds
 * the sheet. The Scrim gets the scrim color, animateToDismiss, whether the sheet's target value is
 * not Hidden, and closeOnScrimClick. The Surface's modifier caps the width at bottomSheetMaxWidth
 * and either fills the height (Fullscreen) or leaves a 30dp top gap. It also centers the sheet at
 * the top and shifts it down by the sheet state's offset. Nested scrolling and swipe handling both
 * report release velocity to settleToDismiss, and the inner content goes to
 * InternalGenesisModalBottomSheetSurfaceContent.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.AnchorChangeHandler
import life.league.genesis.core.component.modal.params.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue
import life.league.genesis.core.component.modal.params.bottomSheetMaxWidth
import life.league.genesis.core.internal.extension.thenIf

/**
 * Holds every setting for one sheet as read-only values; invoke reads them on each composition.
 */
internal class InternalGenesisModalBottomSheetBoxContent(
    private val scrimColor: Color,
    private val animateToDismiss: () -> Unit,
    private val sheetState: SheetState,
    private val closeOnScrimClick: Boolean,
    private val modifier: Modifier,
    private val sheetLayout: SheetLayout,
    private val dragEnabled: Boolean,
    private val anchorChangeHandler: AnchorChangeHandler<SheetValue>,
    private val systemBarHeight: Int,
    private val settleToDismiss: (velocity: Float) -> Unit,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val topBar: @Composable (() -> Unit),
    private val scope: CoroutineScope,
    private val contentPadding: PaddingValues,
    private val content: @Composable (ColumnScope.() -> Unit),
) {

    @Composable
    operator fun invoke(boxWithConstraints: BoxWithConstraintsScope) {
        // Largest height in pixels the box allows; passed as a float to modalBottomSheetSwipeable
        // along with the system bar height.
        val fullHeight = with(boxWithConstraints) { constraints.maxHeight }
        // Emitted before the Surface so the sheet draws on top of the scrim in the box.
        Scrim(
            scrimColor, animateToDismiss, sheetState.targetValue != SheetValue.Hidden, closeOnScrimClick,
        )
        // The caller's modifier comes first; the width then fills the available space but never
        // exceeds bottomSheetMaxWidth.
        val sheetMaxWidth = modifier.widthIn(max = bottomSheetMaxWidth).fillMaxWidth()
        val height = remember { thenFillMaxHeight }
        val paddingValues = remember { thenTopPadding }
        // A Fullscreen layout fills the height, and any other layout gets a 30dp top gap instead.
        // align needs the box scope, which is why this runs inside with(boxWithConstraints).
        val standardBottomSheet = with(boxWithConstraints) {
            sheetMaxWidth.thenIf(
                condition = sheetLayout == SheetLayout.Fullscreen,
                ifTrue = height,
                ifFalse = paddingValues,
            ).align(Alignment.TopCenter)
        }.offset {
            // Moves the sheet down by its current vertical offset.
            IntOffset(
                x = 0,
                y = sheetState.requireOffset().toInt(),
            )
        }.nestedScroll(
            remember(sheetState) {
                // Keyed on sheetState so the same connection survives recompositions. The swipe
                // handler below gets settleToDismiss wrapped to ignore its CoroutineScope
                // argument, and that wrapper is re-created only when settleToDismiss changes.
                ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                    sheetState,
                    Orientation.Vertical,
                    settleToDismiss,
                )
            },
        ).modalBottomSheetSwipeable(
            dragEnabled,
            sheetState,
            anchorChangeHandler,
            fullHeight.toFloat(),
            systemBarHeight.toFloat(),
            remember(settleToDismiss) {
                { _: CoroutineScope, velocity: Float -> settleToDismiss(velocity) }
            },
        )
        // The whole modifier chain goes on the Surface, so the offset, nested scroll and swipe all
        // act on the visible sheet.
        Surface(
            modifier = standardBottomSheet,
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            content = {
                InternalGenesisModalBottomSheetSurfaceContent(
                    topBar = topBar,
                    sheetState = sheetState,
                    animateToDismiss = animateToDismiss,
                    scope = scope,
                    contentPadding = contentPadding,
                    content = content,
                )
            },
        )
    }

    companion object {

        val thenFillMaxHeight: Modifier.() -> Modifier = {
            fillMaxHeight()
        }

        /**
         * Gap left above a sheet whose layout is not Fullscreen.
         */
        val thenTopPadding: Modifier.() -> Modifier = {
            padding(top = 30.dp)
        }
    }
}
