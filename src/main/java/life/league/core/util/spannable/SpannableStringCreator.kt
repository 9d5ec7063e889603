package life.league.core.util.spannable

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Written for Resources.getSpannable (core/extension/ResourcesExtension.kt): collects text piece by
 * piece, each piece with its own spans, and gives the whole as one spannable string.
 */
class SpannableStringCreator {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence, spans: Iterable<Any> = emptyList()): SpannableStringCreator {
        val start = builder.length
        builder.append(text)
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun toSpannableString(): SpannableString = SpannableString(builder)
}
