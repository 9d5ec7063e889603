package com.glia

import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A visitor's chat message is redacted before it is sent (ChatImpl, SecureConversationsImpl): the
 * site's own patterns are masked, then card numbers that pass the Luhn check and social security
 * numbers are replaced, whatever separators they are written with.
 */
class MessageRedactionTest {
    @Test
    fun cardNumbersPassingLuhnAreReplacedOthersStay() {
        assertEquals(
            "card ***Credit Card Number Not Allowed*** ok",
            LetterSegmentSelect.redactPatterns("card 4111 1111 1111 1111 ok", null)
        )
        assertEquals("card 4111 1111 1111 1112 ok", LetterSegmentSelect.redactPatterns("card 4111 1111 1111 1112 ok", null))
    }

    @Test
    fun socialSecurityNumbersAndSitePatternsAreRedacted() {
        assertEquals(
            "ssn ***Social Security Number Not Allowed***.",
            LetterSegmentSelect.redactPatterns("ssn 123-45-6789.", emptyList())
        )
        assertEquals("ssn ***Social Security Number Not Allowed***", LetterSegmentSelect.redactPatterns("ssn 123 45 6789", null))
        assertEquals(
            "member **** here",
            LetterSegmentSelect.redactPatterns("member A123 here", listOf(Pattern.compile("A\\d{3}")))
        )
        assertNull(LetterSegmentSelect.redactPatterns(null, null))
    }
}
