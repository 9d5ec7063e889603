/*
 * Maps optional action size and variant names to design-system enums, with unknown names getting a
 * fallback.
 */
package life.league.home.utils

import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants

fun mapTextActionSize(sizeName: String?): GenesisTextActionSize {
    // Only the exact "medium" selects medium, and null or any other string falls back to large.
    return when (sizeName) {
        "medium" -> GenesisTextActionSize.MEDIUM
        else -> GenesisTextActionSize.LARGE
    }
}

fun mapTextActionVariant(variantName: String?): GenesisTextActionVariants {
    // Matching is exact and case-sensitive, so "Subtle" or null yields the default variant.
    return when (variantName) {
        "destructive" -> GenesisTextActionVariants.DESTRUCTIVE
        "subtle" -> GenesisTextActionVariants.SUBTLE
        else -> GenesisTextActionVariants.DEFAULT
    }
}
