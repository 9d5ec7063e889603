/*
 * Not-yet-started state for non-null T, and every instance of a class equals every other.
 */
package life.league.core.observable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 2)
class Uninitialized<T : Any> : State<T>() {
    override fun equals(other: Any?) = javaClass == other?.javaClass
    override fun hashCode() = javaClass.hashCode()
}
