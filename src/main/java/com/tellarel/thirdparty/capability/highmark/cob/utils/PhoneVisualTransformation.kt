/*
 * Displays raw digit input through a mask in which each maskNumber character is a digit slot and
 * other characters are literals. filter trims extra input and interleaves the literals, then
 * leaves cursor mapping to MaskOffsetMapping.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import mask.MaskOffsetMapping

class PhoneVisualTransformation(val mask: String, val maskNumber: Char) : VisualTransformation {
    /**
     * Counts digit slots, so mask "(###) ###-####" with '#' gives 10, and input past ten
     * characters is dropped.
     */
    private val digitCount = mask.count { it == maskNumber }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false

        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false

        return true
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.length > digitCount) text.take(digitCount) else text

        val annotatedString = AnnotatedString.Builder().run {
            var index = 0
            var maskIndex = 0
            while (index < trimmed.length && maskIndex < mask.length) {
                if (mask[maskIndex] != maskNumber) {
                    // Literals are copied only up to the next slot, so input "555" shows as "(555"
                    // without the trailing ") ".
                    val nextDigitIndex = mask.indexOf(maskNumber, maskIndex)
                    append(mask.substring(maskIndex, nextDigitIndex))
                    maskIndex = nextDigitIndex
                }
                append(trimmed[index++])
                maskIndex++
            }
            toAnnotatedString()
        }

        return TransformedText(annotatedString, MaskOffsetMapping(mask, maskNumber))
    }

    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
