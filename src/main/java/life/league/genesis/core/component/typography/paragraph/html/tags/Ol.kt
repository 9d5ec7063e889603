/*
 * Numbers ordered-list items: openItem tags each item with the next value of a counter that starts
 * at 1 and only grows, and closeItem turns that marker into a span drawing "n." in the margin,
 * centered or indented.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.roundToInt

internal class Ol(val shouldCenterListsIfTextCentered: Boolean = false) : ListTag() {
    private var index = 1

    /**
     * Widens the margin by a fraction of the gap for every extra digit of the item number.
     */
    private fun getOrderedListItemLeadingMargin(number: Int): Int {
        val digitQty = getListItemDigitQty(number)
        // Each digit past the first adds half a gap: one digit gives 50, two give 75, three give
        // 100.
        return ((digitQty - (digitQty - 1) * ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO) * GAP_WIDTH).roundToInt()
    }

    private fun getListItemDigitQty(number: Int): Int {
        return if (number == 0) {
            1
        } else {
            // The floor of log10 plus one counts digits, so 42 gives 1 + 1 = 2.
            1 + log10(abs(number.toDouble())).toInt()
        }
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)

        getLast<NumberListItem>(text)?.let { item ->
            setSpanFromMark(
                text,
                item,
                if (shouldCenterListsIfTextCentered) {
                    CenteredLeadingMarkSpan(
                        GAP_WIDTH,
                        "${item.number}."
                    )
                } else {
                    TextLeadingMarginSpan(
                        getOrderedListItemLeadingMargin(item.number),
                        indentation,
                        "${item.number}."
                    )
                }
            )
        }
    }

    override fun openItem(text: Editable) {
        appendNewLine(text)
        // The marker stores the number now, so later increments do not change it.
        start(text, NumberListItem(index))
        index++
    }
}
