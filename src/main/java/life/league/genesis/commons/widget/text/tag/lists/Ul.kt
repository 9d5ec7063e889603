/*
 * Handles an unordered list: each item marks its start on open and, on close, gets a bullet margin
 * span one gap wide, indented by its nesting depth.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable

class Ul : ListTag() {
    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(text, BulletListItem())
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        val li = getLast<BulletListItem>(text)
        if (li != null) {
            setSpanFromMark(
                text,
                li,
                TextLeadingMarginSpan(GAP_WIDTH, indentation, "\u2022")
            )
        }
    }
}
