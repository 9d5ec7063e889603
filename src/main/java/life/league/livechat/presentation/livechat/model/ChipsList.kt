/*
 * Wraps the chip items so that Compose, through the @Immutable marking, treats them as stable.
 */
package life.league.livechat.presentation.livechat.model

import androidx.compose.runtime.Immutable

@Immutable
data class ChipsList(
    val items: List<ChipUIModel> = emptyList()
)
