/*
 * Formats string resources into styled CharSequences. getSpannable sends the formatter's output
 * into a SpannableAppendable built over a SpannableStringCreator and the span pairs, then reads
 * the finished text from the creator. getText wraps plain arguments as pairs that carry no spans.
 */
package life.league.core.extension

import android.content.res.Resources
import androidx.annotation.StringRes
import life.league.core.util.spannable.SpannableAppendable
import life.league.core.util.spannable.SpannableStringCreator
import java.util.Formatter
import java.util.Locale

fun Resources.getSpannable(@StringRes resId: Int, vararg spanParts: Pair<Any, Iterable<Any>>): CharSequence {
    val stringCreator = SpannableStringCreator()

    val formatter = Formatter(
        SpannableAppendable(stringCreator, *spanParts),
        Locale.getDefault()
    )

    // Each pair's first value is a positional argument. For "%1$s of %2$d" with pairs ("a", spans)
    // and (3, spans), the formatter sees "a" and 3 and uses the default locale.
    formatter.format(getString(resId), *spanParts.map { it.first }.toTypedArray())

    return stringCreator.toSpannableString()
}

fun Resources.getText(@StringRes resId: Int, vararg formatArgs: Any?): CharSequence {
    // Null arguments are written as "null" to keep positions, and each argument is formatted with no spans.
    return getSpannable(resId, *formatArgs.map { (it ?: "null") to emptyList<Any>() }.toTypedArray())
}
