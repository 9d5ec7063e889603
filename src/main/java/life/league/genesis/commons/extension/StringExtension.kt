/*
 * Converts between camel and snake case, capitalizes words, parses hex color strings, finds
 * literal matches of a substring and marks them italic as Android spans or as a Compose
 * AnnotatedString, and formats prices. Both italic helpers take each match start from indexesOf
 * and add the substring length to get the end.
 */
package life.league.genesis.commons.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import java.util.Locale

const val EMPTY_SPACE = " "
const val HEX_COLOR_TRANSPARENT = "#00000000"

/**
 * An upper-case letter right after any letter gets an underscore, so "myFieldName" becomes
 * "my_field_name" and "userID" becomes "user_i_d"; a leading capital gets no underscore.
 */
private val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
private val snakeRegex = "_[a-zA-Z]".toRegex()

fun String.camelToSnakeCase(): String {
    return camelRegex.replace(this) { "_${it.value}" }.lowercase(Locale.ROOT)
}

fun String.snakeToLowerCamelCase(): String {
    // Each underscore plus letter becomes that letter upper-cased, so "my_field_name" gives
    // "myFieldName"; an underscore before a digit stays.
    return snakeRegex.replace(this) { it.value.replace("_","").uppercase() }
}

fun String.snakeToUpperCamelCase(): String {
    return snakeToLowerCamelCase().capitalizeFirstLetter(Locale.ROOT)
}

fun String.capitalizeFirstLetter(locale: Locale): String {
    return if (isNotEmpty()) {
        // Only a lower-case first character is changed, so an upper-case or non-letter start is
        // kept.
        first().run { if (isLowerCase()) titlecase(locale) else toString() } + substring(1)
    } else {
        this
    }
}

fun String.capitalizeFirstLetterOfEveryWordCompact(locale: Locale): String {
    // Unlike the split version below, \b\w starts a word after any non-word character, so
    // "HELLO-wORLD" gives "Hello-World" rather than "Hello-world".
    return this.lowercase(locale).replace(Regex("\\b\\w")) {
        it.value.capitalizeFirstLetter(locale)
    }
}

fun String.capitalizeFirstLetterOfEveryWord(locale: Locale): String {
    return this.lowercase(locale).split(" ").joinToString(" ") { it.capitalizeFirstLetter(locale) }
}

@ColorInt
fun String.toColor(@ColorInt defaultColor: Int = Color.TRANSPARENT): Int {
    return try {
        // The first character is skipped without checking it; an empty string throws here and
        // falls to the default.
        val color = substring(1).toLong(16)
        val colorValue: Long = when (length) {
            // Six digits get full alpha: "#FF0000" parses to 0xFF0000 and becomes 0xFFFF0000,
            // opaque red.
            7 ->
                // RGB hex
                color or 0x00000000ff000000L
            9 ->
                // ARGB hex
                color
            else -> throw IllegalArgumentException("Unknown color")
        }
        colorValue.toInt()
    } catch (e: Exception) {
        defaultColor
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/**
    Given a string and (part of a) substring, italicize any instances of the substring within the string.
    "abcdef".italicize("cd") => "abcdef"
    * */
fun String.italicize(substring: String, ignoreCase: Boolean = true): SpannableStringBuilder {
    val ss = SpannableStringBuilder(this)
    indexesOf(substring, ignoreCase).let {
        if (it.isEmpty()) return ss
        it.forEach { fromIndex ->
            ss.setSpan(StyleSpan(Typeface.ITALIC), fromIndex, fromIndex + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}

fun String.italicizeAnnotatedString(substring: String, ignoreCase: Boolean = true): AnnotatedString {
    val ss = AnnotatedString.Builder(this)
    indexesOf(substring, ignoreCase).let {
        if (it.isEmpty()) return ss.toAnnotatedString()
        it.forEach { fromIndex ->
            ss.addStyle(
                SpanStyle(
                    fontStyle = FontStyle.Italic
                ),
                start = fromIndex,
                end = fromIndex + substring.length
            )
        }
        return ss.toAnnotatedString()
    }
}

private fun ignoreCaseOpt(ignoreCase: Boolean): Set<RegexOption> =
    if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()

fun String?.indexesOf(pat: String, ignoreCase: Boolean = true): List<Int> {
    // pat is matched literally, so each match spans the pat.length characters callers mark.
    // Matches never overlap. A null receiver is searched as an empty
    // string.
    return Regex.escape(pat).toRegex(ignoreCaseOpt(ignoreCase))
    .findAll(this ?: "")
    .map(MatchResult::range)
    .map(IntRange::first)
    .toList()
}

/**
 * Throws NumberFormatException for non-numeric text; "3.456" gives "3.46".
 */
fun String.toPriceDisplayFormat(): String{
    return  "%.2f".format(this.toDouble())
}
