/*
 * Checks that MasonryNotificationBanner shows its title and body. It draws a dismiss button,
 * labelled with dismissText, only when onDismiss is given, and tapping that button runs the
 * handler once. show renders the content into a fresh activity and idles before returning its
 * decor view, so every test starts from a settled tree.
 */
package life.league.genesis.recipes.masonry.component

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MasonryNotificationBannerTest {

    private fun show(content: @Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent(content = content)
        idle()
        return activity.window.decorView
    }

    @Test
    fun dismissButtonShowsWithItsHandlerAndDismisses() {
        var dismissed = 0
        val view = show {
            MasonryNotificationBanner(
                title = "Claim approved",
                body = "Your claim was paid",
                onClick = null,
                dismissText = "Close banner",
                onDismiss = { dismissed++ },
            )
        }
        assertTrue(view.composeLabels().containsAll(listOf("Claim approved", "Your claim was paid", "Close banner")))
        view.tapCompose("Close banner")
        assertEquals(1, dismissed)
    }

    @Test
    fun noDismissHandlerMeansNoDismissButton() {
        val view = show {
            // dismissText is given but onDismiss is left out.
            MasonryNotificationBanner(title = "Claim approved", body = "Paid", onClick = null, dismissText = "Close banner")
        }
        assertTrue("Claim approved" in view.composeLabels())
        // Without a handler the label must be absent from the rendered texts, not merely inactive.
        assertFalse("Close banner" in view.composeLabels())
    }
}
