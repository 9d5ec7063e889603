/*
 * Wraps a map in an @Immutable holder so Compose treats it as stable.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableMap<K, V>(val items: Map<K, V>)
