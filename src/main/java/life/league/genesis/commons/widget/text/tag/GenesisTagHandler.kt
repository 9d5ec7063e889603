/*
 * Turns the custom list and mark tags that Html parsing hands to a TagHandler into spans on the
 * output. A stack of open lists tracks nesting: opening list tags push an Ol or Ul, items go to
 * the list on top, and closing tags pop it.
 */
package life.league.genesis.commons.widget.text.tag

import android.content.Context
import android.text.Editable
import android.text.Html

import java.util.Locale
import java.util.Stack

import life.league.genesis.commons.widget.text.tag.emphasis.MarkTag
import life.league.genesis.commons.widget.text.tag.emphasis.MarkTag.MARK_TAG
import life.league.genesis.commons.widget.text.tag.lists.ListTag
import life.league.genesis.commons.widget.text.tag.lists.ListTag.Companion.LI_TAG
import life.league.genesis.commons.widget.text.tag.lists.ListTag.Companion.OL_TAG
import life.league.genesis.commons.widget.text.tag.lists.ListTag.Companion.UL_TAG
import life.league.genesis.commons.widget.text.tag.lists.Ol
import life.league.genesis.commons.widget.text.tag.lists.Ul

import org.xml.sax.XMLReader

class GenesisTagHandler(val context: Context) : Html.TagHandler {

    private val lists = Stack<ListTag>()

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader?,
    ) {
        when (tag.lowercase(Locale.getDefault())) {
            OL_TAG -> if (opening) lists.push(Ol()) else lists.pop()
            UL_TAG -> if (opening) lists.push(Ul()) else lists.pop()
            // Indentation is the depth below the outermost list, so a top-level list passes 0 and
            // a once-nested list passes 1; an item outside any list makes peek throw on the empty
            // stack.
            LI_TAG -> if (opening) lists.peek().openItem(output) else lists.peek()
                .closeItem(output, lists.size - 1)
            MARK_TAG -> MarkTag.processMark(opening, output, context)
        }
    }
}
