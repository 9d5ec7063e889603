/*
 * Draws a full-width skeleton rectangle as a loading placeholder for a masonry list item, sizing
 * it by the item's loader type.
 */
package life.league.home.main.usecases

import modifier.applyThemeBackground
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.skeleton.GenesisSkeletonRectangle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.data.models.LoaderType
import life.league.home.store.sideeffects.MasonryListItem

class DisplayLoader {

    /**
     * Fixed placeholder heights per loader type; for example, a Large loader yields a 396 dp tall
     * rectangle.
     */
    private val LoaderType.height: Dp
        get() = when (this) {
            LoaderType.ExtraSmall -> 96.dp
            LoaderType.Small -> 180.dp
            LoaderType.Large -> 396.dp
            LoaderType.Hero -> 184.dp
            LoaderType.None -> 0.dp
        }

    @Composable
    fun Display(loaderData: MasonryListItem.MasonryLoaderData, modifier: Modifier = Modifier) {
        // None is skipped entirely, so its 0 dp height is never used to draw an empty skeleton.
        if (loaderData.type != LoaderType.None) {
            GenesisSkeletonRectangle(
                modifier = modifier
                    .fillMaxWidth()
                    .applyThemeBackground(GenesisTheme)
                ,
                height = loaderData.type.height
            )
        }
    }
}
