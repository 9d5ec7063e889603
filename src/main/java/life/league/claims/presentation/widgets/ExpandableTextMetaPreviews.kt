/*
 * Design-time previews of ExpandableText holding a claim and cost summary: a header, then a
 * MetaTextRenderer list of five label and value pairs. The two previews share their content and
 * differ only in initiallyExpanded. The @PreviewParameter theme makes each one render once for
 * every GDSTheme that ThemePreviewProvider supplies.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Kept out of generated coverage reports, since it only renders sample data for the IDE.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ExpandableTextIsVisiblePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Differs from ExpandableTextPreview only in passing initiallyExpanded = true.
        ExpandableText(
            collapsedTitleText = "Claims",
            expandedTitleText = "Hide",
            initiallyExpanded = true
        ) {
            HeaderText(text = "Claim and cost summary", style = GenesisTheme.typography.bodyThree)

            // Every value is a ready-made string, such as "$50,000" or "Apr 19, 2024", so nothing
            // here formats dates or amounts.
            MetaTextRenderer(
                listOf(
                    MetaData("Latest claim update", "Apr 19, 2024"),
                    MetaData("Open claims", "15"),
                    MetaData("Unpaid claims", "10"),
                    MetaData("Last paid date", "Apr 19, 2024"),
                    MetaData("YTD paid", "$50,000"),
                )
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ExpandableTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Leaves initiallyExpanded at ExpandableText's default.
        ExpandableText(collapsedTitleText = "Claims", expandedTitleText = "Hide") {
            HeaderText(text = "Claim and cost summary", style = GenesisTheme.typography.bodyThree)

            MetaTextRenderer(
                listOf(
                    MetaData("Latest claim update", "Apr 19, 2024"),
                    MetaData("Open claims", "15"),
                    MetaData("Unpaid claims", "10"),
                    MetaData("Last paid date", "Apr 19, 2024"),
                    MetaData("YTD paid", "$50,000"),
                )
            )
        }
    }
}
