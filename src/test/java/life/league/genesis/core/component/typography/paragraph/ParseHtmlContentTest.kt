/*
 * Exercises parseHtmlContent with a GenesisTagHandler built from six default text styles. It
 * checks that an ordered list becomes one line per item, each covered by a LeadingMarginSpan. It
 * also checks that a paragraph's trailing newlines are removed only when trimTrailingNewlines is
 * true.
 */
package life.league.genesis.core.component.typography.paragraph

import android.text.style.LeadingMarginSpan
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.paragraph.html.GenesisTagHandler
import life.league.genesis.core.component.typography.paragraph.html.tags.HtmlHeadingStyles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParseHtmlContentTest {

    private fun parse(html: String, trim: Boolean) = html.parseHtmlContent(
        convertNewlinesToBreaks = true,
        tagHandler = GenesisTagHandler(0, HtmlHeadingStyles(TextStyle(), TextStyle(), TextStyle(), TextStyle(), TextStyle(), TextStyle()), false),
        trimTrailingNewlines = trim,
        useHtmlHeadings = false,
    )

    @Test
    fun listItemsBecomeIndentedLinesAndTrailingNewlinesAreTrimmedOnlyWhenAsked() {
        // Upper-case OL with a class attribute and a lower-case closing tag; the list must still
        // be recognised.
        val list = parse("<OL class=\"x\"><li>One</li><li>Two</li></ol>", trim = true)
        // trim('\n') also drops leading newlines, so this checks only the item texts and the
        // single separator.
        assertEquals("One\nTwo", list.toString().trim('\n'))
        // With trim = true the result must not end in a newline.
        assertEquals(false, list.endsWith("\n"))
        val items = list.getSpans(0, list.length, LeadingMarginSpan::class.java)
        // The text under each span, trimmed, must be one item, in document order.
        assertEquals(listOf("One", "Two"), items.map { list.substring(list.getSpanStart(it), list.getSpanEnd(it)).trim() })

        assertEquals("Text", parse("<p>Text</p>", trim = true).toString())
        // Without trimming, the paragraph keeps its two trailing newlines.
        assertEquals("Text\n\n", parse("<p>Text</p>", trim = false).toString())
    }
}
