/*
 * Creates a DualColumnRow with an attribute set that holds only left_subtitle_text, as an XML
 * layout would, and checks that the text reaches the left subtitle while the right subtitle stays
 * empty.
 */
package life.league.genesis.commons.widget.row

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import life.league.genesis.commons.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DualColumnRowTest {

    @Test
    fun aRowFromXmlShowsEachSubtitleOnItsOwnSide() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Genesis_Commons)
        // buildAttributeSet supplies XML-style attributes without needing a layout file.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.left_subtitle_text, "Deductible").build()

        val row = DualColumnRow(context, attrs)

        assertEquals("Deductible", row.requireViewById<TextView>(R.id.left_subtitle).text.toString())
        // Must be empty rather than "Deductible", which shows the left attribute is not also
        // applied to the right side.
        assertEquals("", row.requireViewById<TextView>(R.id.right_subtitle).text.toString())
    }
}
