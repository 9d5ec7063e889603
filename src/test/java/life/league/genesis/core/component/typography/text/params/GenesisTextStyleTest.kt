/*
 * Checks how GenesisTextStyle.toTextStyle resolves inside a GenesisTheme. SMALL_SUBTLE and plain
 * EYEBROW take the subdued text color, while EYEBROW_EMPHASIZED and BASE take the primary one.
 * Sizes, weights and letter spacing come from the theme's typography. stylesIn composes every enum
 * value under the given theme, stores each resolved style in a map, and idles the looper so the
 * map is filled before it returns.
 */
package life.league.genesis.core.component.typography.text.params

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.colors.GDSOnSurfaceColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenesisTextStyleTest {

    /**
     * Blue and green differ, so each color assertion shows which of the two overridden text slots
     * a style read.
     */
    private val theme = GDSTheme(
        colors = GDSColors(onSurface = GDSOnSurfaceColors(textPrimary = Color.Blue, textSubdued = Color.Green)),
    )

    private fun stylesIn(theme: GDSTheme): Map<GenesisTextStyle, TextStyle> {
        val styles = mutableMapOf<GenesisTextStyle, TextStyle>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Plain setContent, so the GenesisTheme below, with this test's theme, is the theme the
        // styles read.
        activity.setContent {
            GenesisTheme(theme = theme) {
                // Called inside GenesisTheme's content, where the theme is provided.
                GenesisTextStyle.values().forEach { styles[it] = it.toTextStyle() }
            }
        }
        // Composition runs on the main looper; without this idle the map could still be empty when
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return styles
    }

    @Test
    fun subtleStylesAndPlainEyebrowTakeTheSubduedColorOfTheGivenTheme() {
        val styles = stylesIn(theme)
        // getValue throws for a missing key, so the test also fails if composition never ran.
        assertEquals(Color.Green, styles.getValue(GenesisTextStyle.SMALL_SUBTLE).color)
        assertEquals(Color.Green, styles.getValue(GenesisTextStyle.EYEBROW).color)
        assertEquals(Color.Blue, styles.getValue(GenesisTextStyle.EYEBROW_EMPHASIZED).color)
        assertEquals(Color.Blue, styles.getValue(GenesisTextStyle.BASE).color)
    }

    @Test
    fun sizesMapToTheThemeTypography() {
        val styles = stylesIn(theme)
        // Expected values come from the same theme object, so these assertions hold whatever sizes
        // the default typography defines.
        assertEquals(theme.typography.caption.fontSize, styles.getValue(GenesisTextStyle.X_SMALL).fontSize)
        assertEquals(theme.typography.subtitleTwo.fontWeight, styles.getValue(GenesisTextStyle.SMALL_EMPHASIZED).fontWeight)
        assertEquals(theme.typography.bodyOne.fontSize, styles.getValue(GenesisTextStyle.BASE).fontSize)
        assertEquals(theme.typography.overline.letterSpacing, styles.getValue(GenesisTextStyle.EYEBROW_EMPHASIZED).letterSpacing)
    }
}
