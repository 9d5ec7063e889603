/*
 * Feeds RichText an HTML paragraph followed by a two-item ordered list. Checks that each list item
 * gets its own TextLeadingMarginSpan, that each span covers exactly that item's text, and that
 * each has a positive margin.
 */
package life.league.genesis.commons.widget.text

import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.widget.text.tag.lists.TextLeadingMarginSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichTextTest {

    @Test
    fun eachListItemOfTheHtmlGetsItsOwnLeadingMarginSpan() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val richText = RichText(activity)
        // The list tag is written in upper case with a type attribute, and the item spans must
        // still be produced.
        richText.setTextFromHtmlModeCompact("<p>Bring:</p><OL type=\"1\"><li>Your card</li><li>A photo ID</li></OL>")

        val text = richText.findViewById<TextView>(life.league.genesis.commons.R.id.rich_text)!!.text as Spanned
        val spans = text.getSpans(0, text.length, TextLeadingMarginSpan::class.java)
        assertEquals(listOf("Your card", "A photo ID"), spans.map {
            // Trimmed so that line breaks or spaces inside a span's range do not affect the
            // comparison.
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim()
        })
        // getLeadingMargin(true) is the first line's margin, so a value above zero means each item
        // is indented.
        assertTrue(spans.all { it.getLeadingMargin(true) > 0 })
    }
}
