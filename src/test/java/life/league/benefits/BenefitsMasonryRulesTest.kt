/*
 * Plain JVM tests of three pure mappings from Masonry payload values: aspect-ratio strings to a
 * width-over-height float, heading size keys to a Genesis text style, and empty-state props to
 * their UI model.
 */
package life.league.benefits

import life.league.benefits.data.benefitsemptystate.BenefitsEmptyStateImageProps
import life.league.benefits.data.benefitsemptystate.BenefitsEmptyStateProps
import life.league.benefits.presentation.component.benefitsemptystate.toUiModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import life.league.benefits.presentation.masonry.util.getAspectRatioFromString
import life.league.benefits.presentation.masonry.util.mapHeadingSize
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the benefit widgets read their layout hints from the masonry payload. */
class BenefitsMasonryRulesTest {

    @Test
    fun aspectRatioIsWidthOverHeightAndFallsBackOnBadInput() {
        // "16:9" parses as 16 divided by 9, about 1.778.
        assertEquals(16f / 9f, "16:9".getAspectRatioFromString()!!, 0.0001f)
        assertEquals(2f, "4x2".getAspectRatioFromString(delimiterChar = "x")!!, 0.0001f)
        // A zero height and an unparsable string both give 1.64, the default fallback.
        assertEquals(1.64f, "3:0".getAspectRatioFromString()!!, 0.0001f)
        assertEquals(1.64f, "wide".getAspectRatioFromString()!!, 0.0001f)
        // A null string returns the given fallback, here null.
        assertNull(null.getAspectRatioFromString(fallback = null))
    }

    @Test
    fun headingSizeKeysAreExactAndUnknownOnesGiveTheDefault() {
        assertEquals(GenesisHeadingTextStyle.X_LARGE, "xl".mapHeadingSize())
        assertEquals(GenesisHeadingTextStyle.XX_LARGE, "xxl".mapHeadingSize())
        assertEquals(GenesisHeadingTextStyle.MEDIUM, "md".mapHeadingSize())
        // Keys are case-sensitive: "XL" matches nothing and falls to the default, LARGE, when no
        // default is passed.
        assertEquals(GenesisHeadingTextStyle.LARGE, "XL".mapHeadingSize())
        assertEquals(GenesisHeadingTextStyle.MEDIUM, null.mapHeadingSize(GenesisHeadingTextStyle.MEDIUM))
    }

    @Test
    fun anEmptyStateWithoutABorderHintIsDrawnWithItsBorder() {
        val props = BenefitsEmptyStateProps("No claims yet", image = BenefitsEmptyStateImageProps("https://example.test/e.png"))
        // A missing border hint becomes true; only an explicit false turns the border off.
        val model = props.copy(hasBorder = null).toUiModel()
        assertTrue(model.hasBorder)
        assertEquals("No claims yet", model.title)
        assertEquals("https://example.test/e.png", model.image!!.source)
        assertFalse(props.copy(hasBorder = false).toUiModel().hasBorder)
    }
}
