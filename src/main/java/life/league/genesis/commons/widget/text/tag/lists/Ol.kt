/*
 * Handles an ordered list: each item takes the next number, starting at 1, when it opens, and on
 * close gets a margin span printing that number with a dot, sized by its digit count.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.roundToInt

class Ol : ListTag() {
    private var index = 1
    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(text, NumberListItem(index))
        index++
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        val li = getLast<NumberListItem>(text)
        if (li != null) {
            setSpanFromMark(
                text,
                li,
                TextLeadingMarginSpan(
                    getOrderedListItemLeadingMargin(li.number),
                    indentation,
                    li.number.toString() + "."
                )
            )
        }
    }

    internal fun getListItemDigitQty(number: Int): Int {
        // Zero is special-cased because log10(0) is negative infinity.
        return if (number == 0) 1 else 1 + log10(abs(number.toDouble())).toInt()
    }

    internal fun getOrderedListItemLeadingMargin(number: Int): Int {
        val digits = getListItemDigitQty(number)

        // What follows is by definition an approximation of how our renderer paints a single ordered list
        // item number.
        return ((digits - (digits - 1) * ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO) * GAP_WIDTH).roundToInt()
    }
}
