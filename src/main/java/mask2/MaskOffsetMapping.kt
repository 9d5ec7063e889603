package mask2

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping(val mask: String, val numberChar: Char) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var noneDigitCount = 0 // mask positions that do not take a digit, e.g. (, ), spaces, dash
        var i = 0
        // The bound grows with each skipped literal, so the loop stops after passing exactly
        // offset placeholders; "(###)" with offset 2 gives 3.
        while (i < offset + noneDigitCount) {
            if (mask[i++] != numberChar) { // not a digit placeholder, skip over it
                noneDigitCount++
            }
        }
        return offset + noneDigitCount
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Subtracts the literals among the first offset mask characters.
        return offset - mask.take(offset).count { it != numberChar }
    }
}
