/*
 * Previews a single FocusAreaCard with its check mark shown, inset by the theme's one-and-a-half
 * spacing. The card receives an unmodified Modifier and an empty click handler, so tapping it in
 * the preview does nothing.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun FocusAreaCardPreview1() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FocusAreaCard(
            modifier = Modifier,
            focusAreaPreLabel = "Top focus area",
            focusAreaTitle = "Managing Anxiety",
            focusAreaLearnMore = "Learn More",
            showCheckMark = true,
            onClick = {})
    }
}
