/*
 * Visual transformation for text fields that passes all work to the dateFilter extension, which
 * changes only the displayed text, not the stored value.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return text.dateFilter()
    }
}
