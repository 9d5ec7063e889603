/*
 * Provides a public top app bar composable that adjusts its colors for the chosen transparency and
 * then picks a two-row or single-row layout. The public entry forwards its arguments to a private
 * base function, where the layout branch happens. Behavior, placement, navigation icon, actions
 * and the divider flag pass through unchanged to whichever layout is chosen.
 */
package life.league.genesis.core.component.bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency

/**
 * Colors go through colors.update(transparency) before forwarding, so callers supply base colors
 * and the transparency level shapes what is drawn. Transparency is also forwarded on its own. The
 * base's centerTitle parameter is not supplied here, so it keeps its default of false.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    subtitle: @Composable (() -> Unit)? = null,
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    behavior: GenesisTopAppBarScrollBehavior? = null,
    showDivider: Boolean = true,
) = BaseGenesisTopAppBar(
    title = title,
    modifier = modifier,
    placement = placement,
    transparency = transparency,
    navigationIcon = navigationIcon,
    actions = actions,
    subtitle = subtitle,
    colors = colors.update(transparency),
    behavior = behavior,
    showDivider = showDivider,
)

/**
 * Being private, this is reached only from GenesisTopAppBar in this file, so its colors arrive
 * already adjusted for transparency.
 */
@Composable
private fun BaseGenesisTopAppBar(
    title: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    behavior: GenesisTopAppBarScrollBehavior?,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    centerTitle: Boolean = false,
    subtitle: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = true,
) {
    // A subtitle switches to the two-row layout; otherwise a single row is used.
    if (subtitle != null) {
        // The two-row layout takes no centerTitle argument; that flag reaches only the single-row
        // branch.
        TwoRowsGenesisTopAppBar(
            modifier = modifier,
            transparency = transparency,
            title = title,
            subtitle = subtitle,
            colors = colors,
            placement = placement,
            navigationIcon = navigationIcon,
            actions = actions,
            behavior = behavior,
            showDivider = showDivider,
        )
    } else {
        SingleRowGenesisTopAppBar(
            modifier = modifier,
            transparency = transparency,
            title = title,
            colors = colors,
            placement = placement,
            centerTitle = centerTitle,
            navigationIcon = navigationIcon,
            actions = actions,
            behavior = behavior,
            showDivider = showDivider,
        )
    }
}
