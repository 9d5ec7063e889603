package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * The date fields' display mask, written from DateTransformation's call: up to eight typed digits
 * are shown as MM/DD/YYYY ("03071985" shows "03/07/1985"); the field keeps the digits as typed.
 */
fun AnnotatedString.dateFilter(): TransformedText {
    val digits = if (text.length >= 8) text.substring(0, 8) else text
    val shown = buildString {
        digits.forEachIndexed { i, c ->
            append(c)
            if ((i == 1 || i == 3) && i < digits.length - 1) append('/')
        }
    }
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = when {
            offset <= 1 -> offset
            offset <= 3 -> offset + 1
            offset <= 8 -> offset + 2
            else -> 10
        }.coerceAtMost(shown.length)

        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 2 -> offset
            offset <= 5 -> offset - 1
            offset <= 10 -> offset - 2
            else -> 8
        }.coerceAtMost(digits.length)
    }
    return TransformedText(AnnotatedString(shown), mapping)
}
