/*
 * Supplies theme-based defaults for a docked bottom sheet: container color, elevation, shapes for
 * the expanded and hidden states, scrim color, a drag handle and an internal top bar. The color
 * and shape values are composable getters, so each read takes the current GenesisTheme at the call
 * site. The top bar's close button hides the given SheetState in a coroutine and calls the dismiss
 * callback only after that hide completes with the sheet no longer visible.
 */
package life.league.genesis.core.component.modal.params

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.core.component.bar.GenesisModalTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

object BottomSheetDefaults {

    /** The docked sheet's color. */
    val containerColor: Color
        @Composable @JvmName("getContainerColor") get() = GenesisTheme.colors.surface.backgroundPrimary
    internal val elevation = DockedModalContainerElevation

    val expandedShape: Shape
        /**
         * The theme's large shape passed through squareBottom, used while the sheet is expanded.
         */
        @Composable @JvmName("getExpandedShape") get() = GenesisTheme.shapes.large.squareBottom()

    val HiddenShape: Shape
        @Composable @JvmName("getHiddenShape") get() = RectangleShape

    /** Default Drag handle for a [ModalBottomSheet]. */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = DockedDragHandleWidth,
        height: Dp = DockedDragHandleHeight,
        shape: Shape = GenesisTheme.shapes.huge,
        color: Color = GenesisTheme.colors.onSurface.iconPrimary.copy(alpha = 0.4f),
    ) {
        // A fixed English label that screen readers announce for the handle.
        val dragHandleDescription = "Drag handle"
        Surface(
            modifier = modifier
                .padding(vertical = DragHandleVerticalPadding)
                .semantics {
                    contentDescription = dragHandleDescription
                },
            shape = shape,
            color = color,
        ) {
            // The Surface has no content of its own, so this empty Box sets the handle's drawn
            // size to width by height, inside the vertical padding.
            Box(Modifier.size(width, height))
        }
    }

    val scrimColor: Color
        /**
         * OverlayColor at 32% alpha, drawn behind the sheet.
         */
        @Composable @JvmName("getScrimColor") get() = OverlayColor.copy(alpha = 0.32f)

    @Composable
    internal fun ModalTopBar(
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        title: String? = null,
        showCloseIcon: Boolean = true,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Built as a lambda so both top-bar branches below share one close button.
        val closeActionIcon: @Composable () -> Unit = {
            val onClick: () -> Unit = remember(coroutineScope, sheetState, onDismissRequest) {
                {
                    // hide() suspends while the sheet animates, so it must run in a coroutine from
                    // the composition's scope instead of inside the click handler.
                    coroutineScope
                        .launch { sheetState.hide() }
                        .invokeOnCompletion {
                            // The completion handler also runs if the hide is cancelled, for
                            // example by a new drag. The visibility check means onDismissRequest
                            // fires only when the sheet actually ended up hidden.
                            if (!sheetState.isVisible) {
                                onDismissRequest()
                            }
                        }
                }
            }
            GenesisToolbarButton(
                text = "Close",
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = Modifier.padding(end = GenesisTheme.spacing.half),
                leadingIcon = GenesisTheme.tinyIcons.`interface`.close,
                iconOnly = true,
                onClick = onClick,
            )
        }
        when {
            // A title takes priority, and the close button is added only when showCloseIcon is
            // true.
            title != null -> GenesisModalTopAppBar(
                titleText = title,
                actions = { if (showCloseIcon) closeActionIcon() },
            )
            // With no title but a close icon, the bar shows an empty title. With neither, no top
            // bar is drawn.
            showCloseIcon -> GenesisModalTopAppBar(
                title = {},
                actions = { closeActionIcon() },
            )
        }
    }
}
