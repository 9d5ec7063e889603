/*
 * Renders NotificationsContentScreen inside GenesisTheme in a Robolectric ComponentActivity, with
 * a fixed state whose marketing switch is on. Each callback appends to one list. The test checks
 * that the title string is among the composed labels. It then taps the checkbox by its formatted
 * description and expects that tap to be the only recorded callback.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @Test
    fun theScreenShowsItsTitleAndTheNewsletterCheckboxAsksForTheInverseOfTheShownValue() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Holds the navigation callbacks' strings and the screen's events alike, so any unexpected
        // callback also fails the equality check at the end.
        val events = mutableListOf<Any>()
        activity.setContent {
            GenesisTheme {
                NotificationsContentScreen(
                    state = NotificationsViewModel.NotificationsState(
                        notificationUiState = NotificationsViewModel.NotificationUIState.NotificationScreen,
                        isMarketingEmailsEnabled = true,
                    ),
                    navigationOnClick = { events += "back" },
                    navigationAppNotificationSettings = { events += "settings" },
                    onEventChange = { events += it },
                )
            }
        }
        idle()
        val root = activity.window.decorView
        // The description string takes the app name as its format argument; the tap below finds
        // the checkbox by this exact text.
        val label = activity.getString(
            life.league.iel.R.string.highmark_notifications_checkbox_description,
            activity.getString(life.league.iel.R.string.app_name),
        )
        assertTrue(root.composeLabels().toString(), activity.getString(life.league.iel.R.string.highmark_notifications_title) in root.composeLabels())

        root.tapCompose(label)

        // The shown value is true, so the one event asks for false.
        assertEquals(listOf<Any>(NotificationsViewModel.NotificationsEvents.UpdateNewsletterSettings(false)), events)
    }
}
