/*
 * Builds AnnotatedStrings whose link ranges carry a URL under one private tag, along with a visual
 * style, and reads those ranges back for lookup and accessibility actions. Color-based lists are
 * converted to style-based ones, so both entry points share asLinkAnnotatedStringStyled, which
 * formats the names into the string's placeholders and then finds each name in the result.
 */
@file:JvmName("LinkAnnotationKt")

package life.league.genesis.core.component.typography.params

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import java.util.regex.Pattern

private const val LINK_ANNOTATION = "LINK_ANNOTATION"

fun AnnotatedString.Builder.addLinkAnnotation(
    url: String,
    start: Int,
    end: Int,
    color: Color = Color.Unspecified
) {
    // The URL is stored as an annotation and the look as a separate style over the same range; an
    // Unspecified color leaves the surrounding text color in effect.
    addStringAnnotation(LINK_ANNOTATION, url, start, end)
    addStyle(
        SpanStyle(
            color = color,
            textDecoration = TextDecoration.Underline,
        ),
        start = start,
        end = end
    )
}

fun AnnotatedString.Builder.addLinkAnnotationStyled(
    url: String,
    start: Int,
    end: Int,
    style: SpanStyle? = null
) {
    addStringAnnotation(LINK_ANNOTATION, url, start, end)
    // A given style replaces the underline entirely, so a caller who wants an underline must
    // include it in the style.
    addStyle(
        style ?: SpanStyle(textDecoration = TextDecoration.Underline),
        start = start,
        end = end
    )
}

fun List<LinkAnnotation>.mapUndefinedColors(color: Color): List<LinkAnnotation> {
    return map {
        // Only Unspecified colors are replaced; explicitly set colors are kept.
        if (it.color == Color.Unspecified) it.copy(color = color) else it
    }
}

fun List<LinkAnnotationStyled>.mapUndefinedColorsStyled(color: Color): List<LinkAnnotationStyled> {
    return map {
        if (it.style == null) it.copy(style = SpanStyle(color = color, textDecoration = TextDecoration.Underline))
        else it
    }
}

fun String.asLinkAnnotatedString(annotations: List<LinkAnnotation>): AnnotatedString {
    return asLinkAnnotatedStringStyled(annotations = annotations.toStyledAnnotations())
}

fun String.asLinkAnnotatedStringStyled(annotations: List<LinkAnnotationStyled>): AnnotatedString {
    return AnnotatedString.Builder().apply {
        // With no annotations, or with no %s or %n$s placeholder in the text, the text is appended
        // unchanged and all annotations are ignored.
        if (annotations.isEmpty()) {
            append(this@asLinkAnnotatedStringStyled)
        } else if (hasStringPatterns()) {
            val formattedResult = try {
                val escapedString = escapePercentSigns()
                // Names fill the placeholders in list order, so "Accept %s" with the name "Terms"
                // becomes "Accept Terms"; any other '%' is doubled first so that String.format
                // reads it as a literal.
                val args = annotations.map { it.name }.toTypedArray()
                String.format(escapedString, *args)
            } catch (e: Exception) {
                Log.e("LinkAnnotationStyled", "Error formatting string: ${this@asLinkAnnotatedStringStyled}", e)
                append(this@asLinkAnnotatedStringStyled)
                return@apply
            }
            append(formattedResult)
            var search = 0
            annotations.forEach { st ->
                val start = formattedResult.indexOf(st.name, startIndex = search)
                if (start != -1) {
                    val end = start + st.name.length
                    addLinkAnnotationStyled(
                        url = st.url,
                        start = start,
                        end = end,
                        style = st.style
                    )
                    search = end
                }
            }
        } else append(this@asLinkAnnotatedStringStyled)
    }.toAnnotatedString()
}

// Doubles every '%' that does not start a string placeholder or an already escaped '%%'.
fun String.escapePercentSigns() = replace("%%|%(?!\\d*\\$?s)".toRegex()) { if (it.value == "%%") it.value else "%%" }

/**
 * Matches only %s or an indexed %1$s, not %d or other conversions.
 */
fun String.hasStringPatterns() = Pattern.compile("%(\\d+\\$)?s")
    .matcher(this)
    .find()

fun SemanticsPropertyReceiver.clickableWords(
    text: AnnotatedString,
    onClick: (item: String) -> Unit
) {
    // Each link range in the whole text becomes one custom action, and this list replaces any
    // CustomActions already set on the receiver.
    val action = text.getStringLinkAnnotations(0, text.length).map { range ->
        range.toCustomAccessibilityAction(text, onClick)
    }
    set(SemanticsActions.CustomActions, action)
}

fun AnnotatedString.Range<String>.toCustomAccessibilityAction(
    text: AnnotatedString,
    action: (String) -> Unit
): CustomAccessibilityAction {
    return CustomAccessibilityAction(
        label = "${text.subSequence(start, end)} ($item)",
        action = {
            action(item)
            true
        }
    )
}

@Deprecated(
    "Due to name shadowing with an original Compose method, use getStringLinkAnnotations",
    ReplaceWith("getStringLinkAnnotations")
)
fun AnnotatedString.getLinkAnnotations(start: Int, end: Int): List<AnnotatedString.Range<String>> {
    return getStringAnnotations(LINK_ANNOTATION, start, end)
}

fun AnnotatedString.getStringLinkAnnotations(start: Int, end: Int): List<AnnotatedString.Range<String>> {
    return getStringAnnotations(LINK_ANNOTATION, start, end)
}

fun List<LinkAnnotation>.toStyledAnnotations(): List<LinkAnnotationStyled> {
    return map {
        LinkAnnotationStyled(
            name = it.name,
            url = it.url,
            style = if (it.color != Color.Unspecified) SpanStyle(color = it.color, textDecoration = TextDecoration.Underline) else null
        )
    }
}
