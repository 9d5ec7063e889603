package life.league.health.extensions

import androidx.compose.runtime.Immutable

/**
 * Wraps a list so Compose treats it as immutable.
 */
@Immutable
data class ImmutableList<out T>(val items: List<T>)
