/*
 * Renders one bar's optional top label as an uppercase tag below a fixed 120 dp gap. It writes the
 * column's measured height in pixels, gap included, into labelHeight, where the caller can read it
 * to place other chart parts.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.datetime.textReversedColor
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme
import java.util.Locale

@Composable
fun BarTopLabel(
    bars: List<Bar>,
    index: Int,
    labelHeight: MutableState<Float>
) {
    // Throws if index is outside bars.
    val bar = bars[index]
    // A null topLabel renders nothing and leaves labelHeight at its previous value. The column's
    // semantics are cleared, so accessibility services skip the label.
    bar.topLabel?.let { topLabel ->
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    labelHeight.value = coordinates.size.height.toFloat()
                }
                .clearAndSetSemantics {},
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer is part of the measured column, so labelHeight is at least 120 dp
            // converted to pixels once a label is shown.
            Spacer(modifier = Modifier.height(120.dp))
            // Uppercasing with the root locale keeps the text independent of the device language,
            // so the Turkish dotted i rule does not apply.
            Text(
                text = topLabel.uppercase(Locale.ROOT),
                modifier = Modifier
                    .background(
                        color = GenesisTheme.colors.decorative.brandPrimaryDark,
                        shape = GenesisTheme.shapes.small
                    )
                    .padding(horizontal = GenesisTheme.spacing.quarter),
                color = GenesisTheme.textReversedColor(),
                style = GenesisTheme.typography.overline
            )
        }
    }
}
