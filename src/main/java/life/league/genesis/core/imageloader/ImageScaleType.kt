package life.league.genesis.core.imageloader

/**
 * How a loaded image fills its ImageView: cropped to fill it, or fitted whole and centered.
 */
enum class ImageScaleType {
    CENTER_CROP,
    FIT_CENTER,
}
