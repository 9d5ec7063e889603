/*
 * Icon placement, where each side carries a fixed label string.
 */
package life.league.genesis.commons.compose.component.card

sealed class IconAlignment(val side: String) {

    object Start : IconAlignment("left")

    object End : IconAlignment("right")
}
