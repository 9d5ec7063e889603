/*
 * Serves as the Html.TagHandler for paragraph text and dispatches custom tags by their lowercased
 * name. Mark tags are colored through MarkTag, and heading tags go to HeadingTag with the
 * configured styles and legacy newline flag. List tags keep a stack of Ol or Ul objects. List
 * items open and close on the innermost list, and the nesting depth is passed when an item closes.
 * Any exception is logged and swallowed, so handleTag returns normally and parsing of the
 * surrounding text continues.
 */
package life.league.genesis.core.component.typography.paragraph.html

import android.text.Editable
import android.text.Html
import android.util.Log

import androidx.annotation.ColorInt

import java.util.Locale
import java.util.Stack

import life.league.genesis.core.component.typography.paragraph.html.tags.HeadingTag
import life.league.genesis.core.component.typography.paragraph.html.tags.HtmlHeadingStyles
import life.league.genesis.core.component.typography.paragraph.html.tags.ListTag
import life.league.genesis.core.component.typography.paragraph.html.tags.MarkTag
import life.league.genesis.core.component.typography.paragraph.html.tags.Ol
import life.league.genesis.core.component.typography.paragraph.html.tags.Ul

import org.xml.sax.XMLReader

/**
 * Handles the custom list, mark and heading tags used by the Genesis paragraph text.
 */
internal class GenesisTagHandler(
    @ColorInt val markTagColor: Int,
    val htmlHeadingStyles: HtmlHeadingStyles,
    val useLegacyHtmlRendering: Boolean,
    val shouldCenterListsIfTextCentered: Boolean = false,
) : Html.TagHandler {
    /**
     * The innermost list sits on top. Size minus one is the depth, so an item closes with depth 0
     * in a top-level list and 1 in a list nested once.
     */
    internal val lists = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, reader: XMLReader?) {
        try {
            when (tag.lowercase(Locale.getDefault())) {
                "mark" -> MarkTag.processMark(opening, output, markTagColor)
                "ordered" -> {
                    if (opening) lists.push(Ol(shouldCenterListsIfTextCentered)) else lists.pop()
                }

                "unordered" -> {
                    if (opening) lists.push(Ul(shouldCenterListsIfTextCentered)) else lists.pop()
                }

                "listitem" -> {
                    // peek throws on an empty stack, for example for a listitem with no enclosing
                    // list. The catch below logs that case.
                    if (opening) lists.peek().openItem(output) else lists.peek()
                        .closeItem(output, lists.size - 1)
                }

                "genesish1", "genesish2", "genesish3", "genesish4", "genesish5", "genesish6" -> HeadingTag.processHeading(
                    isOpening = opening,
                    tag = tag.lowercase(Locale.getDefault()),
                    output = output,
                    htmHeadingStyles = htmlHeadingStyles,
                    doubleNewLine = useLegacyHtmlRendering
                )
            }
        } catch (e: Exception) {
            Log.e("GenesisTagHandler", "Failed to handle tag: $tag", e)
        }
    }
}
