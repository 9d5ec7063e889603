/*
 * Robolectric test that a `Pricing` formats its `Money` in US dollars with cents, where the
 * expected text follows `Money`'s first argument read as hundredths: 4999 gives "$49.99 USD" and
 * 50 gives "$0.50 USD". The default locale is forced to the US for each test and restored after
 * it.
 */
package life.league.core.model

import java.util.Locale
import life.league.core.util.StringProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A price shows the total the backend sends in hundredths, cents included. */
@RunWith(RobolectricTestRunner::class)
class PricingTest {

    /**
     * Runs when the test instance is built, saving the previous default before switching to US, so
     * the formatting does not depend on the machine's locale.
     */
    private val saved = Locale.getDefault().also { Locale.setDefault(Locale.US) }

    @After fun restoreLocale() = Locale.setDefault(saved)

    private val strings = StringProvider(RuntimeEnvironment.getApplication().resources)

    @Test
    fun aPriceKeepsItsCents() {
        // The first argument 4999 in hundredths is 49.99.
        assertEquals("$49.99 USD", Pricing(Money(4999, 49, "USD")).formatPrice(true, strings))
        // Fifty hundredths keeps the leading zero and two decimals.
        assertEquals("$0.50 USD", Pricing(Money(50, 0, "USD")).formatPrice(true, strings))
    }
}
