/*
 * Wraps an animation spec with a start delay in nanoseconds. Vectorizing passes the inner spec's
 * vectorized form and the same delay to VectorizedDelayedAnimationSpec, so the delay stays with
 * the converted animation.
 */
package delayed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.Immutable

/**
 * A [DelayedAnimationSpec] contains a delay and an [AnimationSpec] to describe an
 * animation.
 */
@Immutable
public class DelayedAnimationSpec<T>(
    val animationSpec: AnimationSpec<T>,
    val startDelayNanos: Long
) : AnimationSpec<T> {

    /**
     * Two instances are equal only when both the delay and the inner spec match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        return other.startDelayNanos == startDelayNanos &&
            other.animationSpec == animationSpec
    }

    /**
     * Combines the inner spec hash with the delay hash, so equal instances always hash alike.
     */
    override fun hashCode(): Int =
        animationSpec.hashCode() * 31 + startDelayNanos.hashCode()

    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V> = VectorizedDelayedAnimationSpec(
        animationSpec.vectorize(converter),
        startDelayNanos
    )
}
