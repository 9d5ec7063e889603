/*
 * Wraps a list of CardUI that defaults to empty; @Immutable lets Compose treat instances as
 * stable.
 */
package life.league.livechat.presentation.livechat.model

import androidx.compose.runtime.Immutable

@Immutable
data class CardList(
    val items: List<CardUI> = emptyList(),
)
