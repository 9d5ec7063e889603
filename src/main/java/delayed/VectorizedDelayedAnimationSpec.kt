// Written from its caller (DelayedAnimationSpec.vectorize, which names it without an import; Compose
// keeps its own start-delay spec internal): the vectorized form of a spec that starts
// startDelayNanos late, holding the initial value and velocity until then.
package delayed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

internal class VectorizedDelayedAnimationSpec<V : AnimationVector>(
    private val vectorizedAnimationSpec: VectorizedAnimationSpec<V>,
    private val startDelayNanos: Long,
) : VectorizedAnimationSpec<V> {

    override val isInfinite: Boolean
        get() = vectorizedAnimationSpec.isInfinite

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        vectorizedAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity) + startDelayNanos

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        if (playTimeNanos < startDelayNanos) initialValue
        else vectorizedAnimationSpec.getValueFromNanos(playTimeNanos - startDelayNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        if (playTimeNanos < startDelayNanos) initialVelocity
        else vectorizedAnimationSpec.getVelocityFromNanos(playTimeNanos - startDelayNanos, initialValue, targetValue, initialVelocity)
}
