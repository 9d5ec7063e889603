package life.league.genesis.core.component.modal.params

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs

/**
 * State of a swipeable component that rests at one of its anchors: the offset of each value is
 * set by [swipeAnchors], drags move [offset] between the first and last anchor, and [settle]
 * picks the anchor to come to rest at from the offset and the release velocity.
 */
@Stable
class SwipeableV2State<T>(
    initialValue: T,
    internal val animationSpec: AnimationSpec<Float> = SpringSpec(),
    val confirmValueChange: (newValue: T) -> Boolean = { true },
    internal val velocityThreshold: Float = 125f,
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set

    private var animationTarget: T? by mutableStateOf(null)

    var offset: Float? by mutableStateOf(null)
        private set

    var anchors: Map<T, Float> by mutableStateOf(emptyMap())
        internal set

    var lastVelocity: Float by mutableFloatStateOf(0f)
        private set

    val isAnimationRunning: Boolean get() = animationTarget != null

    /** The value being animated to, else the anchor closest to the offset. */
    val targetValue: T by derivedStateOf {
        animationTarget ?: offset?.let { closestAnchor(it) } ?: currentValue
    }

    val swipeDraggableState: DraggableState = DraggableState { dispatchRawDelta(it) }

    fun requireOffset(): Float = checkNotNull(offset) { "The offset was read before being initialized." }

    fun hasAnchorForValue(value: T): Boolean = anchors.containsKey(value)

    /** Moves the offset by [delta], kept within the anchors, and returns the part that was used. */
    fun dispatchRawDelta(delta: Float): Float {
        if (anchors.isEmpty()) return 0f
        val previous = offset ?: 0f
        val next = (previous + delta).coerceIn(anchors.values.min(), anchors.values.max())
        offset = next
        return next - previous
    }

    /** Sets the anchors; a first set of anchors places the offset at the current value's anchor. */
    internal fun updateAnchors(newAnchors: Map<T, Float>) {
        val wasEmpty = anchors.isEmpty()
        anchors = newAnchors
        if (wasEmpty || offset == null) {
            val initial = newAnchors[currentValue] ?: offset?.let { closestAnchor(it) }?.let { newAnchors[it] }
            offset = initial ?: newAnchors.values.firstOrNull()
        }
    }

    suspend fun snapTo(targetValue: T) {
        val target = anchors[targetValue]
        if (target != null) {
            swipeDraggableState.drag { dragBy(target - (offset ?: target)) }
        }
        currentValue = targetValue
    }

    suspend fun animateTo(targetValue: T, velocity: Float = lastVelocity) {
        val target = anchors[targetValue]
        if (target == null) {
            currentValue = targetValue
            return
        }
        try {
            swipeDraggableState.drag {
                animationTarget = targetValue
                var previous = offset ?: target
                animate(previous, target, velocity, animationSpec) { value, v ->
                    dragBy(value - previous)
                    previous = value
                    lastVelocity = v
                }
                lastVelocity = 0f
            }
        } finally {
            animationTarget = null
            val reached = offset?.let { closestAnchor(it) }
            if (reached != null && confirmValueChange(reached)) currentValue = reached
        }
    }

    /** Comes to rest after a release: past the velocity threshold at the next anchor that way. */
    suspend fun settle(velocity: Float) {
        val current = offset ?: return
        val target = when {
            abs(velocity) < velocityThreshold -> closestAnchor(current)
            velocity > 0 -> anchors.filterValues { it > current }.minByOrNull { it.value }?.key ?: closestAnchor(current)
            else -> anchors.filterValues { it < current }.maxByOrNull { it.value }?.key ?: closestAnchor(current)
        }
        if (target != null && confirmValueChange(target)) animateTo(target, velocity) else animateTo(currentValue, velocity)
    }

    private fun closestAnchor(offset: Float): T? = anchors.minByOrNull { abs(it.value - offset) }?.key

    companion object {
        fun <T : Any> Saver(
            animationSpec: AnimationSpec<Float>,
            confirmValueChange: (T) -> Boolean,
        ) = Saver<SwipeableV2State<T>, T>(
            save = { it.currentValue },
            restore = { SwipeableV2State(it, animationSpec, confirmValueChange) },
        )
    }
}

/**
 * Computes the anchor of each of [possibleValues] from this node's size (a null anchor leaves
 * the value out) and hands them to [state]; [anchorChangeHandler] hears of each change.
 */
fun <T> Modifier.swipeAnchors(
    state: SwipeableV2State<T>,
    possibleValues: Set<T>,
    anchorChangeHandler: AnchorChangeHandler<T>? = null,
    calculateAnchor: (value: T, layoutSize: IntSize) -> Float?,
): Modifier = onSizeChanged { size ->
    val previousAnchors = state.anchors
    val newAnchors = possibleValues.mapNotNull { value -> calculateAnchor(value, size)?.let { value to it } }.toMap()
    if (previousAnchors != newAnchors) {
        val previousTarget = state.targetValue
        state.updateAnchors(newAnchors)
        anchorChangeHandler?.onAnchorsChanged(previousTarget, previousAnchors, newAnchors)
    }
}
