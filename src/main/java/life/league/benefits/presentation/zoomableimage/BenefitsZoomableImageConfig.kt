package life.league.benefits.presentation.zoomableimage

/**
 * The full-screen image's zoom limits, steps and gestures (written from
 * BenefitsZoomableImagePreview, its only caller, which reads each of these). The image opens at its
 * fitted size; the buttons move by [zoomStep] up to three times that size.
 */
data class BenefitsZoomableImageConfig(
    val minZoom: Float = 1f,
    val maxZoom: Float = 3f,
    val defaultZoom: Float = 1f,
    val zoomStep: Float = 0.5f,
    val doubleTapZoomStep: Float = 1f,
    val enableDoubleTapToZoom: Boolean = true,
    val enableTransformGestures: Boolean = true,
)
