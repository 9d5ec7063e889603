/*
 * Renders GenesisFlowNavigation with a step label, a leading button and a trailing button of
 * different styles. It checks that the label is drawn and that tapping each button by its text
 * raises only that button's counter. Both counters are local vars captured by the onClick lambdas,
 * so the final assertion reads exactly what the taps produced.
 */
package life.league.genesis.core.component.flow.navigation

import androidx.activity.ComponentActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavButtonSize
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisFlowNavigationTest {

    @Test
    fun showsTheStepLabelAndBothButtonKindsRunTheirClicks() {
        var back = 0
        var next = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            GenesisFlowNavigation(
                label = "Step 2 of 3",
                backgroundColor = GenesisFlowNavigationBackground.Primary,
                size = GenesisFlowNavigationSize.Standard,
                leadingButtonProperties = GenesisFlowNavigationCTAProperties(
                    label = "Back",
                    style = GenesisButtonStyle.TERTIARY,
                    size = GenesisFlowNavButtonSize.Toolbar,
                    onClick = { back++ },
                ),
                trailingButtonProperties = GenesisFlowNavigationCTAProperties(
                    label = "Next",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = { next++ },
                ),
            )
        }
        idle()
        val view = activity.window.decorView
        // The step label must be among the texts read from the rendered window.
        assertTrue("Step 2 of 3" in view.composeLabels())
        // Buttons are found by their visible labels, so renaming "Back" or "Next" here must match
        // the props above.
        view.tapCompose("Back")
        view.tapCompose("Next")
        // Comparing the pair checks both counters in one assertion: each tap reached its own
        // handler once and not the other's.
        assertEquals(1 to 1, back to next)
    }
}
