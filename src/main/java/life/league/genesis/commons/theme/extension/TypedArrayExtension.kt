/*
 * Reads a TypedArray entry as a Compose Color, returning defaultColor (magenta unless given) when
 * the index holds no value or the read throws.
 */
package life.league.genesis.commons.theme.extension

import android.content.res.TypedArray
import androidx.compose.ui.graphics.Color
import androidx.core.content.res.getColorOrThrow
import life.league.genesis.commons.theme.utils.getDebugColor

fun TypedArray.getComposeColor(index: Int, defaultColor: Color = getDebugColor()) =
    if (hasValue(index)) {
        try {
            Color(getColorOrThrow(index))
        } catch (throwable: Throwable) {
            // The stack trace is printed and the fallback color is returned, so a bad theme entry
            // shows up as magenta instead of crashing.
            throwable.printStackTrace()
            defaultColor
        }
    } else {
        defaultColor
    }
