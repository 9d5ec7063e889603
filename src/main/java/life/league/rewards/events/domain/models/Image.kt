/*
 * Holds three image strings, one each for large, medium and small sizes.
 */
package life.league.rewards.events.domain.models

data class Image(
    val large: String,
    val medium: String,
    val small: String
)
