/*
 * Converts CTA button indicators in both directions. The remote mapper uses the string extension
 * to turn a raw string into the Masonry enum, and the other extension turns the Masonry enum into
 * the Genesis design-system button indicator.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.home.contract.data.MasonryCtaButtonIndicator

/**
 * The when is the return expression and lists every Masonry value with no else branch. Adding a
 * new enum constant therefore stops compilation until a matching branch is added here.
 */
fun MasonryCtaButtonIndicator.toGenesisButtonIndicator(): GenesisButtonIndicator {
    return when (this) {
        MasonryCtaButtonIndicator.NEW_WINDOW_INTERNAL -> {
            GenesisButtonIndicator.NEW_WINDOW_INTERNAL
        }

        MasonryCtaButtonIndicator.EXTERNAL_LINK -> {
            GenesisButtonIndicator.EXTERNAL_LINK
        }

        MasonryCtaButtonIndicator.DISCLOSURE -> {
            GenesisButtonIndicator.DISCLOSURE
        }

        MasonryCtaButtonIndicator.NONE -> {
            GenesisButtonIndicator.NONE
        }
    }
}

fun String?.toMasonryCtaButtonIndicator(): MasonryCtaButtonIndicator {
    return when (this) {
        "NEW_WINDOW_INTERNAL" -> {
            MasonryCtaButtonIndicator.NEW_WINDOW_INTERNAL
        }

        "EXTERNAL_LINK" -> {
            MasonryCtaButtonIndicator.EXTERNAL_LINK
        }

        "DISCLOSURE" -> {
            MasonryCtaButtonIndicator.DISCLOSURE
        }

        else -> {
            // Matching is exact and case-sensitive, so null and every string other than the three
            // names above fall through to NONE. For example, "external_link" gives NONE.
            MasonryCtaButtonIndicator.NONE
        }
    }
}
