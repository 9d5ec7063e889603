/*
 * Shows a bordered error-status banner with a caller-supplied title and a small-text description
 * in its body slot, plus a themed preview. The description is inset by two spacing units at the
 * start and a quarter unit at the top.
 */
package life.league.claims.presentation.widgets.paginatedlist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier goes only to the outer banner. The inner text starts from a fresh
 * Modifier, so caller padding or sizing never reaches the description.
 */
@Composable
fun PaginatedListErrorBanner(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    GenesisStatusBanner(
        status = GenesisStatus.Error,
        title = title,
        hasBorder = true,
        modifier = modifier,
    ) {
        GenesisText(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.quarter,
            ),
            text = description,
            style = GenesisTextStyle.SMALL,
        )
    }
}

/**
 * Renders the banner once for each theme from ThemePreviewProvider, inside GenesisTheme so spacing
 * and colors resolve.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PaginatedListErrorBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    PaginatedListErrorBanner(
        title = "An error occurred",
        description = "Please try again later"
    )
}
