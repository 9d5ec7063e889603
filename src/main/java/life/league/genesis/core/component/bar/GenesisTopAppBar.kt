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
 * Animated modal top app bar that can collapse/expand and be either centered or left aligned based on
 * [GenesisTopAppBarTitlePlacement], [transparency] style, [navigationIcon], [actions] and [scrollBehavior].
 *
 * @param title Composable used to display bar title text.
 * @param modifier the [Modifier] to be applied to this [GenesisModalTopAppBar].
 * @param transparency the [GenesisTopAppBarTransparency] sets the bar style (transparent or opaque).
 * @param placement relative to parent, an [GenesisTopAppBarTitlePlacement] for the placement of the title, e.g. Start or Center.
 * @param navigationIcon custom Composable used display navigation element at the start of the bar.
 * @param actions custom Composable Row used to display bar actions - located at the end.
 * @param colors [GenesisTopAppBarColors] that will be used to resolve the bar's container/content colors for the different states.
 * @param scrollBehavior drives app bar display state as it scrolls the content, used in animating collapse/expand states.
 *
 * @see GenesisTopAppBarScrollBehavior
 *
 */
@Composable
fun GenesisModalTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null
) {
    // The raw colors are adjusted for transparency before they reach the base bar, and the
    // adjusted set replaces them entirely.
    val lmdsColors = colors.update(transparency)

    // isModal = true, and no prefix is forwarded. navigationIcon and actions default to empty
    // lambdas rather than null, and whichever value the caller gives is passed on unchanged.
    BaseGenesisTopAppBar(
        title = title,
        colors = lmdsColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        isModal = true,
        navigationIcon = navigationIcon,
        actions = actions
    )
}

/**
 * Animated, optional center aligned top app bar that can collapse/expand and be either centered or left aligned based on
 * [GenesisTopAppBarTitlePlacement], [transparency] style, [navigationIcon], [actions] and [scrollBehavior].
 *
 * @param title Composable used to display bar title text.
 * @param modifier the [Modifier] to be applied to this [GenesisTopAppBar].
 * @param transparency the [GenesisTopAppBarTransparency] sets the bar style (transparent or opaque).
 * @param placement relative to parent, an [GenesisTopAppBarTitlePlacement] for the placement of the title, e.g. Start or Center.
 * @param navigationIcon custom Composable used display navigation element at the start of the bar.
 * @param actions custom Composable Row used to display bar actions - located at the end.
 * @param colors [GenesisTopAppBarColors] that will be used to resolve the bar's container/content colors for the different states.
 * @param scrollBehavior drives app bar display state as it scrolls the content, used in animating collapse/expand states.
 *
 * @see GenesisTopAppBarScrollBehavior
 *
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    prefix: (@Composable () -> Unit)? = null,
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null
) {
    // The same transparency value drives both this color adjustment and the base bar's style, so
    // the two stay in agreement.
    val lmdsColors = colors.update(transparency)

    // Only this variant forwards prefix, and it leaves isModal to the base's default. A null
    // prefix, the default, is passed through as given.
    BaseGenesisTopAppBar(
        title = title,
        colors = lmdsColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        prefix = prefix,
        navigationIcon = navigationIcon,
        actions = actions
    )
}

/**
 * Animated modal top app bar that can collapse/expand and be either centered or left aligned based on
 * [GenesisTopAppBarTitlePlacement], [transparency] style, [navigationIcon], [actions] and [scrollBehavior].
 *
 * @param titleText text string to be displayed as the title of the bar.
 * @param modifier the [Modifier] to be applied to this [GenesisModalTopAppBar].
 * @param transparency the [GenesisTopAppBarTransparency] sets the bar style (transparent or opaque).
 * @param placement relative to parent, an [GenesisTopAppBarTitlePlacement] for the placement of the title, e.g. Start or Center.
 * @param navigationIcon custom Composable used display navigation element at the start of the bar.
 * @param actions custom Composable Row used to display bar actions - located at the end.
 * @param colors [GenesisTopAppBarColors] that will be used to resolve the bar's container/content colors for the different states.
 * @param scrollBehavior drives app bar display state as it scrolls the content, used in animating collapse/expand states.
 *
 * @see GenesisTopAppBarScrollBehavior
 *
 */
@Composable
fun GenesisModalTopAppBar(
    titleText: String,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    placement: GenesisTopAppBarTitlePlacement = GenesisTopAppBarTitlePlacement.CenterParent,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    colors: GenesisTopAppBarColors = GenesisTopAppBarDefaults.colors(),
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null
) {
    // Colors are adjusted once for the chosen transparency and shared by both the title and the
    // bar, keeping text and container colors in step.
    val enhancedColors = colors.update(transparency)

    // The title slot is built here so this string overload can reuse the same base bar as the slot
    // overloads. It captures enhancedColors, so the title text follows the transparency-adjusted
    // colors rather than the raw colors argument.
    val title: @Composable () -> Unit = @Composable {
        TitleComponent(titleText, enhancedColors)
    }

    // isModal = true marks the modal variant, and no prefix is forwarded from this overload.
    BaseGenesisTopAppBar(
        title = title,
        colors = enhancedColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        isModal = true,
        navigationIcon = navigationIcon,
        actions = actions
    )
}
