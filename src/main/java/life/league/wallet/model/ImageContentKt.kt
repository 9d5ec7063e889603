/*
 * Turns an aspect ratio such as "16:9" into 16/9 ≈ 1.78, and returns default when two numbers
 * cannot be parsed.
 */
@file:JvmName("ImageContentKt")

package life.league.wallet.model

fun ImageContent.ratioFactor(default: Double): Double {
    val ratio = aspectRatio?.split(":")
        ?.mapNotNull { it.toDoubleOrNull() }
        ?: emptyList()

    if (ratio.size != 2) {
        return default
    }

    return ratio[0] / ratio[1]
}
