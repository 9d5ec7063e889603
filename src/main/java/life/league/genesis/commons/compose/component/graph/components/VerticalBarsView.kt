/*
 * Lays out a row of labeled bar groups with one equal-width column per VerticalBars entry. Each
 * column holds a box of height barMaxHeight, where GraphBarLayout arranges VerticalBar children
 * sized from the entry's percentages, with the entry's label below it. The same offsetY shifts
 * both the bar box and the label, so they move together.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.graph.layout.GraphBarLayout
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun VerticalBarsView(
    verticalBarsList: List<VerticalBars>,
    barMaxHeight: Dp,
    offsetY: Dp,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        verticalAlignment = Alignment.Top
    ) {
        verticalBarsList.forEachIndexed { index, verticalBars ->

            val defaultBarColor = if (index == 0) {
                GenesisTheme.colors.decorative.brandPrimaryBright
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDark
            }
            // weight(1f) splits the row width evenly among the groups after the half-spacing gaps
            // between them.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed barMaxHeight keeps every label at the same level whatever the bar
                // heights are; offset moves drawing without changing the measured size.
                Box(
                    modifier = Modifier
                        .height(barMaxHeight)
                        .offset(y = offsetY),
                    contentAlignment = Alignment.TopStart,
                ) {

                    GraphBarLayout(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        paddingBottom = 0f,
                        xStart = 0f,
                    ) {
                        verticalBars.barPercentageValues.forEach { percentage ->
                            VerticalBar(
                                height = (percentage.toFloat() / 100 * barMaxHeight.value).dp,
                                color = verticalBars.barColor ?: defaultBarColor
                            )
                        }
                    }
                }
                ThreeQuartersVerticalSpacer()
                // This label gets the same offsetY as the box so it stays aligned with the shifted
                // bars.
                GenesisText(
                    modifier = Modifier
                        .offset(y = offsetY),
                    text = verticalBars.label,
                    style = GenesisTextStyle.X_SMALL
                )
            }
        }
    }
}
