/*
 * Helpers that resolve a colour string to a Compose colour and read required form properties from
 * engine nodes, logging when these are absent.
 */
package life.league.home.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.core.util.Log
import life.league.home.extensions.toGenesisColor
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties

private const val COLOUR_PARSE_TAG = "Parse Colour Trait"

@Composable
fun colorFromHexStringOrToken(
    colorHexString: String,
    fallback: Color,
): Color {
    val colorToken = colorHexString.toGenesisColor()
    // A design-token match wins and skips parsing. Otherwise a non-blank string goes to
    // parseColor.
    return colorToken ?: try {
        // A blank string logs a warning before returning the fallback, while strings that
        // parseColor rejects fall back without a log.
        if (colorHexString.isNotBlank()) {
            Color(android.graphics.Color.parseColor(colorHexString))
        } else {
            fallback.also {
                Log.w(
                    COLOUR_PARSE_TAG,
                    "Colour hex blank, returning default",
                    null,
                    false
                )
            }
        }
    } catch (e: IllegalArgumentException) {
        fallback
    } catch (e: StringIndexOutOfBoundsException) {
        fallback
    }
}

internal fun MasonryEngineFormFieldNodeProperties.getFormFieldProperties(
    loggingTag: String
) : MasonryFormFieldProperties? {
    // Returns the properties when present. When they are null, it logs an error under the caller's
    // tag and returns null, so callers must handle a missing form.
    return this.formFieldProperties ?: run {
        val message =
            "Missing required form properties. " +
                    "Please ensure the backend response includes all required data."

        MasonryLogger.e(loggingTag, message)
        // This exits only the run lambda, and its null becomes the result of the elvis expression.
        return@run null
    }
}
