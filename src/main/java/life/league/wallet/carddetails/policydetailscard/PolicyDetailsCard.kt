/*
 * Draws a policy's title as a medium heading above its description as a paragraph, stacked and
 * left-aligned in a full-width column with themed spacing.
 */
package life.league.wallet.carddetails.policydetailscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.model.GenericCard

@Composable
fun PolicyDetailsCard(
    policyInformationDetails: GenericCard.PolicyInformationDetails,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding of spacing.one applies to both texts, and the spacedBy half gap adds
    // to each text's own vertical padding rather than replacing it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        // A top padding of spacing.two separates the heading from whatever sits above the card.
        GenesisHeadingText(
            text = policyInformationDetails.title,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.padding(
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.one
            )
        )
        // This text has bottom padding only, so the gap between heading and description is the
        // heading's bottom padding plus the column's half spacing.
        GenesisParagraphText(
            text = policyInformationDetails.description,
            modifier = Modifier.padding(
                bottom = GenesisTheme.spacing.one,
            ),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PolicyDetailsCardPreview() {
    GenesisTheme {

    }
}
