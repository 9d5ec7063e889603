/*
 * Two composable overloads that assemble arguments for BaseGenesisTopAppBar. The first builds the
 * title slot from a plain string and, when asked, a large title from the same string. The second
 * takes a caller-built title and creates a left action only when a click handler is supplied. Each
 * overload first passes its transparency and one color override through colors.update, then hands
 * the result to both the base bar and the components it builds.
 */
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
 * Top app bar with a text title, optionally also shown as a large title.
 */
@Composable
public fun GenesisTopAppBar(
  titleText: String,
  modifier: Modifier = Modifier,
  transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
  color: Color = transparency.titleColor(),
  placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
  largeTitle: Boolean = false,
  leftAction: @Composable () -> Unit = {},
  actions: @Composable RowScope.() -> Unit = {},
  colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
  scrollBehavior: GenesisTopAppBarScrollBehavior? = null
) {
  // The default color comes from transparency.titleColor(), so the title color follows the
  // transparency unless the caller overrides it; TitleComponent, LargeTitleComponent and the base
  // bar all read this one merged colors object.
  val newColors: GenesisTopAppBarColors = colors.update(
      transparency = transparency,
      titleColor = color
  )
  BaseGenesisTopAppBar(
      title = { TitleComponent(titleText, newColors) },
      colors = newColors,
      scrollBehavior = scrollBehavior,
      placement = placement,
      modifier = modifier,
      transparency = transparency,
      largeTitle =
        when (largeTitle) {
          // The large title reuses titleText. For example, largeTitle = true yields a composable
          // lambda, while false yields null, so the base bar gets no large-title slot.
          true -> { @Composable { LargeTitleComponent(titleText, newColors) } }
          false -> null
        },
      leftAction = leftAction,
      actions = actions
  )
}

/**
 * Top app bar with a custom title and a left action shown only when a click handler is given.
 */
@Composable
public fun GenesisTopAppBar(
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
  placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
  leftActionType: GenesisTopAppBarLeftActionType = GenesisTopAppBarLeftActionType.Default,
  leftActionColor: Color = transparency.leftActionColor(),
  leftActionClicked: (() -> Unit)? = null,
  largeTitle: @Composable (() -> Unit)? = null,
  actions: @Composable RowScope.() -> Unit = {},
  colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
  scrollBehavior: GenesisTopAppBarScrollBehavior? = null
) {
  // Only the left action color is merged here; the title is caller-composed, so its own styling is
  // left to the caller.
  val newColors: GenesisTopAppBarColors = colors.update(
      transparency = transparency,
      leftActionColor = leftActionColor
  )
  // With leftActionClicked null, an empty lambda is passed as leftAction and leftActionType is
  // ignored; otherwise leftActionComponent receives the type, the handler and newColors.
  BaseGenesisTopAppBar(
      title = title,
      colors = newColors,
      scrollBehavior = scrollBehavior,
      placement = placement,
      modifier = modifier,
      transparency = transparency,
      largeTitle = largeTitle,
      leftAction = leftActionClicked?.let { leftActionComponent(leftActionType, it, newColors) } ?: {},
      actions = actions
  )
}
