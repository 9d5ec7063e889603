/*
 * Holds badge display data; only image is required, and body and color are nullable.
 */
package life.league.zendedex.experience.domain.models

data class Badge(
    val body: String?,
    val image: String,
    val color: String?
)
