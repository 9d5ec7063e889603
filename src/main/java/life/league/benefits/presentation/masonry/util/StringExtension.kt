/*
 * Turns content strings into layout values: an aspect ratio like "16:9" becomes a float, and a
 * size code becomes a heading style, with defaults for missing or unknown input.
 */
package life.league.benefits.presentation.masonry.util

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

private const val FALLBACK_ASPECT_RATIO = 1.64f
internal fun String?.getAspectRatioFromString(
    fallback: Float? = FALLBACK_ASPECT_RATIO,
    delimiterChar: String = ":"
): Float? {
    return runCatching {
        if (isNullOrBlank()) return@runCatching null

        // Parts after the second are ignored, so "4:3:2" gives 4/3.
        val parts = split(delimiterChar)
        if (parts.size < 2) return@runCatching null

        val width = parts[0].toFloatOrNull()
        val height = parts[1].toFloatOrNull()

        // Non-numeric parts or a zero height give the fallback. For example, "16:9" gives about
        // 1.78, while "abc" gives 1.64 unless the caller passes another fallback, which may be
        // null.
        if (width == null || height == null || height == 0f) {
            null
        } else {
            width / height
        }
    }.getOrNull() ?: fallback
}

/**
 * Matching is exact and case-sensitive, so "XL" or null gives the default.
 */
internal fun String?.mapHeadingSize(default: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE): GenesisHeadingTextStyle {
    return when(this){
        "xl" -> GenesisHeadingTextStyle.X_LARGE
        "lg" -> GenesisHeadingTextStyle.LARGE
        "md" -> GenesisHeadingTextStyle.MEDIUM
        "xxl" -> GenesisHeadingTextStyle.XX_LARGE
        else -> default
    }
}
