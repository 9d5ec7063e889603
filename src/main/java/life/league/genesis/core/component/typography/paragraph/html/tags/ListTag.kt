/*
 * Supplies shared list machinery: replaceListTags renames ul, ol and li tags, start places a
 * zero-length marker at the end of the text when an item opens, and setSpanFromMark later swaps
 * the newest marker for a styled span reaching to the current end.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable
import android.text.Spannable
import android.text.Spanned

internal sealed class ListTag {

    abstract fun closeItem(text: Editable, indentation: Int)

    abstract fun openItem(text: Editable)

    companion object {
        const val GAP_WIDTH = 50
        const val ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO = 0.5
        const val OL_TAG = "ordered"
        const val LI_TAG = "listitem"
        const val UL_TAG = "unordered"

        fun appendNewLine(text: Editable) {
            // Empty text gets no newline, so a list at the very start adds no blank line.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        inline fun <reified T : Tag> getLast(text: Spanned): T? {
            return text.getSpans(0, text.length, T::class.java).lastOrNull()
        }

        fun start(text: Spannable, mark: Tag) {
            text.setSpan(mark, text.length, text.length, Spannable.SPAN_MARK_MARK)
        }

        fun setSpanFromMark(text: Spannable, mark: Tag, output: Any) {
            val start = text.getSpanStart(mark)
            text.removeSpan(mark)
            val end = text.length
            // An item with no text gets no span, though its marker is still removed.
            if (start != end) {
                text.setSpan(output, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Attributes are dropped and case is ignored, so <UL class=x> becomes <unordered>.
        fun replaceListTags(html: String): String {
            return html
                .replace("(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>")
                .replace("(?i)</ul>".toRegex(), "</$UL_TAG>")
                .replace("(?i)<ol[^>]*>".toRegex(), "<$OL_TAG>")
                .replace("(?i)</ol>".toRegex(), "</$OL_TAG>")
                .replace("(?i)<li[^>]*>".toRegex(), "<$LI_TAG>")
                .replace("(?i)</li>".toRegex(), "</$LI_TAG>")
        }
    }
}
