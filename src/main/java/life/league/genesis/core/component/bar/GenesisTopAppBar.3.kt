package life.league.genesis.core.component.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.shouldShowGradient
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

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
