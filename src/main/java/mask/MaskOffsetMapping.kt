package mask

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping(
    val mask: String,
    val numberChar: Char,
) : OffsetMapping {
    // Shifts the offset past every mask character that is not a digit placeholder.
    override fun originalToTransformed(offset: Int): Int {
        var noneDigitCount = 0
        var i = 0

        // The bound grows with each literal, so the loop stops after offset placeholders, e.g.
        // mask "(##)", offset 1 gives 2.
        while (i < offset + noneDigitCount) {
            if (mask[i++] != numberChar) noneDigitCount++
        }

        return offset + noneDigitCount
    }

    // Removes the mask characters that precede the offset.
    override fun transformedToOriginal(offset: Int): Int {
        // For mask "(##)", offset 2 drops one literal and gives 1.
        return offset - mask.take(offset).count { it != numberChar }
    }
}
