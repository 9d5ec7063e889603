package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * US Phone number visual transformer.
 *
 * Formats the input into US phone number format (###) ###-####
 */
class USPhoneNumberVisualTransformer : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Keep the original String here.
        val originalText = text.text

        // Formatting numbers into the US phone format during typing
        val trimmed = with(UIUtil) { originalText.toUSPhoneNumber() }
        val formattedLength = trimmed.length

        return TransformedText(
            AnnotatedString(trimmed),
            object : OffsetMapping {
                // Every original offset maps to the end of the formatted text, so the cursor stays
                // after the last character.
                override fun originalToTransformed(offset: Int): Int {
                    return formattedLength
                }

                // Past the opening group, the offset shifts back by the count of non-digits before it: for
                // "(123) 456-7890", 14 maps to 14 − 4 = 10.
                override fun transformedToOriginal(offset: Int): Int {
                    return if (offset > 3) {
                        offset - trimmed.take(offset).count { !it.isDigit() }
                    } else {
                        offset
                    }
                }
            }
        )
    }
}
