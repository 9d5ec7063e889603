package life.league.genesis.core.component.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.shouldShowGradient
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector

@Composable
private fun TitleComponent(
    title: String,
    colors: GenesisTopAppBarColors,
) {
    Text(
        modifier = Modifier.semantics { heading() },
        text = title,
        maxLines = Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        color = colors.titleColor,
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
            modifier = topAppBarDraggableModifier(
                modifier = modifier
                    .debugWithGenesisCoreInspector(
                        "GenesisTopAppBar",
                    ).setTestTagId(
                        "GenesisTopAppBar",
                    )
                    .thenIf(
                        bool = transparency.shouldShowGradient(),
                        trueLambda = {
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
                    ),
                scrollBehavior = scrollBehavior,
            ),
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
                    titleAlpha = topTitleAlpha,
                    title = title,
                    titlePlacement = titlePlacement,
                    navigationIcon = leftAction,
                    actionsRow = actionsRow,
                    modifier = Modifier
                        .thenIf(
                            bool = applyWindowInsets,
                            trueLambda = {
                                windowInsetsPadding(windowInsets)
                            },
                        )
                        .clipToBounds(),
                )

                // The bottom row's height follows the scroll offset of the bar.
                GenesisTopAppBarLayout(
                    heightPx = ((scrollBehavior?.state?.heightOffset ?: 0f) + (maxHeightPx - pinnedHeightPx)),
                    transparency = transparency,
                    titleAlpha = bottomTitleAlpha,
                    title = largeTitle,
                    modifier = Modifier
                        .thenIf(
                            bool = applyWindowInsets,
                            trueLambda = {
                                windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                            },
                        )
                        .clipToBounds(),
                    titlePlacement = GenesisTopAppBarTitlePlacement.StartBetweenActions,
                    navigationIcon = {},
                    actionsRow = {},
                )
            }
        }
}
