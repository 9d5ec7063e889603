/*
 * Sealed base of the load states, covariant in T so a state of a subtype fits where a supertype is
 * expected.
 */
package life.league.core.observable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 2)
sealed class State<out T> {

    /**
     * Yields null for every state except Loaded.
     */
    @Deprecated("This method encourages ignoring the observer pattern by making it easy for the view to query the data in the view model directly. In a view, state should be observed and cast into the correct state using a switch statement. This should only ever be used from within a view model.")
    fun getLoadedData() = (this as? Loaded)?.data
}
