/*
 * Maps an optional indicator name to a GenesisButtonIndicator. Matching is case-sensitive, and
 * null or unknown names return the default, which is NONE unless the caller passes another.
 */
package life.league.benefits.presentation.masonry.util

import life.league.genesis.core.component.button.params.GenesisButtonIndicator

internal fun String?.toGenesisButtonIndicator(
    default: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
): GenesisButtonIndicator = when (this) {
    "externalLink" -> GenesisButtonIndicator.EXTERNAL_LINK
    "disclosure" -> GenesisButtonIndicator.DISCLOSURE
    "newWindowInternal" -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
    else -> default
}
