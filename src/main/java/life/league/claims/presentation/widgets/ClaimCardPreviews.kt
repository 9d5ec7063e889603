/*
 * Renders ClaimCard in design-time previews: one preview for each of six claim statuses, plus one
 * with the vertical strip hidden. Each preview wraps the card in GenesisTheme, using a theme that
 * ThemePreviewProvider supplies through the preview parameter. All previews start from one shared
 * ClaimUiModel and pass a no-op onTap, so only the status and the strip flag differ between them.
 */
package life.league.claims.presentation.widgets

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
 * The arguments are positional and follow ClaimUiModel's constructor order. Two of them are empty
 * strings, so every preview renders with those fields blank.
 */
private val claimSummary = ClaimUiModel(
    "e8c6c10",
    "Jan 1, 2023",
    "12345",
    "\$1000.00",
    "",
    "Jordan Sample",
    "My Massage Therapist",
    "dependent",
    "Dec 27, 2022",
    "",
    ClaimStatus.PENDING,
    "\$2000.00",
    "Massage Therapist",
)

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardPendingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // The fixture is already PENDING, so this copy changes nothing. It keeps the status written
    // out, the same way as the other previews.
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.PENDING),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardPartiallyPaidPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.PARTIALLY_PAID),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardNotCoveredPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.NOT_COVERED),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardApprovedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.APPROVED),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardAdjustedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.ADJUSTED),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardUnknownPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.UNKNOWN),
        onTap = { },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardNoVerticalStripPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // This is the only preview that passes showVerticalStrip; the others use ClaimCard's default
    // for it.
    ClaimCard(
        claim = claimSummary.copy(status = ClaimStatus.PENDING),
        onTap = { },
        showVerticalStrip = false,
    )
}
