/*
 * Checks that MaskOffsetMapping moves the cursor between typed digits and masked text in both
 * directions.
 */
package mask

import org.junit.Assert.assertEquals
import org.junit.Test

/** The cursor mapping of the masked phone number fields. */
class MaskOffsetMappingTest {
    /**
     * '#' marks a digit slot. Digit offset 1 maps to 2, after "(". Offset 3 maps to 4, before ")".
     * Offset 4 maps to 7, after "(###) ". Offset 10 maps to 14, the mask's full length.
     */
    private val mapping = MaskOffsetMapping("(###) ###-####", '#')

    @Test
    fun cursorSkipsTheMaskCharactersBothWays() {
        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(2, mapping.originalToTransformed(1))
        assertEquals(4, mapping.originalToTransformed(3))
        assertEquals(7, mapping.originalToTransformed(4))
        assertEquals(14, mapping.originalToTransformed(10))
        // The round trip must return every offset from 0 to 10 unchanged.
        for (digits in 0..10) {
            assertEquals(digits, mapping.transformedToOriginal(mapping.originalToTransformed(digits)))
        }
    }
}
