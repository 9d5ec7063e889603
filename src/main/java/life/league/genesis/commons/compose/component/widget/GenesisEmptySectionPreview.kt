/*
 * Previews four GenesisEmptySectionView variants stacked in a top-aligned, start-aligned column:
 * with and without a header, then the same two with a CTA button. Each view fills the width and is
 * separated from the next by OneVerticalSpacer. The CTA variants get no-op click handlers, so the
 * button renders without acting.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.OneVerticalSpacer

@Composable
private fun GenesisEmptySectionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this variant passes showIcon = true (the tooltip icon).
        GenesisEmptySectionView(
            modifier = Modifier.fillMaxWidth(),
            header = "EmptySectionView",
            title = "View With Header",
            description = "Some description text here...",
            showIcon = true
        )
        OneVerticalSpacer()
        // Leaving header out shows the layout when that optional argument keeps its default.
        GenesisEmptySectionView(
            modifier = Modifier.fillMaxWidth(),
            title = "View Without Header",
            description = "Some description text here..."
        )
        OneVerticalSpacer()
        // ctaText and ctaAction are passed together in both CTA variants.
        GenesisEmptySectionView(
            modifier = Modifier.fillMaxWidth(),
            header = "EmptySectionView",
            title = "View With Header and CTA Button",
            description = "Some description text here...",
            ctaText = "View Programs",
            ctaAction = ::doNothingWithHeader
        )
        OneVerticalSpacer()
        // This variant takes its own no-op function reference, distinct from the one used above.
        GenesisEmptySectionView(
            modifier = Modifier.fillMaxWidth(),
            title = "View Without Header and CTA Button",
            description = "Some description text here...",
            ctaText = "View Programs",
            ctaAction = ::doNothingWithoutHeader
        )
    }
}

/**
 * Empty handlers passed as ::doNothingWithHeader and ::doNothingWithoutHeader to the two CTA
 * variants.
 */
private fun doNothingWithHeader() {
    // do nothing
}

private fun doNothingWithoutHeader() {
    // do nothing
}
