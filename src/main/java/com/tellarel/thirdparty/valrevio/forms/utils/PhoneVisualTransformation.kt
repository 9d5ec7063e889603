/*
 * Shows raw input through a mask: literal mask text is inserted before each input character, input
 * beyond the mask's slots is dropped, and cursor mapping is left to MaskOffsetMapping.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import mask.MaskOffsetMapping

/**
 * Formats the input by placing its characters on the [maskNumber] positions of [mask].
 */
public class PhoneVisualTransformation(
    val mask: String,
    val maskNumber: Char,
) : VisualTransformation {
    /**
     * Slot count; mask "(###) ###" with '#' gives 6.
     */
    private val digitCount: Int = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        // Because at most digitCount characters remain, a free slot always exists in the loop
        // below.
        val trimmed: CharSequence = if (text.length > digitCount) text.take(digitCount) else text
        var textIdx = 0
        val builder = AnnotatedString.Builder()

        if (trimmed.isNotEmpty()) {
            var maskIdx = 0
            while (textIdx < trimmed.length && maskIdx < mask.length) {
                // With that mask and input "1234", "(" and later ") " are copied before their
                // slots, giving "(123) 4"; literals after the last typed character are not shown.
                if (mask[maskIdx] != maskNumber) {
                    val nextDigitIdx = mask.indexOf(maskNumber, maskIdx)

                    // Insert mask elements
                    builder.append(mask.substring(maskIdx, nextDigitIdx))
                    maskIdx = nextDigitIdx
                }
                builder.append(trimmed[textIdx++])
                maskIdx++
            }
        }

        return TransformedText(builder.toAnnotatedString(), MaskOffsetMapping(mask, maskNumber))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false
        if (mask != other.mask) return false
        return maskNumber == other.maskNumber
    }

    /**
     * Uses only mask, which still agrees with equals.
     */
    override fun hashCode(): Int = mask.hashCode()
}
