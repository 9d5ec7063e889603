/*
 * Bullet counterpart of Ol: openItem places a marker where the item starts, and closeItem replaces
 * the newest marker with a span drawing "•" in a one-gap margin, centered or indented depending on
 * the flag.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable

internal class Ul(val shouldCenterListsIfTextCentered: Boolean = false) : ListTag() {
    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        getLast<BulletListItem>(text)?.let {
            setSpanFromMark(
                text,
                it,
                if (shouldCenterListsIfTextCentered) {
                    CenteredLeadingMarkSpan(GAP_WIDTH, "•")
                } else {
                    TextLeadingMarginSpan(GAP_WIDTH, indentation, "•")
                }
            )
        }
    }

    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(text, BulletListItem())
    }
}
