package life.league.genesis.core.component.modal.params

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * State of a Genesis modal bottom sheet: which of [SheetValue] it rests at, kept by its
 * [swipeableState]. A sheet that skips its partial state goes straight between Hidden and Expanded.
 */
@Stable
class SheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    val swipeableState = SwipeableV2State(
        initialValue = initialValue,
        animationSpec = SpringSpec(),
        confirmValueChange = confirmValueChange,
    )

    val currentValue: SheetValue get() = swipeableState.currentValue

    val targetValue: SheetValue get() = swipeableState.targetValue

    val isVisible: Boolean get() = swipeableState.currentValue != SheetValue.Hidden

    val hasExpandedState: Boolean get() = swipeableState.hasAnchorForValue(SheetValue.Expanded)

    val hasPartiallyExpandedState: Boolean get() = swipeableState.hasAnchorForValue(SheetValue.PartiallyExpanded)

    fun requireOffset(): Float = swipeableState.requireOffset()

    /** Shows the sheet at its partial state when it has one, else expanded. */
    suspend fun show() {
        animateTo(if (hasPartiallyExpandedState) SheetValue.PartiallyExpanded else SheetValue.Expanded)
    }

    suspend fun expand() = animateTo(SheetValue.Expanded)

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        animateTo(SheetValue.PartiallyExpanded)
    }

    suspend fun hide() = animateTo(SheetValue.Hidden)

    suspend fun animateTo(targetValue: SheetValue, velocity: Float = swipeableState.lastVelocity) =
        swipeableState.animateTo(targetValue, velocity)

    suspend fun snapTo(targetValue: SheetValue) = swipeableState.snapTo(targetValue)

    suspend fun settle(velocity: Float) = swipeableState.settle(velocity)

    companion object {
        fun Saver(
            skipPartiallyExpanded: Boolean,
            confirmValueChange: (SheetValue) -> Boolean,
        ) = Saver<SheetState, SheetValue>(
            save = { it.currentValue },
            restore = { SheetState(skipPartiallyExpanded, it, confirmValueChange) },
        )
    }
}

/** Creates and remembers a [SheetState]; a fullscreen sheet has no partial state. */
@Composable
fun rememberSheetState(
    fullscreen: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    defaultInitialValue: SheetValue = SheetValue.Hidden,
): SheetState = rememberSaveable(
    fullscreen, confirmValueChange,
    saver = SheetState.Saver(fullscreen, confirmValueChange),
) {
    SheetState(fullscreen, defaultInitialValue, confirmValueChange)
}
