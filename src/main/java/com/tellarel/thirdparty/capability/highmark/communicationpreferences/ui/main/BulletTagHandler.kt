/*
 * Gives Html.fromHtml bulleted list rendering through a TagHandler. Call replaceListTags on the
 * source before parsing: it renames ul and li to custom tag names, which Html does not handle
 * itself and so passes here. Each opening list pushes a fresh UnorderedListItemTag and each
 * closing list pops it. Item open and close events go to the tag on top of the stack, which marks
 * the item start and later styles the text as a bullet.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import android.text.Editable
import android.text.Html
import android.util.Log

import java.util.Locale
import java.util.Stack

import org.xml.sax.XMLReader

class BulletTagHandler: Html.TagHandler {
    private val tagStack = Stack<UnorderedListItemTag>()

    companion object {
        const val UL_TAG = "unordered_list_tag"
        const val LI_TAG = "list_item_tag"
        // The matches ignore case, and any attributes are dropped. For example, <UL class="a">
        // becomes <unordered_list_tag> and </Li> becomes </list_item_tag>.
        fun String.replaceListTags(): String {
            return replace("(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>")
                .replace("(?i)</ul>".toRegex(), "</$UL_TAG>")
                .replace("(?i)<li[^>]*>".toRegex(), "<$LI_TAG>")
                .replace("(?i)</li>".toRegex(), "</$LI_TAG>")
        }
    }

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader?
    ) {
        when (tag.lowercase(Locale.getDefault())) {
            UL_TAG -> {
                if (opening) {
                    tagStack.push(UnorderedListItemTag())
                } else {
                    tagStack.pop()
                }
            }
            LI_TAG -> {
                if (opening) {
                    // Items always use the innermost open list, so each nested list keeps its own
                    // marker.
                    tagStack.peek().openItem(output)
                } else {
                    tagStack.peek().closeItem(output)
                }
            }
            else -> {
                Log.d("", "Found an unsupported tag $tag")
            }
        }
    }

}
