/*
 * Builds an interactive preview in which the top app bar's scroll behavior can be switched at
 * runtime. One shared MutableState holds the active behavior. The bar's three click handlers each
 * write one of the three supplied behaviors into it. The bar and the list both read that state
 * back, so one recomposition rewires them together. The list's nested scroll connection sends its
 * scroll deltas to the current behavior, which decides whether the bar collapses or stays pinned.
 */
package life.league.genesis.core.component.bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource

import life.league.genesis.core.R
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Adds fifty headings labelled "Item 0" to "Item 49" from the repeat index, giving enough rows for
 * the list to scroll the bar.
 */
fun populateItems(scope: LazyListScope) {
    repeat(50) {
        scope.item {
            GenesisHeadingText(
                modifier = Modifier.fillMaxWidth(),
                text = "Item $it",
                style = GenesisHeadingTextStyle.LARGE,
            )
        }
    }
}

/**
 * The state's current value drives both the bar and the list, and clicks only replace it with one
 * of the other three parameters.
 */
@Composable
fun PreviewGenesisTopAppBarInteractiveContent(
    scrollBehavior: MutableState<GenesisTopAppBarScrollBehavior>,
    scrollBehaviorPinned: GenesisTopAppBarScrollBehavior,
    scrollBehaviorAlwaysScroll: GenesisTopAppBarScrollBehavior,
    scrollBehaviorExitUntilCollapsed: GenesisTopAppBarScrollBehavior,
) {
    // Box stacks its children, so the image is drawn behind the column, and the transparent bar
    // shows the picture through it.
    Box(
        modifier = Modifier
            .background(
                color = Color.LightGray,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes the image to the Box without taking part in the Box's measurement,
        // so the column alone sets the size.
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(id = R.drawable.preview_img_placeholder),
            contentDescription = null,
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The left action pins the bar, the first button selects always-scroll and the second
            // selects exit-until-collapsed.
            GenesisTopAppBar(
                title = "Title",
                placement = GenesisTopAppBarTitlePlacement.CenterBetweenActions,
                transparency = GenesisTopAppBarTransparency.TransparentWithGradient,
                leftActionType = GenesisTopAppBarLeftActionType.Default,
                actions = {
                    GenesisToolbarButton(
                        text = "Button",
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = { scrollBehavior.value = scrollBehaviorAlwaysScroll },
                    )
                    GenesisToolbarButton(
                        text = "Navigation Icon",
                        style = GenesisButtonStyle.PRIMARY,
                        leadingIcon = GenesisTheme.icons.`interface`.close,
                        onClick = { scrollBehavior.value = scrollBehaviorExitUntilCollapsed },
                    )
                },
                onLeftActionClick = { scrollBehavior.value = scrollBehaviorPinned },
                scrollBehavior = scrollBehavior.value,
            )
            // The list must use the same behavior value as the bar, or its scrolling would drive a
            // state the bar never reads.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .nestedScroll(scrollBehavior.value.nestedScrollConnection),
                content = { populateItems(this) },
            )
        }
    }
}
