/*
 * Draws the same interface search icon as SearchIconContent, with the same 8 dp padding and null
 * description, so the two give identical output.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object SearchIconEndContent {
    @Composable
    operator fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}
