/*
 * Holds callout text and an image whose content description may be null.
 */
package life.league.dashboard.domain.model

data class Callout(
    val description: String,
    val image: String,
    val imageContentDescription: String?
)
