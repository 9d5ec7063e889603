/*
 * Wraps avatars in a class marked immutable, so Compose can treat it as stable.
 */
package life.league.messaging.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class AvatarList(
    val items: List<Avatar> = emptyList()
)
