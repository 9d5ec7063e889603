/*
 * Renders a row of pill-shaped tabs above caller-supplied content for the selected tab.
 * PillTabView holds no selection state of its own: it passes selectedTabIndex to the TabRow, to
 * PillTabs and to tabSelection, and reports taps through onPageChange, so the caller must update
 * the index to move the selection. PillTabs gives each tab its own animated background colour,
 * which springs to selectedTabColor when selected and back to transparent otherwise. Each tab also
 * draws a focus ring fed by its own interaction source. The stock indicator and divider are
 * suppressed, so the animated pill background is the only selection marker.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import colors.actionPrimaryColor
import colors.textReversedColor
import life.league.claims.presentation.widgets.inputBackgroundColor
import life.league.genesis.commons.compose.modifier.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import modifiers.pillModifier
import palette.inactiveContentColor

/**
 * selectedTabIndex must be a valid index into tabs, because RemoveTabIndicator reads tabPositions
 * at that index and would throw otherwise.
 */
@Composable
fun PillTabView(
    selectedTabIndex: Int,
    tabs: List<String>,
    tabSelection: @Composable (Int) -> Unit,
    onPageChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    testTags: List<String> = listOf(),
    selectedTabColor: Color = GenesisTheme.actionPrimaryColor(),
    selectedContentColor: Color = GenesisTheme.textReversedColor(),
    unselectedContentColor: Color = GenesisTheme.inactiveContentColor(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The shadow and the clip use the same 50 percent rounded shape, so the row's outline and
        // its shadow are both a full pill.
        TabRow(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.two,
                    vertical = GenesisTheme.spacing.threeQuarters
                )
                .shadow(
                    elevation = GenesisTheme.spacing.half,
                    shape = RoundedCornerShape(PILL_RADIUS_PERCENTAGE),
                    ambientColor = GenesisTheme.inputBackgroundColor(),
                )
                .clip(RoundedCornerShape(PILL_RADIUS_PERCENTAGE)),
            selectedTabIndex = selectedTabIndex,
            backgroundColor = GenesisTheme.inputBackgroundColor(),
            indicator = { tabPositions -> RemoveTabIndicator(tabPositions, selectedTabIndex) },
            divider = { },
            tabs = {
                PillTabs(
                    tabs = tabs,
                    selectedTabIndex = selectedTabIndex,
                    selectedTabColor = selectedTabColor,
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor,
                    testTags = testTags,
                    onPageChange = onPageChange,
                )
            },
        )
        // The page content is placed below the tab row and receives the same index, so it always
        // shows the page the caller currently has selected.
        tabSelection(selectedTabIndex)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "PillTabView", group = "Pages")
@Composable
fun PillTabViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {}
}

@Composable
private fun PillTabs(
    tabs: List<String>,
    selectedTabIndex: Int,
    selectedTabColor: Color,
    testTags: List<String>,
    onPageChange: (Int) -> Unit,
    selectedContentColor: Color,
    unselectedContentColor: Color,
) {
    tabs.forEachIndexed { index, title ->
        val isSelected = selectedTabIndex == index
        // The remember calls run once per loop position, so each tab keeps its own Animatable
        // across recompositions. Because it starts transparent, the initially selected tab fades
        // in on first composition.
        val atomicColorState = remember { Animatable(Color.Transparent) }
        val focusInteractionSource = remember { MutableInteractionSource() }
        // The Tab emits its focus interactions into this source (it is passed as interactionSource
        // below), and that drives the outer focus border.
        val isFocused by focusInteractionSource.collectIsFocusedAsState()

        // The effect restarts whenever isSelected flips. The new launch cancels any running
        // animation and springs from the current colour, so quick taps blend instead of jumping.
        LaunchedEffect(isSelected) {
            atomicColorState.animateTo(
                targetValue = if (isSelected) selectedTabColor else Color.Transparent,
                animationSpec = spring(
                    stiffness = Spring.StiffnessHigh
                )
            )
        }

        // Tags are matched to tabs by position. For example, with three tabs and two tags, the
        // third tab gets an empty tag.
        val testTagId = testTags.getOrNull(index) ?: ""

        // The background comes after the clip, so the animated colour fills only the rounded pill
        // and not the tab's rectangular bounds.
        Tab(
            selected = isSelected,
            modifier = GenesisTheme
                .pillModifier(Modifier.setTestTagId(testTagId))
                .heightIn(min = GenesisTheme.spacing.two)
                .drawOuterBorder(
                    isFocused,
                    GenesisTheme.colors.interactive.focusOuter,
                    GenesisTheme.border.width.outerFocus,
                    GenesisTheme.border.radius.pillSize,
                    GenesisTheme.border.width.outerFocus,
                )
                .clip(RoundedCornerShape(PILL_RADIUS_PERCENTAGE))
                .background(atomicColorState.value),
            text = {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = GenesisTheme.typography.subtitleTwo,
                )
            },
            onClick = {
                onPageChange(index)
            },
            selectedContentColor = selectedContentColor,
            unselectedContentColor = unselectedContentColor,
            interactionSource = focusInteractionSource,
        )
    }
}

// Zero-sized indicator so the default tab indicator is not shown
@Composable
private fun RemoveTabIndicator(tabPositions: List<TabPosition>, selectedTabIndex: Int) {
    // Zero width and height keep the required indicator slot filled but invisible, while still
    // offsetting to the selected tab's position.
    TabRowDefaults.Indicator(
        modifier = Modifier
            .tabIndicatorOffset(tabPositions[selectedTabIndex])
            .width(GenesisTheme.spacing.none)
            .height(GenesisTheme.spacing.none),
    )
}

/**
 * RoundedCornerShape with an Int takes a percentage of the shorter side, so 50 makes both ends
 * fully semicircular.
 */
private const val PILL_RADIUS_PERCENTAGE = 50
