/*
 * Blocks text edits whose result would not be an integer between the two given bounds, which may
 * be passed in either order.
 */
package life.league.genesis.commons.text

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(val min: Int, val max: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // If toInt fails, the edit is dropped; this covers an empty field after deleting every
        // digit and a lone minus sign.
        return try {
            // Builds the text as it would read after the edit: dest before dstart, then the new
            // source slice, then dest after dend; e.g. dest "15" with "0" typed at 1 gives "105".
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)).toInt()
            // Returning null keeps the edit as typed, while returning an empty string discards it.
            if (isInRange(min, max, input)) {
                null
            } else {
                ""
            }
        } catch (nfe: NumberFormatException) {
            ""
        }
    }

    private fun isInRange(first: Int, second: Int, value: Int): Boolean {
        // The bounds are ordered before the check, so (10, 1) tests 1..10, and equal bounds allow
        // only that one value.
        return if (second > first) value in first..second else value in second..first
    }
}
