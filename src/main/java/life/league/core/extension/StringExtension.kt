/*
 * Converts strings to styled text and checks them against fixed patterns, with HTML helpers,
 * null-or-empty fallbacks and format validators. asHtmlAnnotatedString parses HTML with the
 * platform parser and turns its bold, italic, underline and link spans into Compose styles and
 * link annotations. The validators compile their pattern on every call and share no state.
 */
package life.league.core.extension

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import java.util.regex.Pattern

import life.league.genesis.core.component.typography.params.addLinkAnnotation

fun String.asHtmlAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        // Legacy mode may add trailing newlines after block elements, and the trim below removes
        // them.
        val spanned = Html.fromHtml(this@asHtmlAnnotatedString, Html.FROM_HTML_MODE_LEGACY)
        val plainString = spanned.toString().trim()
        append(spanned.toString().trim())
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            // Spans can reach into the trimmed tail, so the end is clamped to the appended text
            // length to keep addStyle in range.
            val end = spanned.getSpanEnd(span).coerceAtMost(plainString.length)
            // Other span types, and StyleSpans that are neither plain bold nor plain italic, are
            // dropped.
            when (span) {
                is StyleSpan ->
                    when (span.style) {
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(
                            SpanStyle(fontStyle = FontStyle.Italic),
                            start,
                            end
                        )

                        else -> {
                            // do nothing
                        }
                    }
                is URLSpan -> addLinkAnnotation(span.url, start, end)
                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
            }
        }
    }
}

/**
 * Compact mode separates block elements with single line breaks.
 */
fun String.fromHtml(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/**
 * Returns the default for null, "" and whitespace-only text such as "  ".
 */
fun ifNullOrBlank(text: String?, defaultValue: String): String {
    return if (text.isNullOrBlank()) defaultValue else text
}

/**
 * Unlike ifNullOrBlank, "  " is kept here and only null or "" fall back to the default.
 */
fun ifNullOrEmpty(text: String?, defaultValue: String): String {
    return if (text.isNullOrEmpty()) defaultValue else text
}

/**
 * Removes every whitespace character, including tabs and newlines, not just spaces.
 */
fun String.removeWhitespaces() = this.replace("\\s".toRegex(), "")

/**
 * find() returns true as soon as any single listed character appears anywhere, so "ab#c" is true
 * and "" is false.
 */
fun String.hasSpecialCharacters(): Boolean {
    val charsOnly = Pattern.compile("[!@#\$%&*()_,;:`/^\u2018+=|<>?{}\\[\\]~]")
    val matcher = charsOnly.matcher(this)
    return matcher.find()
}

/**
 * matches() requires the whole string to be ASCII letters, spaces or the listed extra characters,
 * and the + makes "" fail.
 */
fun String.isOnlyLetters(): Boolean {
    val charsOnly = Pattern.compile("^[a-zA-Z \u00e0\u00e2\u00e4\u00e1\u00e8\u00e9\u00ea\u00eb\u00ee\u00ef\u00ed\u00f4\u00f3\u0153\u00f9\u00fb\u00fc\u00fa\u00ff\u00e7\u00c0\u00c2\u00c4\u00c8\u00c9\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178\u00c7]+$")
    val matcher = charsOnly.matcher(this)
    return matcher.matches()
}

/**
 * Same as isOnlyLetters with digits 0-9 also allowed.
 */
fun String.isOnlyNumbersAndLetters(): Boolean {
    val charsOnly = Pattern.compile("^[a-zA-Z0-9 \u00e0\u00e2\u00e4\u00e1\u00e8\u00e9\u00ea\u00eb\u00ee\u00ef\u00ed\u00f4\u00f3\u0153\u00f9\u00fb\u00fc\u00fa\u00ff\u00e7\u00c0\u00c2\u00c4\u00c8\u00c9\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178\u00c7]+$")
    val matcher = charsOnly.matcher(this)
    return matcher.matches()
}

/**
 * Accepts "12345" and "12345-6789" but rejects "1234" and "12345-678".
 */
fun String.isZipCodeValid(): Boolean {
    val postalCodePattern = Pattern.compile("^[0-9]{5}(-[0-9]{4})?$")
    val matcher = postalCodePattern.matcher(this)
    return matcher.matches()
}

/**
 * Letter, digit, letter, an optional space or hyphen, then digit, letter, digit: "K1A 0B1",
 * "k1a-0b1" and "K1A0B1" all match.
 */
fun String.isPostalCodeValid(): Boolean {
    val postalCodePattern = Pattern.compile("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$")
    val matcher = postalCodePattern.matcher(this)
    return matcher.matches()
}

fun startsWithHttpOrHttps(imageFunnelUrl: String?) =
    imageFunnelUrl?.startsWith("http://") == true ||
        imageFunnelUrl?.startsWith("https://") == true

fun String.isValidEmail(): Boolean {
    // Case-insensitive and needs no dot after the @, so "a@b" matches while "a@@b" and "@b" do
    // not.
    val pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+$", Pattern.CASE_INSENSITIVE)
    return pattern.matcher(this).matches()
}
