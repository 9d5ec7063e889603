/*
 * Builds a Header under the design-system theme so that attribute references resolve, then checks
 * its colours and padding. One test sets the background from a theme attribute and the text colour
 * from the header's default, and compares both with fixed values. The other sets only a left
 * spacing attribute and checks that the right padding stays zero.
 */
package life.league.genesis.commons.widget.header

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.model.SpacingAttrRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderThemeTest {

    @Test
    fun takesItsBackgroundAndReadableTextColourFromTheDesignSystemTheme() {
        // R.attr references resolve only against a theme that defines them, hence the application
        // context wrapped in the theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Genesis_Commons)
        val header = Header(context)

        header.setHeaderBackgroundColorAttr(R.attr.color_surface_background_secondary)
        header.setHeaderColorAttr()

        // These hex literals exceed the Int range, so Kotlin types them as Long. toInt() gives the
        // signed ARGB int that ColorDrawable.color and currentTextColor return.
        assertEquals(0xFFF5F5F5.toInt(), (header.requireViewById<android.view.View>(R.id.layout).background as ColorDrawable).color)
        assertEquals(0xFF212121.toInt(), header.requireViewById<TextView>(R.id.header_text).currentTextColor)
    }

    @Test
    fun paddingKeepsItsLeftAndRightSides() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Genesis_Commons)
        val header = Header(context)

        header.setPaddingRes(SpacingAttrRes(leftSpacingResId = R.attr.spacing_two))

        val layout = header.requireViewById<android.view.View>(R.id.layout)
        // The expected value is 32 dp in pixels for spacing_two, and the 1 px delta absorbs
        // rounding to whole pixels.
        assertEquals(32 * context.resources.displayMetrics.density, layout.paddingLeft.toFloat(), 1f)
        // The right side was not given a spacing, so it must stay at 0.
        assertEquals(0, layout.paddingRight)
    }
}
