/*
 * Success state wrapping the data, which invoking the state returns.
 */
package life.league.core.observable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Loaded<T>(val data: T) : State<T>() {

    operator fun invoke() = data
}
