/*
 * Wraps a list so that Compose treats the holder as immutable, stable state.
 */
package life.league.core.internal.util

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableList<T>(val items: List<T>)
