/*
 * Wraps the wellness station composables in one value object.
 */
package life.league.wellnessstation.contract

data class WellnessstationCoordinator(
    val wellnessstationComposable: WellnessstationComposable
)
