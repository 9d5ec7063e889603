/*
 * Composes one widget inside GenesisTheme on a Robolectric activity, reads the drawn texts with
 * composeLabels and taps by label with tapCompose. Whatever the widget hands to its callbacks is
 * collected in a list and compared. The tests cover a text-and-button card drawn through
 * DisplayCardWidget, a small visual whose close button depends on its links, and a stack of such
 * cards.
 */
package life.league.home.main.usecases.widgets

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.ACTION_DISMISS
import life.league.home.contract.data.MasonryStackData
import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.main.usecases.DisplayCardWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed's display widgets draw their data and hand their links to the feed's deeplink handler. */
@RunWith(RobolectricTestRunner::class)
class DisplayWidgetsTest {

    /**
     * Each call builds a new activity, so every widget is drawn alone; idle() lets composition
     * settle before labels are read or tapped.
     */
    private fun show(content: @Composable () -> Unit): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent { GenesisTheme { content() } }
        idle()
        return activity
    }

    @Test
    fun aTextButtonCardShowsItsTextsAndItsButtonOpensTheCardsLink() {
        val opened = mutableListOf<String>()
        val data = MasonryTextCtaCardData(
            title = "  Get your flu shot ", description = "Free at any clinic", buttonText = "Find a clinic",
            deeplinkUrl = "app://clinics",
        )
        // Drawn as the feed draws each card, through DisplayCardWidget.
        val view = show {
            // The last lambda is the link handler; it only records the URL it receives.
            DisplayCardWidget().DisplayWidget(DisplayMasonryWidget.TextCtaCardWidget(data), null, null) { opened += it }
        }.window.decorView

        // The title is passed as "  Get your flu shot " but expected as "Get your flu shot", so
        // the card is expected to draw it trimmed.
        assertTrue("${view.composeLabels()}", view.composeLabels().containsAll(listOf("Get your flu shot", "Free at any clinic")))
        view.tapCompose("Find a clinic")
        // One tap must hand on the card's deeplinkUrl exactly once, unchanged.
        assertEquals(listOf("app://clinics"), opened)
    }

    @Test
    fun aSmallVisualOffersItsCloseButtonOnlyWithADismissActionAndHandsThatActionOn() {
        val dismissed = mutableListOf<MasonryWidgetAction>()
        val dismiss = MasonryWidgetAction(action = ACTION_DISMISS, linkUrl = "/v1/widgets/w1/dismiss")
        // Draws the same widget with a given links list in its own activity; dismiss callbacks
        // land in dismissed and the last lambda does nothing.
        fun view(links: List<MasonryWidgetAction>) = show {
            DisplayTextSmallVisual().DisplayWidget(
                Modifier, MasonryTextSmallVisualWidgetData(title = "Sleep better", links = links), true, null, { dismissed += it },
            ) {}
        }
        // The close label is read from the string resource, so the test follows whatever text that
        // resource holds.
        val close = RuntimeEnvironment.getApplication().getString(life.league.genesis.commons.R.string.genesis_close)

        val plain = view(emptyList()).window.decorView
        assertTrue("${plain.composeLabels()}", "Sleep better" in plain.composeLabels())
        // With no links there is no dismiss action, so no close button may be drawn.
        assertFalse("${plain.composeLabels()}", close in plain.composeLabels())

        val dismissible = view(listOf(dismiss)).window.decorView
        dismissible.tapCompose(close)
        // Tapping close must hand on the dismiss action itself, equal to the one in the links.
        assertEquals(listOf(dismiss), dismissed)
    }

    @Test
    fun aStackDrawsItsHeaderAndCardsAndHandsEachCardsLinkOn() {
        val opened = mutableListOf<String>()
        val stack = DisplayMasonryWidget.StackWidget(
            MasonryStackData(header = "For you"),
            listOf(
                DisplayMasonryWidget.TextCtaCardWidget(MasonryTextCtaCardData(title = "Flu shot", buttonText = "Book", deeplinkUrl = "app://flu")),
                DisplayMasonryWidget.TextCtaCardWidget(MasonryTextCtaCardData(title = "Check-up", buttonText = "Plan", deeplinkUrl = "app://checkup")),
            ),
        )
        // The stack gets a header and two cards; its link handler records every URL tapped inside
        // it.
        val view = show { DisplayWidgetStack().DisplayWidget(Modifier, stack, false, null, null) { opened += it } }.window.decorView

        assertTrue("${view.composeLabels()}", view.composeLabels().containsAll(listOf("For you", "Flu shot", "Check-up")))
        view.tapCompose("Plan")
        assertEquals(listOf("app://checkup"), opened)
    }
}
