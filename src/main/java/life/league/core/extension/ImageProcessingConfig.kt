/*
 * Carries image processing options, with useRgb565 defaulting to true.
 */
package life.league.core.extension

data class ImageProcessingConfig(
    val useRgb565: Boolean = true,
)
