/*
 * Only url is required; width, height, aspectRatio and imageType are nullable raw strings, with
 * imageType not typed as the enum.
 */
package life.league.benefits.data.common

data class BenefitsImageProps(
    val url: String,
    val description: String? = null,
    val width: String? = null,
    val height: String? = null,
    val aspectRatio: String? = null,
    val imageType: String? = null,
)
