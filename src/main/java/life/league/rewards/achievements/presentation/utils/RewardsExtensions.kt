/*
 * Compose helpers for rewards screens: recolouring the tail of a string, a grayscale colour
 * matrix, and plural string lookup.
 */
package life.league.rewards.achievements.presentation.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun String.changeTextColor(index: String, color: Color): AnnotatedString = buildAnnotatedString {
    val substringRight = substring(indexOf(index))
    // This drops the one character just before the match, and the styled append adds a space back
    // in its place. A match at position 0 gives an end of -1 and throws, as does no match. For
    // example, "Earn 50 points" with "50" gives "Earn" plus a coloured " 50 points".
    val substringLeft = substring(0, indexOf(index) - 1)

    append(substringLeft)

    withStyle(
        style = SpanStyle(
            color = color
        )
    ) {
        append(" $substringRight")
    }
}

/**
 * Zero saturation gives a grayscale matrix.
 */
val greyScale: ColorMatrix
    get() = ColorMatrix().apply {
        setToSaturation(0f)
    }

@Composable
fun pluralResource(@PluralsRes id: Int, count: Int): String {
    val context = LocalContext.current
    // The count is passed twice: once to pick the plural form and once as the format argument.
    return context.resources.getQuantityString(id, count, count)
}
