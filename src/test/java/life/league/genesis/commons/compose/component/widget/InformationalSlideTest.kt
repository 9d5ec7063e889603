/*
 * Composes two InformationalSlides in a Column and checks which texts reach the label list. The
 * first slide has a single-space overline and an empty link, and shows only its title and
 * description. The second shows title, overline, description and then the link, in that order. The
 * link's full label is taken from the list and tapped, and only one click is expected.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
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
class InformationalSlideTest {

    @Test
    fun blankOverlineAndLinkAreLeftOutAndTheLinkCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            GenesisTheme {
                Column {
                    InformationalSlide(
                        modifier = Modifier,
                        image = {},
                        titleText = AnnotatedString("Sleep"),
                        overlineText = AnnotatedString(" "),
                        descriptionText = AnnotatedString("Rest well"),
                        linkText = "",
                        onLinkTextClick = { clicks++ },
                    )
                    InformationalSlide(
                        modifier = Modifier,
                        image = {},
                        titleText = AnnotatedString("Move"),
                        overlineText = AnnotatedString("Step 2"),
                        descriptionText = AnnotatedString("Walk daily"),
                        linkText = "Learn more",
                        onLinkTextClick = { clicks++ },
                    )
                }
            }
        }
        idle()
        val root = activity.window.decorView

        val labels = root.composeLabels()
        // The title comes before the overline in the label order: "Move" precedes "Step 2".
        assertEquals(listOf("Sleep", "Rest well", "Move", "Step 2", "Walk daily"), labels.dropLast(1))
        // Only the prefix is checked, because the link's label may carry more text after "Learn
        // more".
        assertTrue(labels.last().startsWith("Learn more"))
        root.tapCompose(labels.last())
        // One click total: the second slide's link fired once, and the first slide had no link
        // target.
        assertEquals(1, clicks)
    }
}
