/*
 * Supplies preview composables for GenesisRadioField. lambda3 stacks six fields inside one Column
 * padded by the theme's spacing.one, and hands the empty lambda1 and lambda2 to the last two calls
 * as their content.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisRadioFieldKt {
    /**
     * Draws nothing; given as content to the selected field in lambda3, so that call passes a
     * content argument without adding any UI of its own.
     */
    internal val lambda1: @Composable () -> Unit = {}

    /**
     * Also empty; the unselected field that takes content receives it.
     */
    internal val lambda2: @Composable () -> Unit = {}

    // Shows the radio field in its selected, unselected, error, disabled and described states
    internal val lambda3: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisRadioField(selected = true, onClick = {}, text = "Lorem ipsum")
            GenesisRadioField(selected = false, onClick = {}, text = "Lorem ipsum")
            GenesisRadioField(selected = false, onClick = {}, text = "Lorem ipsum", isError = true)
            GenesisRadioField(selected = false, enabled = false, onClick = {}, text = "Lorem ipsum")
            GenesisRadioField(selected = true, onClick = {}, text = "Lorem ipsum", content = lambda1)
            GenesisRadioField(selected = false, onClick = {}, text = "Lorem ipsum", content = lambda2)
        }
    }
}
