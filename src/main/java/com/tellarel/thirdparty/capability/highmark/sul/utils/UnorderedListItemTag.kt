/*
 * Marks where a list item starts in an Editable being built and, when the item closes, turns that
 * stretch into an indented, bulleted paragraph. openItem must run before closeItem, because
 * openItem leaves this object itself as a zero-width mark span, and closeItem finds it as the last
 * such span and then removes it.
 */
package com.tellarel.thirdparty.capability.highmark.sul.utils

import android.text.Editable
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan

internal class UnorderedListItemTag {
    private fun findLastTag(spanned: Spanned): UnorderedListItemTag? {
        val tags = spanned.getSpans(0, spanned.length, UnorderedListItemTag::class.java)
        return when {
            tags.isEmpty() -> null
            else -> tags[tags.size - 1]
        }
    }

    fun openItem(text: Editable) {
        // Starts each item on a fresh line so that the bullet's paragraph begins exactly at the
        // item.
        if (text.isNotEmpty() && text.last() != '\n') {
            text.append("\n")
        }

        val len = text.length
        text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK)
    }

    fun closeItem(text: Editable) {
        if (text.isNotEmpty() && text.last() != '\n') {
            text.append("\n")
        }

        val len = text.length
        val listItem = findLastTag(text)
        val where = text.getSpanStart(listItem)

        text.removeSpan(listItem)

        // Skips empty items; both spans use 40 px.
        if (where != len && where >= 0) {
            text.setSpan(LeadingMarginSpan.Standard(40), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(BulletSpan(40), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
