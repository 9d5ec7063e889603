/*
 * Appends the given modifier chain only when status is true; otherwise returns this unchanged.
 */
package life.league.genesis.commons.extension

import androidx.compose.ui.Modifier

inline fun Modifier.thenIf(
    status: Boolean,
    crossinline modifier: Modifier.() -> Modifier
) = if(status) then(modifier(Modifier)) else this
