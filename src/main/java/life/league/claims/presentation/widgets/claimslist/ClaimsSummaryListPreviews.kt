/*
 * Compose previews that render ClaimsSummaryList inside GenesisTheme, once for each theme that
 * ThemePreviewProvider supplies. They cover an empty list, a failed load, a single claim and four
 * claims. The claim previews share the claimSummary sample, and all previews are left out of
 * generated coverage reports.
 */
package life.league.claims.presentation.widgets.claimslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Arguments are positional, so their order must match ClaimUiModel's constructor; the status is
 * APPROVED.
 */
internal val claimSummary = ClaimUiModel(
    "123",
    "Jan 5, 2023",
    "12345",
    "$142.64",
    "",
    "Mr. Anderson",
    "My Massage Therapist",
    "dependenet",
    "Jan 3, 2023",
    "My Link",
    ClaimStatus.APPROVED,
    "$200.00",
    "Massage Therapist"
)

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsSummaryListEmptyPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        // An empty list shows how the widget renders when there are no claims.
        ClaimsSummaryList(listOf())
    }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsSummaryListFailedPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        // Only loadState is passed, so the other parameters keep ClaimsSummaryList's defaults.
        ClaimsSummaryList(loadState = LoadState.Failed(ErrorMessage()))
    }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsSummaryListLessThanTwoPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        ClaimsSummaryList(
            listOf<ClaimUiModel>(
                claimSummary
            ),
        )
    }

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimsSummaryListMoreThanTwoPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        // The same claimSummary instance is repeated four times, so every row shows identical
        // data.
        ClaimsSummaryList(
            listOf(
                claimSummary,
                claimSummary,
                claimSummary,
                claimSummary
            )
        )
    }
