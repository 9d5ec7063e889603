package life.league.core.util.spannable

/**
 * Written for Resources.getSpannable (core/extension/ResourcesExtension.kt): the Appendable a
 * java.util.Formatter writes into. The formatter hands each formatted argument over whole
 * (append(CharSequence)) and the format's own text in ranges (append(CharSequence, Int, Int)); an
 * argument gets the spans paired with it in [spanParts].
 */
class SpannableAppendable(
    private val creator: SpannableStringCreator,
    vararg spanParts: Pair<Any, Iterable<Any>>,
) : Appendable {
    private val spanParts = spanParts.toList()

    override fun append(csq: CharSequence?): Appendable {
        val text = csq ?: "null"
        val spans = spanParts.firstOrNull { it.first.toString() == text.toString() }?.second ?: emptyList()
        creator.append(text, spans)
        return this
    }

    override fun append(csq: CharSequence?, start: Int, end: Int): Appendable {
        creator.append((csq ?: "null").subSequence(start, end))
        return this
    }

    override fun append(c: Char): Appendable {
        creator.append(c.toString())
        return this
    }
}
