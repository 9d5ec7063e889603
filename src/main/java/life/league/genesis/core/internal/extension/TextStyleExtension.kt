/*
 * Turns a Compose TextStyle into an Android Typeface for legacy view text. It picks a font from a
 * list-based family by weight and style, then by either one, then takes the first font. Only a
 * ResourceFont is loaded, through ResourcesCompat. Any other family or font, or a missing
 * resource, yields null.
 */
package life.league.genesis.core.internal.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat

fun TextStyle.getLegacyFontTypeface(context: Context): Typeface? {
    return try {
        val fontFamily = fontFamily
        if (fontFamily is FontListFontFamily) {
            val fonts = fontFamily.fonts
            // A missing weight or style counts as Normal. For example, Bold with no style looks
            // for Bold plus Normal style.
            val requiredFont =
                if (fontWeight != null && fontStyle != null) {
                    fonts.firstOrNull { it.weight == fontWeight && it.style == fontStyle }
                } else if (fontWeight != null && fontStyle == null) {
                    fonts.firstOrNull { it.weight == fontWeight && it.style == FontStyle.Normal }
                } else if (fontWeight == null && fontStyle != null) {
                    fonts.firstOrNull { it.weight == FontWeight.Normal && it.style == fontStyle }
                } else {
                    fonts.firstOrNull {
                        it.weight == FontWeight.Normal && it.style == FontStyle.Normal
                    }
                }

            // Falls back to a font matching either weight or style, then to the first font
            val partialMatch =
                fonts.firstOrNull { it.weight == fontWeight || it.style == fontStyle }
                    ?: run { fonts.firstOrNull() }

            // A chosen font that is not a ResourceFont has no resource id, so the result is null.
            return ((requiredFont ?: partialMatch) as? ResourceFont)?.let {
                ResourcesCompat.getFont(
                    context,
                    it.resId
                )
            }
        } else
            null
    } catch (e: Resources.NotFoundException) {
        // A resource id that cannot be found also yields null, not an exception.
        return null
    }
}
