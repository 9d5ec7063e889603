/*
 * Compose previews that show GenesisTabRow in several set-ups. In each of the first three
 * previews, one index is held in rememberSaveable state. Both tab rows read it as
 * selectedTabIndex, and each GenesisTab compares it with its own position to decide whether it is
 * selected. A tab's onClick writes the index, which recomposes the whole Column, so both rows and
 * the screen drawn below them change together. The last three previews draw plain colored boxes
 * with no tab state.
 */
package life.league.genesis.core.component.tabs.previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Puts a row built from sampleTabs with the default distribution above a DistributeEvenly row of
 * three fixed tabs. Their labels are far wider than an even share of the screen, so text handling
 * under even distribution can be checked.
 */
@Preview
@Composable
private fun previewTabRow1() {
    val tabs = sampleTabs()
    // rememberSaveable keeps the Int index across recreation such as rotation, and the start value
    // 0 selects the first tab on first draw. Both rows read and write this one state, so tapping
    // position 2 in either row also selects position 2 in the other.
    val selectedState = rememberSaveable { mutableStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    GenesisTab(
                        selected = selectedState.value == index,
                        text = tab.label,
                        icon = tab.icon,
                        onClick = {
                            selectedState.value = index
                        }
                    )
                }
            },
        )

        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            distribution = GenesisTabDistribution.DistributeEvenly,
            tabs = {
                val index = "Distribute Evenly Very Long Label 0000000000000000000000000000000000000000"
                GenesisTab(
                    selected = selectedState.value == 0,
                    text = index,
                    onClick = {
                        selectedState.value = 0
                    }
                )

                val secondIndex = "Distribute Evenly Very Long Label 1111111111111111111111111111111111111111"
                GenesisTab(
                    selected = selectedState.value == 1,
                    text = secondIndex,
                    onClick = {
                        selectedState.value = 1
                    }
                )

                val thirdIndex = "Distribute Evenly Very Long Label 2222222222222222222222222222222222222222"
                GenesisTab(
                    selected = selectedState.value == 2,
                    text = thirdIndex,
                    onClick = {
                        selectedState.value = 2
                    }
                )
            },
        )

        // Reading selectedState here makes this line recompose on every tab click. For example,
        // tapping the second tab sets the value to 1, and tabs[1].screen() is drawn.
        tabs[selectedState.value].screen()
    }
}

/**
 * Two WrapContent rows share one selection and differ only in the fixed width given to each tab,
 * 220 dp above and 100 dp below. This lets the same labels and icons be compared at a wide and a
 * narrow tab size.
 */
@Preview
@Composable
private fun previewTabRow2() {
    val tabs = sampleTabs()
    val selectedState = rememberSaveable { mutableStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            distribution = GenesisTabDistribution.WrapContent,
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    GenesisTab(
                        selected = selectedState.value == index,
                        modifier = Modifier.width(220.dp),
                        text = tab.label,
                        icon = tab.icon,
                        onClick = {
                            selectedState.value = index
                        }
                    )
                }
            },
        )

        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            distribution = GenesisTabDistribution.WrapContent,
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    GenesisTab(
                        selected = selectedState.value == index,
                        modifier = Modifier.width(100.dp),
                        text = tab.label,
                        icon = tab.icon,
                        onClick = {
                            selectedState.value = index
                        }
                    )
                }
            },
        )

        tabs[selectedState.value].screen()
    }
}

/**
 * Here tabs take a trailing content lambda instead of text and icon, so GenesisTab draws whatever
 * composable it is given. The first row colors that content itself, and the second row relies on
 * the row's colors.
 */
@Preview
@Composable
private fun previewTabRow3() {
    val tabs = sampleTabs()
    val selectedState = rememberSaveable { mutableStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    val selected = selectedState.value == index
                    GenesisTab(
                        selected = selected,
                        onClick = { selectedState.value = index }
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            GenesisHeadingText(
                                text = "Custom Tab $index",
                                style = GenesisHeadingTextStyle.MEDIUM,
                                textStyle = TextStyle(color = if (selected) Color.Red else Color.DarkGray)
                            )
                            // HalfHorizontalSpacer is placed between the heading and the icon
                            // inside the centered Column.
                            HalfHorizontalSpacer()
                            GenesisIcon(
                                icon = GenesisTheme.icons.`interface`.star,
                                contentDescription = null,
                                tint = if (selected) Color.Red else Color.DarkGray
                            )
                        }
                    }
                }
            },
        )

        // This row leaves the heading and icon unstyled and passes GenesisTabDefaults.colors with
        // a yellow background and light gray content color. Any coloring of the custom content
        // therefore comes only from what GenesisTabRow does with these colors.
        GenesisTabRow(
            selectedTabIndex = selectedState.value,
            modifier = Modifier.fillMaxWidth(),
            colors = GenesisTabDefaults.colors(
                backgroundColor = Color.Yellow,
                contentColor = Color.LightGray
            ),
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    val selected = selectedState.value == index
                    GenesisTab(
                        selected = selected,
                        onClick = { selectedState.value = index }
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            GenesisHeadingText(
                                text = "Custom Tab $index",
                                style = GenesisHeadingTextStyle.MEDIUM
                            )
                            HalfHorizontalSpacer()
                            GenesisIcon(
                                icon = GenesisTheme.icons.`interface`.star,
                                contentDescription = null
                            )
                        }
                    }
                }
            },
        )

        tabs[selectedState.value].screen()
    }
}

/**
 * Draws a full-width red box 150 dp tall, with no state and no tab row.
 */
@Preview
@Composable
private fun previewTabRow4() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color.Red)
    )
}

/**
 * Same as the red box preview, but filled green.
 */
@Preview
@Composable
private fun previewTabRow5() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color.Green)
    )
}

/**
 * Same as the red box preview, but filled magenta.
 */
@Preview
@Composable
private fun previewTabRow6() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color.Magenta)
    )
}
