/*
 * In-progress state with no data, and every instance of a class equals every other.
 */
package life.league.core.observable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 2)
class Loading<T> : State<T>() {
    override fun equals(other: Any?) = javaClass == other?.javaClass
    override fun hashCode() = javaClass.hashCode()
}
