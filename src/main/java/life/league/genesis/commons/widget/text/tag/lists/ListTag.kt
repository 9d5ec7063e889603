/*
 * Base for the ordered and unordered list handlers, plus helpers that build list spans in two
 * steps. Opening an item drops a zero-length Tag marker at the end of the text; closing it finds
 * the latest marker, removes it and spans the text since then with a margin span.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import life.league.genesis.core.component.typography.paragraph.html.tags.Tag

sealed class ListTag {
    abstract fun openItem(text: Editable)
    abstract fun closeItem(text: Editable, indentation: Int)

    companion object {
        const val OL_TAG = "ordered"
        const val UL_TAG = "unordered"
        const val LI_TAG = "listitem"
        const val GAP_WIDTH = 50

        // Magic number
        const val ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO = 0.5

        /**
         * Appends a line break unless the text is empty or already ends with one.
         */
        fun appendNewLine(text: Editable) {
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        // Closed items have their markers removed, so the last marker of type T belongs to the
        // innermost item still open.
        inline fun <reified T : Tag> getLast(text: Spanned) = text.getSpans(0, text.length, T::class.java)
            .lastOrNull()

        fun start(text: Spannable, tag: Tag) {
            val length = text.length
            text.setSpan(tag, length, length, Spanned.SPAN_MARK_MARK)
        }

        fun setSpanFromMark(
            text: Spannable,
            tag: Tag,
            styleSpan: Any,
        ) {
            val where = text.getSpanStart(tag)
            text.removeSpan(tag)
            val len = text.length
            if (where != len) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later out of the finished span; an item
                // with no text gets no span.
                text.setSpan(styleSpan, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Renames ol, ul and li tags case-insensitively to the custom names, dropping their
        // attributes, so Html parsing passes them to the tag handler.
        fun replaceListTags(html: String) = html.replace("(?i)<ol[^>]*>".toRegex(), "<${OL_TAG}>")
            .replace("(?i)</ol>".toRegex(), "</${OL_TAG}>")
            .replace("(?i)<ul[^>]*>".toRegex(), "<${UL_TAG}>")
            .replace("(?i)</ul>".toRegex(), "</${UL_TAG}>")
            .replace("(?i)<li[^>]*>".toRegex(), "<${LI_TAG}>")
            .replace("(?i)</li>".toRegex(), "</${LI_TAG}>")
    }
}
