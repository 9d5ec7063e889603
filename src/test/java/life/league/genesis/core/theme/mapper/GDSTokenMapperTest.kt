/*
 * Tests createThemeFromOverrides, which applies string token overrides onto a base GDSTheme. Each
 * case compares the result with the base. Colors take hex literals or "$name" references resolved
 * against earlier overrides, and unparsable, empty or unknown values keep the base. Typography
 * takes only references. Size categories take bare numbers and resolve references within their own
 * category.
 */
package life.league.genesis.core.theme.mapper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GDSTokenMapperTest {

    /**
     * The default theme serves as input and as the expected value for every token left unchanged.
     */
    private val base = GDSTheme()

    @Test
    fun colorOverridesTakeLiteralsAndReferencesResolvedAgainstEarlierOverrides() {
        val theme = createThemeFromOverrides(
            GDSThemeTokenOverrides(
                colors = linkedMapOf(
                    "primaryTextDefault" to "#FF0000",
                    "secondaryTextDefault" to "\$primaryTextDefault",
                    "tertiaryTextDefault" to "not-a-colour",
                    "criticalIcon" to "\$noSuchToken",
                ),
            ),
            base,
        )
        assertEquals(Color.Red, theme.colors.primary.textDefault)
        // Resolves to red because primaryTextDefault was overridden one entry earlier.
        assertEquals(Color.Red, theme.colors.secondary.textDefault)
        // An unparsable value leaves the base color.
        assertEquals(base.colors.tertiary.textDefault, theme.colors.tertiary.textDefault)
        // A reference to an unknown token also leaves the base color.
        assertEquals(base.colors.critical.icon, theme.colors.critical.icon)
    }

    @Test
    fun emptyColorLiteralIsSkippedWhileTheOtherColorOverridesStillApply() {
        val theme = createThemeFromOverrides(
            GDSThemeTokenOverrides(
                colors = linkedMapOf(
                    "primaryTextDefault" to "",
                    "secondaryTextDefault" to "#00FF00",
                ),
            ),
            base,
        )
        // The empty value keeps the base color without stopping the next entry from applying.
        assertEquals(base.colors.primary.textDefault, theme.colors.primary.textDefault)
        assertEquals(Color.Green, theme.colors.secondary.textDefault)
    }

    @Test
    fun typographyTakesOnlyReferences() {
        val theme = createThemeFromOverrides(
            GDSThemeTokenOverrides(
                typography = mapOf("bodyOne" to "\$headingOne", "bodyTwo" to "24sp"),
            ),
            base,
        )
        assertEquals(base.typography.headingOne, theme.typography.bodyOne)
        // "24sp" is not a reference, so typography ignores it and bodyTwo stays as in the base.
        assertEquals(base.typography.bodyTwo, theme.typography.bodyTwo)
    }

    @Test
    fun sizesTakeBareNumbersAndLookUpReferencesInTheirOwnCategory() {
        val theme = createThemeFromOverrides(
            GDSThemeTokenOverrides(
                borderWidths = linkedMapOf("thin" to "4.5", "card" to "\$thick", "thick" to "12dp"),
                borderRadii = mapOf("card" to "\$thick"),
                shadows = mapOf("card" to "3"),
            ),
            base,
        )
        // "4.5" becomes 4.5 dp, so the fraction is kept.
        assertEquals(4.5.dp, theme.borderWidths.thin)
        // card resolved "$thick" to thick's value, which is the base width because the "12dp"
        // override was not taken.
        assertEquals(base.borderWidths.thick, theme.borderWidths.card)
        // A value with a unit suffix is not taken, so thick keeps its base width.
        assertEquals(base.borderWidths.thick, theme.borderWidths.thick)
        // "$thick" in borderRadii resolves to the radii's thickSize, not to the border width of
        // the same name.
        assertEquals(base.borderRadii.thickSize, theme.borderRadii.card)
        assertEquals(3.dp, theme.shadows.card)
    }
}
