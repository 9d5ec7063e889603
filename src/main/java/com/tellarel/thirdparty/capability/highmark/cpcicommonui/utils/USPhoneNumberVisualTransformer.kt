/*
 * Shows the raw digits of a Compose text field in US phone layout, without changing the stored
 * value.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class USPhoneNumberVisualTransformer() : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val tel = UIUtil.run { text.text.toUSPhoneNumber() }
        val length = tel.length
        val str = AnnotatedString(tel)
        // Every offset maps to the end of the text, so the cursor stays at the end. For ten digits
        // the transformed end is 14 and the original end is 10.
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = length
            override fun transformedToOriginal(offset: Int): Int = text.length
        }
        return TransformedText(str, mapping)
    }
}
