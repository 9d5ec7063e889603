/*
 * Declares Compose previews for the banner, each rendered by the preview tooling once for every
 * theme ThemePreviewProvider supplies, inside GenesisTheme so that theme applies.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Private, so only preview tooling invokes it; the theme argument comes from the provider, not
 * from a caller.
 */
@Preview
@Composable
private fun PwpBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Content composed inside this block reads the theme passed in here.
    GenesisTheme(theme) {
    }
}

@Preview
@Composable
private fun PwpBannerPreviewWithoutDate(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@Preview
@Composable
private fun PwpBannerPreviewWithoutOptionalFields(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@Preview
@Composable
private fun PwpBannerPreviewWithoutProgressBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@Preview
@Composable
private fun PwpBannerPreviewWithoutStatusBanner(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@Preview
@Composable
private fun PwpBannerPreviewWithoutTitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
