/*
 * Shows one GenesisMeasurement as a single row, with its value in extra-large heading text
 * followed by its unit in subtle paragraph text.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier is applied only to the Row, and each child text builds its own fresh
 * modifier.
 */
@Composable
fun GenesisToolTipMeasurementView(
    measurement: GenesisMeasurement,
    modifier: Modifier = Modifier
) {
    // Children are spaced a quarter spacing apart. Top alignment applies only to children without
    // their own alignment, and both children here override it with alignByBaseline.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)
    ) {
        // With alignByBaseline on both texts, their first baselines line up, so the large value
        // and the small unit read as one line, for example 2000 beside Steps.
        GenesisHeadingText(
            text = measurement.value,
            style = GenesisHeadingTextStyle.XX_LARGE,
            modifier = Modifier.alignByBaseline()
        )

        GenesisParagraphText(
            text = measurement.unit,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier.alignByBaseline()
        )
    }
}
