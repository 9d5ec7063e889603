/*
 * Holds carousel header, body and button text plus a dots-indicator flag, all required with no
 * defaults.
 */
package life.league.home.v2domain.model.properties

data class MasonryCarouselProperties(
    val header: String,
    val headerButtonText: String,
    val body: String,
    val buttonText: String,
    val showDotsIndicator: Boolean,
) : MasonryNodeProperties
