package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows the entered amount with a leading "$ " prefix. */
class CurrencyMaskTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = applyCurrencyMask(text)

    /**
     * The prefix goes on the first character only, so empty input stays empty. For "12" the result
     * is "$ 12".
     */
    private fun applyCurrencyMask(string: AnnotatedString): TransformedText {
        val maskDollarSign = "$ "
        var mask = ""
        for (i in string.text.indices) {
            mask += if (i == 0) "$maskDollarSign${string.text[i]}" else string.text[i]
        }
        val correctionOffset = maskDollarSign.length
        val currencyMaskingOffsetMapping =
            object : OffsetMapping {
                // Offset 0 stays 0. Any later offset shifts forward by 2, so offset
                // 1 in "12" maps to 3.
                override fun originalToTransformed(offset: Int): Int {
                    if (offset <= 0) return offset
                    return (offset + correctionOffset)
                }

                // Offsets inside the two-character prefix map to 0. Later ones shift
                // back by 2, so 4 in "$ 12" maps to 2.
                override fun transformedToOriginal(offset: Int): Int {
                    if (offset <= correctionOffset) return 0
                    return (offset - correctionOffset)
                }
            }
        return TransformedText(AnnotatedString(mask), currencyMaskingOffsetMapping)
    }
}
