package com.tellarel.thirdparty.capability.highmark.cob.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.tellarel.thirdparty.valrevio.forms.utils.dateFilter

class DateTransformation : VisualTransformation {
    /**
     * Delegates to the forms' date mask (dateFilter); only the displayed text changes, not the
     * field's value.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return text.dateFilter()
    }
}
