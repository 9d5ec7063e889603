/*
 * Renders exactly what SearchIconContent and SearchIconEndContent render: the interface search
 * icon with 8 dp padding on every side and no content description.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object TrailingSearchIconContent {
    @Composable
    operator fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}
