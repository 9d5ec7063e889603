/*
 * Lets Html.fromHtml render ul and li lists. First, replaceListTags renames those tags to custom
 * names, and the parser then reports the custom tags to handleTag. Each opening ul pushes a new
 * UnorderedListItemTag and each closing ul pops it, while li tags go to the one on top of the
 * stack.
 */
package com.tellarel.thirdparty.capability.highmark.sul.utils

import android.text.Editable
import android.text.Html
import android.util.Log
import org.xml.sax.XMLReader
import java.util.Locale
import java.util.Stack

internal class UnorderedListTagHandler : Html.TagHandler {
    private val openLists = Stack<UnorderedListItemTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, reader: XMLReader?) {
        val tagName = tag.lowercase(Locale.getDefault())
        if (tagName == UL_TAG) {
            if (opening) {
                openLists.push(UnorderedListItemTag())
            } else {
                openLists.pop()
            }
        } else if (tagName == LI_TAG) {
            if (opening) {
                // An li outside any ul finds an empty stack, and peek then throws
                // EmptyStackException.
                openLists.peek().openItem(output)
            } else {
                openLists.peek().closeItem(output)
            }
        } else {
            Log.d("", "Found an unsupported tag $tag")
        }
    }


    companion object {
        const val UL_TAG = "unordered_list_tag"
        const val LI_TAG = "list_item_tag"

        /**
         * Matching ignores case, and opening tags lose their attributes, so <UL class=x> becomes a
         * bare <unordered_list_tag>.
         */
        fun String.replaceListTags(): String {
            var updatedString = this

            updatedString = updatedString.replace(Regex("(?i)<ul[^>]*>"), "<$UL_TAG>")
            updatedString = updatedString.replace(Regex("(?i)</ul>"), "</$UL_TAG>")
            updatedString = updatedString.replace(Regex("(?i)<li[^>]*>"), "<$LI_TAG>")
            updatedString = updatedString.replace(Regex("(?i)</li>"), "</$LI_TAG>")

            return updatedString
        }
    }
}
