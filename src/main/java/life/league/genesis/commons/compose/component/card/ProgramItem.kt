package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Immutable

/**
 * One rewards program in a progress card: its heading, its current standing (prefix, text and
 * image) and its progress towards the next step (value, prefix, text and image). Missing parts are
 * null (the default) and are left out of the card.
 */
@Immutable
data class ProgramItem(
    val heading: String? = null,
    val prefixText: String? = null,
    val currentText: String? = null,
    val image: String? = null,
    val progressValue: Float? = null,
    val progressPrefixText: String? = null,
    val progressCurrentText: String? = null,
    val progressImage: String? = null,
)
