/*
 * Maps cursor positions between the raw integer and its NumberFormat text by sending every offset
 * to the end of the other string.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.OffsetMapping
import java.text.NumberFormat

class NumberOffsetMapping(
    private val numberFormat: NumberFormat,
    private val inputValueState: MutableState<Int?>
) : OffsetMapping {
    /**
     * If 12345 is shown as "12,345", any original offset maps to 6, and a null value maps to 0.
     */
    override fun originalToTransformed(offset: Int): Int = inputValueState.value?.let {
        val text = numberFormat.format(it)
        text.length
    } ?: 0

    override fun transformedToOriginal(offset: Int): Int = inputValueState.value?.let {
        it.toString().length
    } ?: 0
}
