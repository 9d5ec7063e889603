/*
 * Renders one grid cell as a MiniCard built from a Pair in the list. The first value becomes the
 * title, the second the description, and the placeholder avatar fills the image slot.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.paddingOneAndHalf
import life.league.genesis.commons.compose.component.card.MiniCard
import life.league.genesis.core.theme.GenesisTheme

public class ItemContent(private val items: List<Any?>) {
    @Composable
    public operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The entry must be a Pair of Strings or a cast throws; Pair("Gym", "Open") gives title
        // Gym and description Open.
        val item = items[index] as Pair<*,*>
        // The padding comes from paddingOneAndHalf applied to a fresh Modifier with GenesisTheme.
        val modifier = paddingOneAndHalf(GenesisTheme, Modifier)
        val title = item.first as String
        val subtitle = item.second as String
        MiniCard(
            onClick = {},
            modifier = modifier,
            title = title,
            description = subtitle,
            imageContent = {
                with(GenesisGridViewAvatarContent) { Content() }
            }
        )
    }
}
