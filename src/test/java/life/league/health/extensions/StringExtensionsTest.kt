/*
 * Checks isUrl on three inputs: a full https address with a query passes, while plain words and a
 * path containing a space are both refused.
 */
package life.league.health.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {

    @Test
    fun `isUrl accepts a web address and refuses text that is no URL or no URI`() {
        assertTrue("https://example.org/health?tab=1".isUrl())
        assertFalse("health profile".isUrl())          // MalformedURLException: no protocol
        assertFalse("https://example.org/a b".isUrl())  // URISyntaxException: a space in the path
    }
}
