package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import android.text.Editable
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan

// Marks a <li> bullet point item in a string as a span to be later used
// to replace with a bullet
class UnorderedListItemTag {

    /**
     * Treats the last span returned as the open item. Returns null when no marker exists.
     */
    private fun findLastTag(text: Spanned): UnorderedListItemTag? {
        val objs = text.getSpans(0, text.length, UnorderedListItemTag::class.java)
        return if (objs.isEmpty()) {
            null
        } else {
            objs[objs.size - 1]
        }
    }

    fun openItem(text: Editable) {
        // Starts each item on its own line without adding a blank line at the start of empty text.
        if(text.isNotEmpty() && text.last() != '\n'){
            text.append("\n")
        }
        val len = text.length
        // A zero-length marker at the item's start. Text appended later goes after it, so its
        // start still records where the item began.
        text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK)
    }

    fun closeItem(text: Editable) {
        if(text.isNotEmpty() && text.last() != '\n'){
            text.append("\n")
        }
        val len = text.length
        val tag = findLastTag(text)
        val where = text.getSpanStart(tag)
        text.removeSpan(tag)
        // Detect when the last item is an empty bullet span
        if (where != len && where >= 0) {
            // Indent and bullet cover the whole item, trailing newline included. For an item
            // opened at 5 and closed at length 12, both span 5..12.
            text.setSpan(
                LeadingMarginSpan.Standard(40),
                where,
                len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                BulletSpan(40),
                where,
                len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
