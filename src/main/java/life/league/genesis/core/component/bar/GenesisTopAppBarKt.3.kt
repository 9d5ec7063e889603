package life.league.genesis.core.component.bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.leftActionColor
import life.league.genesis.core.component.bar.params.titleColor

/**
 * A configurable GenesisTopAppBar designed to simplify the creation of customized
 * top app bars. This component streamlines usage by minimizing the need for extensive customization
 * code, enabling developers to configure the app bar effectively and efficiently.
 */
@Composable
fun GenesisTopAppBar(
    titleText: String,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    titleColor: Color = transparency.titleColor(),
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    scrollable: Boolean = false,
    leftActionType: GenesisTopAppBarLeftActionType = GenesisTopAppBarLeftActionType.Default,
    leftActionColor: Color = transparency.leftActionColor(),
    onLeftActionClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // Update colors with customization
    val enhancedColors = colors.update(
        transparency = transparency,
        titleColor = titleColor,
        leftActionColor = leftActionColor,
    )
    // Uses enhancedColors so that a custom titleColor, or the default derived from transparency,
    // reaches the title.
    val titleContent = @Composable { TitleComponent(titleText = titleText, colors = enhancedColors) }
    // The large title is only shown when the bar is scrollable
    val largeTitle: (@Composable () -> Unit)? = if (scrollable) {
        // Shows the same text and colors as the regular title, in its large style.
        @Composable { LargeTitleComponent(titleText = titleText, colors = enhancedColors) }
    } else {
        null
    }

    // A left action is built only when a click handler is given. Without one, leftActionType is
    // ignored and no left action is shown.
    val leftAction = onLeftActionClick?.let { leftActionComponent(type = leftActionType, onLeftActionClicked = it, colors = enhancedColors) }

    // A missing left action is passed as an empty composable, so the base bar always receives a
    // slot.
    BaseGenesisTopAppBar(
        titleContent = titleContent,
        colors = enhancedColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        largeTitle = largeTitle,
        leftAction = leftAction ?: {},
        actions = actions,
    )
}

/**
 * Overload for custom title content. The colors get no title color here, so the caller's content
 * sets its own. When scrollable, the same content also serves as the large title. Unlike the text
 * overload, actions defaults to null rather than an empty row.
 */
@Composable
fun GenesisTopAppBar(
    titleContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    scrollable: Boolean = false,
    leftActionType: GenesisTopAppBarLeftActionType = GenesisTopAppBarLeftActionType.Default,
    leftActionColor: Color = transparency.leftActionColor(),
    onLeftActionClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
) {
    // Update colors with customization
    val enhancedColors = colors.update(
        transparency = transparency,
        leftActionColor = leftActionColor,
    )
    // The large title is only shown when the bar is scrollable
    val largeTitle: (@Composable () -> Unit)? = if (scrollable) titleContent else null

    // As in the text overload, with no handler there is no left action and leftActionType has no
    // effect.
    val leftAction = onLeftActionClick?.let { leftActionComponent(type = leftActionType, onLeftActionClicked = it, colors = enhancedColors) }

    BaseGenesisTopAppBar(
        titleContent = titleContent,
        colors = enhancedColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        largeTitle = largeTitle,
        leftAction = leftAction ?: {},
        actions = actions,
    )
}
