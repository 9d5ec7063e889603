/*
 * Lays out a bottom sheet's body as a full-width column: an optional top bar, then the caller's
 * content inside a padded inner column. When a top bar is present, it is wrapped in a box whose
 * merged semantics carry the sheet's accessibility actions. The companion helper builds those
 * actions from the sheet's current value. Expand and collapse ask the swipeable state to confirm
 * first, then launch the suspending animation in the supplied scope.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue

/**
 * Holds everything the body needs, so invoke takes no arguments; animateToDismiss and scope are
 * used only by the top bar's accessibility actions.
 */
internal class SheetContentLambda(private val topBar: (@Composable () -> Unit)?,
                                  private val sheetState: SheetState,
                                  private val animateToDismiss: () -> Unit,
                                  private val scope: CoroutineScope,
                                  private val contentPadding: PaddingValues,
                                  private val content: @Composable ColumnScope.() -> Unit) {
    
    companion object {
        // Adds the accessibility actions to dismiss the sheet and to expand or collapse it.
        fun applySheetSemantics(
            sheetState: SheetState,
            dismissLabel: String,
            expandLabel: String,
            collapseLabel: String,
            onDismiss: () -> Unit,
            scope: CoroutineScope,
            semantics: SemanticsPropertyReceiver
        ): Unit = with(semantics) {
            // Dismiss is registered in every sheet state, and returning true reports the action as
            // handled.
            dismiss(dismissLabel) {
                onDismiss()
                true
            }
            // At most one of expand or collapse is offered. A partially expanded sheet gets
            // expand. Any other state gets collapse only when a partially expanded stop exists, so
            // a sheet without one gets neither.
            if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                expand(expandLabel) {
                    // If confirmValueChange refuses the target, no animation starts, but the
                    // action still returns true.
                    if (sheetState.swipeableState.confirmValueChange(SheetValue.Expanded)) {
                        // expand suspends, so it is launched in the given scope instead of running
                        // inside the non-suspending action callback.
                        scope.launch { sheetState.expand() }
                    }
                    true
                }
            } else if (sheetState.hasPartiallyExpandedState) {
                collapse(collapseLabel) {
                    // This is the same confirmation step, this time checked against the partially
                    // expanded target.
                    if (sheetState.swipeableState.confirmValueChange(SheetValue.PartiallyExpanded)) {
                        scope.launch { sheetState.partialExpand() }
                    }
                    true
                }
            }
        }
    }
    
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (topBar != null) {
                // Remembered with these three keys, the same lambda instance is reused across
                // recompositions until one of them changes.
                val closeSemantics: SemanticsPropertyReceiver.() -> Unit = remember(sheetState, animateToDismiss, scope) {
                    {
                        applySheetSemantics(
                            sheetState = sheetState,
                            dismissLabel = "Close",
                            expandLabel = "Expand bottom sheet",
                            collapseLabel = "Collapse bottom sheet",
                            onDismiss = animateToDismiss,
                            scope = scope,
                            semantics = this
                        )
                    }
                }
                // Merging descendants folds the top bar's children into one accessibility node
                // that carries the dismiss and expand or collapse actions.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true, properties = closeSemantics),
                    contentAlignment = Alignment.TopStart
                ) {
                    topBar()
                }
            }
            // Only the content receives contentPadding; the top bar above it is unpadded, and the
            // content sits at the top when topBar is null.
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}
