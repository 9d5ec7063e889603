package life.league.genesis.core.component.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import colors.backgroundPrimaryColor
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.leftActionColor
import life.league.genesis.core.component.bar.params.shouldShowBackground
import life.league.genesis.core.component.bar.params.shouldShowGradient
import life.league.genesis.core.component.bar.params.titleColor
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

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

// Places the left action, the title and the right actions of the top app bar in one row.
@Composable
private fun GenesisTopAppBarLayout(
    heightPx: Float,
    transparency: GenesisTopAppBarTransparency,
    alpha: Float,
    title: @Composable () -> Unit,
    titlePlacement: GenesisTopAppBarTitlePlacement,
    leftAction: @Composable () -> Unit,
    rightActions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = GenesisTheme.backgroundPrimaryColor()
    val circle = GenesisTheme.shapes.circle
    // The policy reads only heightPx and titlePlacement from outside, so only those two keys
    // rebuild it. Alpha and transparency act through the slot modifiers instead.
    val measurePolicy = remember(heightPx, titlePlacement) {
        MeasurePolicy { measurables, constraints ->
            val horizontalPadding = GenesisTopAppBarDefaults.horizontalPadding.toPx().roundToInt()
            // minWidth is dropped so a slot can be narrower than the bar when the parent forces a
            // fixed width.
            val leftActionPlaceble =
                measurables.first { it.layoutId == "leftAction" }.measure(constraints.copy(minWidth = 0))
            val rightActionsPlaceable =
                measurables.first { it.layoutId == "rightActions" }.measure(constraints.copy(minWidth = 0))

            // An action slot that only holds its padding takes no room from the title.
            val leftActionItemWidth =
                if (leftActionPlaceble.width == horizontalPadding) 0 else leftActionPlaceble.width
            val rightActionItemsWidth =
                if (rightActionsPlaceable.width == horizontalPadding) 0 else rightActionsPlaceable.width
            // An unbounded width is passed to the title as is, rather than reduced by the action
            // widths.
            val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) {
                constraints.maxWidth
            } else {
                (constraints.maxWidth - leftActionItemWidth - rightActionItemsWidth).coerceAtLeast(0)
            }
            // With maxWidth 360, left 48 and right 96, the title may take at most 216 px.
            val titlePlaceable =
                measurables.first { it.layoutId == "title" }.measure(constraints.copy(
                    minWidth = 0,
                    maxWidth = maxTitleWidth,
                ))
            val barHeight = heightPx.roundToInt()

            layout(constraints.maxWidth, barHeight) {
                // Each slot is centred vertically, and integer division rounds an odd gap down.
                // placeRelative mirrors positions in right-to-left layouts.
                leftActionPlaceble.placeRelative(0, (barHeight - leftActionPlaceble.height) / 2)

                val titleX = when (titlePlacement) {
                    GenesisTopAppBarTitlePlacement.CenterParent -> {
                        (constraints.maxWidth - titlePlaceable.width) / 2
                    }
                    // The title is centred in the gap between the actions. With 360, 48, 96 and a
                    // 100 px title, x is (360 - 96 - 48 - 100) / 2 + 48 = 106.
                    GenesisTopAppBarTitlePlacement.CenterBetweenActions -> {
                        (constraints.maxWidth - rightActionItemsWidth - leftActionItemWidth - titlePlaceable.width) / 2 +
                            leftActionItemWidth
                    }
                    GenesisTopAppBarTitlePlacement.StartBetweenActions -> {
                        leftActionItemWidth
                    }
                    GenesisTopAppBarTitlePlacement.EndBetweenActions -> {
                        // The title's end edge meets the start edge of the right actions.
                        constraints.maxWidth - titlePlaceable.width - rightActionItemsWidth
                    }
                }
                titlePlaceable.placeRelative(titleX, (barHeight - titlePlaceable.height) / 2)

                // The right actions sit flush with the end edge of the bar.
                rightActionsPlaceable.placeRelative(
                    constraints.maxWidth - rightActionsPlaceable.width,
                    (barHeight - rightActionsPlaceable.height) / 2,
                )
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier
                    .layoutId("leftAction")
                    .padding(start = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        // The background comes after padding, so the circle covers the content and
                        // leaves the padding outside it.
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) { leftAction() }
            Box(
                modifier = Modifier
                    .alpha(alpha)
                    .layoutId("title")
                    .padding(horizontal = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) { title() }
            Box(
                modifier = Modifier
                    .layoutId("rightActions")
                    .padding(end = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                if (shouldShowBackground(transparency)) {
                    rightActions()
                } else {
                    rightActions()
                }
            }
        },
        measurePolicy = measurePolicy,
    )
}

@Composable
private fun SingleRowGenesisTopAppBar(
    title: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    isModal: Boolean = false,
    leftAction: @Composable () -> Unit = {},
    rightActions: @Composable RowScope.() -> Unit = {},
    behavior: GenesisTopAppBarScrollBehavior? = null,
    applyWindowInsets: Boolean = true
) {
    val topAppBarHeight = when {
        isModal -> GenesisTopAppBarDefaults.modalHeight
        else -> GenesisTopAppBarDefaults.height
    }

    // Keep the scroll state's offset limit in sync with the bar height.
    val heightOffsetLimit = with(LocalDensity.current) { -topAppBarHeight.toPx() }
    // SideEffect runs after each successful composition, so the state picks up a new limit when
    // isModal or density changes. With a null behavior, nothing is written.
    SideEffect {
        // Writing only on change avoids touching the state on every recomposition. The limit is
        // negative pixels, e.g. a 64.dp bar at density 2.0 gives -128f.
        if (behavior?.state?.heightOffsetLimit != heightOffsetLimit) {
            behavior?.state?.heightOffsetLimit = heightOffsetLimit
        }
    }

    // Compute the container color based on whether content is scrolled under the bar.
    val overlappedFractionValue = behavior?.state?.overlappedFraction ?: 0f

    // The overlap fraction is snapped to 0 or 1, so there are only two target colors. Any overlap
    // above 0.01 switches to the scrolled color, and the spring smooths the change.
    val containerColor by animateColorAsState(
        targetValue = colors.containerColor(if (overlappedFractionValue > 0.01f) 1f else 0f),
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
        label = "ContainerColorAnimation"
    )

    // Actions are wrapped in an End-aligned Row because the layout takes a plain composable, not a
    // RowScope lambda.
    val actionsRow = @Composable {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = rightActions,
        )
    }

    Surface(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisTopAppBar")
            .setTestTagId("GenesisTopAppBar")
            .thenIf(transparency.shouldShowGradient()) {
                background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Black.copy(alpha = 0.7f), Color.Black.copy(alpha = 0f))
                    )
                )
            }
            .topAppBarDraggableModifier(behavior),
        color = containerColor
    ) {
        // Shrink the bar by the scroll behavior's current height offset.
        val heightOffset = behavior?.state?.heightOffset ?: 0f
        // The offset is negative while collapsing, so adding it shrinks the bar, e.g. 128f + -40f
        // = 88f. Without a behavior, the full height is used.
        val appBarHeight = with(LocalDensity.current) { topAppBarHeight.toPx() } + heightOffset
        val windowInsets = GenesisTopAppBarDefaults.windowInsets

        GenesisTopAppBarLayout(
            appBarHeight,
            transparency,
            1f,
            title,
            placement,
            leftAction,
            actionsRow,
            Modifier
                .thenIf(applyWindowInsets) { windowInsetsPadding(windowInsets) }
                .clipToBounds(),
        )
    }
}

@Composable
private fun TitleComponent(
    title: String,
    colors: GenesisTopAppBarColors
) {
    // Heading semantics let screen readers treat the title as the screen's heading.
    GenesisText(
        text = title,
        modifier = Modifier
            .setTestTagId("GenesisTopAppBarTitle")
            .semantics { heading() }
            .padding(
                vertical = GenesisTheme.spacing.quarter,
                horizontal = GenesisTheme.spacing.half,
            ),
        style = GenesisTextStyle.BASE_EMPHASIZED,
        textStyle = TextStyle(color = colors.titleColor)
    )
}

/**
 * Top app bar with two rows.
 *
 * The top row is pinned and holds the [title], the [leftAction] and the [rightActions]. The bottom row
 * holds the [largeTitle] and collapses while the content scrolls.
 *
 * @param title title displayed in the pinned top row.
 * @param largeTitle title displayed in the collapsible bottom row.
 * @param colors colors of the bar; the container color follows the collapsed fraction.
 * @param titlePlacement horizontal placement of the [title] in the top row.
 * @param modifier optional [Modifier] for this top app bar.
 * @param transparency transparency of the bar. See [GenesisTopAppBarTransparency].
 * @param leftAction the optional action displayed at the start of the top row.
 * @param rightActions the optional actions displayed at the end of the top row.
 * @param scrollBehavior optional scroll behavior that drives the collapsing of the bottom row.
 * @param applyWindowInsets whether the top app bar window insets are applied as padding; the bottom row gets only the horizontal insets.
 */
@Composable
private fun TwoRowsGenesisTopAppBar(
    title: @Composable () -> Unit,
    largeTitle: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    titlePlacement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    leftAction: @Composable () -> Unit = {},
    rightActions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: GenesisTopAppBarScrollBehavior? = null,
    applyWindowInsets: Boolean = true,
) {
    // The collapse range is maxHeight minus height; if it were zero or negative, the offset limit
    // set below would not be negative and the bottom row would have no height to collapse through.
    require(
            /* value = */ GenesisTopAppBarDefaults.maxHeight > GenesisTopAppBarDefaults.height,
        ) {
            "A TwoRowsTopAppBar max height should be greater than its pinned height"
        }

        // Pixel heights of the pinned and the fully expanded bar.
        val pinnedHeightPx: Float
        val maxHeightPx: Float
        with(
            receiver = LocalDensity.current,
        ) {
            // Pixel values depend on the current density, so they are recomputed on each
            // composition rather than cached.
            pinnedHeightPx = GenesisTopAppBarDefaults.height.toPx()
            maxHeightPx = GenesisTopAppBarDefaults.maxHeight.toPx()
        }

        // The limit is negative: the bar can shrink by at most maxHeight minus height. For
        // example, a pinned height of 100px and a max of 250px give -150px. Writing only on change
        // avoids a state write after every composition.
        SideEffect(
            effect = {
                if (scrollBehavior?.state?.heightOffsetLimit != pinnedHeightPx - maxHeightPx) {
                    scrollBehavior?.state?.heightOffsetLimit = pinnedHeightPx - maxHeightPx
                }
            },
        )

        // Without a scroll behavior the bar stays fully expanded.
        val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 0f

        // Obtain the container color from the GenesisTopAppBarColors using the collapsed fraction.
        val appBarContainerColor by rememberUpdatedState(
            newValue = colors
                .containerColor(
                    collapsedFraction,
                ),
        )

        // Only the top row gets these actions; the bottom row passes empty slots.
        val actionsRow = @Composable {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = rightActions,
            )
        }

        // The small title fades in along the easing curve while the large title fades out
        // linearly. At a collapsed fraction of 0.25, the bottom title alpha is 0.75.
        val topTitleAlpha = GenesisTopAppBarDefaults.titleAlphaEasing.transform(collapsedFraction)
        val bottomTitleAlpha = 1f - collapsedFraction

        Surface(
            modifier = modifier
                    .debugWithGenesisCoreInspector(
                        "GenesisTopAppBar",
                    ).setTestTagId(
                        "GenesisTopAppBar",
                    )
                    .thenIf(
                        condition = transparency.shouldShowGradient(),
                        modifier = {
                            drawWithContent {
                                // Content is drawn first so the gradient rectangle lands on top of
                                // it.
                                drawContent()
                                drawRect(
                                    brush = gradientFadeInSurface(),
                                    blendMode = BlendMode.SrcOver,
                                )
                            }
                        },
                    ).topAppBarDraggableModifier(scrollBehavior),
            color = appBarContainerColor,
        ) {
            val windowInsets = GenesisTopAppBarDefaults.windowInsets
            Column {
                // Each row clips to its bounds, so a row shrunk by scrolling does not draw past
                // its current height. The bottom row's height is heightOffset plus (max - pinned).
                // With the example above, it shrinks from 150px at offset 0 to 0px at offset
                // -150px.
                GenesisTopAppBarLayout(
                    heightPx = pinnedHeightPx,
                    transparency = transparency,
                    alpha = topTitleAlpha,
                    title = title,
                    titlePlacement = titlePlacement,
                    leftAction = leftAction,
                    rightActions = actionsRow,
                    modifier = Modifier
                        .thenIf(
                            condition = applyWindowInsets,
                            modifier = {
                                windowInsetsPadding(windowInsets)
                            },
                        )
                        .clipToBounds(),
                )

                // The bottom row's height follows the scroll offset of the bar.
                GenesisTopAppBarLayout(
                    heightPx = ((scrollBehavior?.state?.heightOffset ?: 0f) + (maxHeightPx - pinnedHeightPx)),
                    transparency = transparency,
                    alpha = bottomTitleAlpha,
                    title = largeTitle,
                    modifier = Modifier
                        .thenIf(
                            condition = applyWindowInsets,
                            modifier = {
                                windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                            },
                        )
                        .clipToBounds(),
                    titlePlacement = GenesisTopAppBarTitlePlacement.StartBetweenActions,
                    leftAction = {},
                    rightActions = {},
                )
            }
        }
}

/**
 * This returns a slot lambda instead of emitting UI. Hidden yields an empty lambda, so the slot
 * draws nothing.
 */
@Composable
private fun leftActionComponent(
    type: GenesisTopAppBarLeftActionType,
    onLeftActionClicked: () -> Unit,
    colors: GenesisTopAppBarColors
): @Composable () -> Unit {
    return when (type) {
        GenesisTopAppBarLeftActionType.Default -> {
            {
                GenesisToolbarButton(
                    text = "Default Navigation Icon",
                    modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    colors = GenesisButtonDefaults.colors(
                        tertiary = GenesisButtonDefaults.tertiaryColors(contentColor = colors.leftActionColor),
                    ),
                    leadingIcon = GenesisTheme.icons.`interface`.chevronLeft,
                    iconOnly = true,
                    onClick = { onLeftActionClicked() }
                )
            }
        }

        // Unlike Default, this passes no icon and shows the text label.
        GenesisTopAppBarLeftActionType.Cancel -> {
            {
                // Both left actions share the same test tag, so tests cannot tell Default from
                // Cancel by tag alone.
                GenesisToolbarButton(
                    text = "Cancel",
                    modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    colors = GenesisButtonDefaults.colors(
                        tertiary = GenesisButtonDefaults.tertiaryColors(contentColor = colors.leftActionColor),
                    ),
                    onClick = { onLeftActionClicked() }
                )
            }
        }

        GenesisTopAppBarLeftActionType.Hidden -> {
            {}
        }
    }
}

/**
 * Draggable for large top app bar for scaling / collapsing component
 */
@Suppress("ModifierComposed")
private fun Modifier.topAppBarDraggableModifier(
    scrollBehavior: GenesisTopAppBarScrollBehavior?
) = composed {
    // composed is needed because rememberDraggableState must be called inside composition. A null
    // or pinned scroll behavior attaches no drag handling, so the bar ignores drags.
    then(
        if (scrollBehavior != null && !scrollBehavior.isPinned) {
            // Each vertical drag delta is added straight to heightOffset, so dragging moves the
            // bar height by the same pixels. On release, the fling velocity goes to
            // topAppBarDragStopped.
            Modifier.draggable(
                state = rememberDraggableState { delta ->
                    scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity -> settleAfterDrag(scrollBehavior, velocity) }
            )
        } else {
            Modifier
        }
    )
}

/**
 * A configurable GenesisTopAppBar designed to simplify the creation of customized
 * top app bars. This component streamlines usage by minimizing the need for extensive customization
 * code, enabling developers to configure the app bar effectively and efficiently.
 */
@Composable
fun GenesisTopAppBar(
    title: String,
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
    val titleContent = @Composable { TitleComponent(title = title, colors = enhancedColors) }
    // The large title is only shown when the bar is scrollable
    val largeTitle: (@Composable () -> Unit)? = if (scrollable) {
        // Shows the same text and colors as the regular title, in its large style.
        @Composable { LargeTitleComponent(title = title, colors = enhancedColors) }
    } else {
        null
    }

    // A left action is built only when a click handler is given. Without one, leftActionType is
    // ignored and no left action is shown.
    val leftAction = onLeftActionClick?.let { leftActionComponent(type = leftActionType, onLeftActionClicked = it, colors = enhancedColors) }

    // A missing left action is passed as an empty composable, so the base bar always receives a
    // slot.
    BaseGenesisTopAppBar(
        title = titleContent,
        colors = enhancedColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        largeTitle = largeTitle,
        navigationIcon = leftAction ?: {},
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
        title = titleContent,
        colors = enhancedColors,
        scrollBehavior = scrollBehavior,
        placement = placement,
        modifier = modifier,
        transparency = transparency,
        largeTitle = largeTitle,
        navigationIcon = leftAction ?: {},
        actions = actions,
    )
}

/**
 * Picks the bar's layout: a large title gives the two-row bar, otherwise one row. A prefix is
 * shown before the title.
 */
@Composable
private fun BaseGenesisTopAppBar(
    title: @Composable () -> Unit,
    colors: GenesisTopAppBarColors,
    scrollBehavior: GenesisTopAppBarScrollBehavior?,
    placement: GenesisTopAppBarTitlePlacement,
    modifier: Modifier = Modifier,
    transparency: GenesisTopAppBarTransparency = GenesisTopAppBarTransparency.None,
    isModal: Boolean = false,
    prefix: (@Composable () -> Unit)? = null,
    largeTitle: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
) {
    val titleSlot: @Composable () -> Unit = if (prefix == null) {
        title
    } else {
        @Composable { Row(verticalAlignment = Alignment.CenterVertically) { prefix(); title() } }
    }
    if (largeTitle != null) {
        TwoRowsGenesisTopAppBar(
            title = titleSlot,
            largeTitle = largeTitle,
            colors = colors,
            titlePlacement = placement,
            modifier = modifier,
            transparency = transparency,
            leftAction = navigationIcon ?: {},
            rightActions = actions ?: {},
            scrollBehavior = scrollBehavior,
        )
    } else {
        SingleRowGenesisTopAppBar(
            title = titleSlot,
            colors = colors,
            placement = placement,
            modifier = modifier,
            transparency = transparency,
            isModal = isModal,
            leftAction = navigationIcon ?: {},
            rightActions = actions ?: {},
            behavior = scrollBehavior,
        )
    }
}

@Composable
private fun LargeTitleComponent(
    title: String,
    colors: GenesisTopAppBarColors
) {
    // Only the color of the bar's own colors is layered over the MEDIUM heading style. The test
    // tag is applied before the padding, so the tagged area includes the padding.
    GenesisHeadingText(
        text = title,
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = Modifier
            .setTestTagId("GenesisTopAppBarTitle")
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
        textStyle = TextStyle(
            color = colors.titleColor
        )
    )
}

/** The dark fade drawn over a gradient bar's content, from the top edge down. */
private fun gradientFadeInSurface(): Brush =
    Brush.verticalGradient(colors = listOf(Color.Black.copy(alpha = 0.7f), Color.Black.copy(alpha = 0f)))
