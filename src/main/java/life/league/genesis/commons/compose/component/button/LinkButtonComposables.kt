/*
 * Renders one LinkButton labelled "serious conditions", whose onClick is an empty private
 * function.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

// Shared composable lambda used by the LinkButton preview.
internal object LinkButtonComposables {

    val lambda1: @Composable () -> Unit = {
        LinkButton(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = 0.dp
            ),
            linkText = "serious conditions",
            onClick = LinkButtonComposables::onLinkClick
        )
    }

    private fun onLinkClick() {}
}
