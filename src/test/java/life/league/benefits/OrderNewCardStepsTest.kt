/*
 * Drives NewAddressViewModel directly. Each onValidateForm call replaces the form input and
 * recomputes the field errors in the UI state. onNextValidation reports whether the current input
 * may go on, and onNextClick publishes the order to hand on. One view model is walked through an
 * empty first line, a first line with braces, and a valid address.
 */
package life.league.benefits

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.newaddress.NewAddressInput
import life.league.benefits.presentation.ordernewcard.newaddress.NewAddressViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new-address step before the order's summary: where a new address sends the card. */
@RunWith(RobolectricTestRunner::class)
class OrderNewCardStepsTest {

    /**
     * Each event as its name and parameters joined into one string; nothing here asserts on them.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += "$eventName $parameters" }
        override fun setUserId(userId: String) = Unit
    }
    private val ada = OrderNewCardMember("u-1", "Ada Example")
    private val sam = OrderNewCardMember("u-2", "Sam Example")
    private val order = OrderNewCardData("benefit-9", OrderNewCardAddress("1 Main St", "", "Toronto", "ON", "M5V 1A1"), listOf(ada, sam))

    @Test
    fun aNewAddressNeedsItsRequiredFieldsAndPlainTextAndThenReplacesTheMainOne() {
        // Built with the two-member order, an empty list and a StringProvider on the application's
        // resources.
        val viewModel = NewAddressViewModel(order, emptyList(), null, StringProvider(RuntimeEnvironment.getApplication().resources), analytics)
        val actions = viewModel.orderNewCardPagerActions

        // A missing first line sets the required-field error and blocks next.
        viewModel.onValidateForm(NewAddressInput(addressLine1 = "", city = "Boston", state = "MA", zipCode = "02101"))
        assertTrue(viewModel.uiState.value.addressLine1Error.requiredFieldError)
        assertFalse(actions.onNextValidation())

        // Braces count as invalid characters, so the same field now fails for a different reason.
        viewModel.onValidateForm(NewAddressInput(addressLine1 = "9 Elm St {rear}", city = "Boston", state = "MA", zipCode = "02101"))
        assertTrue(viewModel.uiState.value.addressLine1Error.hasInvalidChars)
        assertFalse(actions.onNextValidation())

        viewModel.onValidateForm(NewAddressInput(addressLine1 = "9 Elm St", addressLine2 = "Apt 2", city = "Boston", state = "MA", zipCode = "02101"))
        assertTrue(actions.onNextValidation())
        // Next is clicked only after validation passes. The handed-on order keeps both members and
        // swaps in the new address, second line included.
        actions.onNextClick()
        val next = viewModel.uiState.value.navigateToNextScreen?.data
        assertEquals(OrderNewCardAddress("9 Elm St", "Apt 2", "Boston", "MA", "02101"), next?.mainAddress)
        assertEquals(listOf(ada, sam), next?.members)
    }
}
