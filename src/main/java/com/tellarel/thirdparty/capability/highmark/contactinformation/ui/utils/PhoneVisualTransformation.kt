/*
 * Lays raw input characters into a mask for display. Each maskNumber character in the mask is a
 * slot and every other character is copied literally. filter walks the mask and the input
 * together, inserting literal runs before each character, and leaves cursor mapping to a
 * MaskOffsetMapping built from the same mask and maskNumber. equals and hashCode compare by mask,
 * so two instances with the same mask count as equal.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import mask2.MaskOffsetMapping

/**
 * Class for transforming phone number (XXX) XXX-XXXX from XXXXXXXXXX
 */
class PhoneVisualTransformation(
    val mask: String = "(000) 000-0000",
    val maskNumber: Char = '0'
) : VisualTransformation {

    /**
     * Counts the slots. Longer input is cut to this length, so the walk never looks for a slot
     * past the last one, where indexOf would return -1.
     */
    private val placeholderCount = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedArgument = if (text.length > placeholderCount) {
            text.take(placeholderCount)
        } else {
            text
        }
        var maskIndex = 0
        var outputIndex = 0
        val out = buildAnnotatedString {
            while (outputIndex < trimmedArgument.length && maskIndex < mask.length) {
                // Literals are emitted only just before a character, so trailing literals never
                // appear. With the default mask, "123" becomes "(123" and "12345" becomes "(123)
                // 45".
                if (mask[maskIndex] != maskNumber) {
                    val skippingText =
                        mask.substring(
                            startIndex = maskIndex,
                            endIndex = mask.indexOf(maskNumber, maskIndex)
                        )
                    append(skippingText)
                    maskIndex += skippingText.length
                }
                append(trimmedArgument[outputIndex++])
                maskIndex++
            }
        }

        return TransformedText(out, MaskOffsetMapping(mask, maskNumber))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false

        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false

        return true
    }

    /**
     * Hashes mask alone. Any two instances that equals accepts share the mask, so their hashes
     * still match.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
