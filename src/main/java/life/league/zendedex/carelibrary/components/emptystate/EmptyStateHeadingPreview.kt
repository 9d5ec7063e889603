/*
 * Two Compose previews draw EmptyStateHeadingView once for each theme that ThemePreviewProvider
 * supplies. One shows only a title, and the other adds a long subtitle, so the heading's layout
 * can be checked in every theme. Both previews are left out of generated coverage reports, fill
 * the preview area, paint the theme's primary background and add 16dp padding.
 */
package life.league.zendedex.carelibrary.components.emptystate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Empty State Heading", group = "CareLibrary")
@Composable
fun PreviewEmptyStateHeadingShort(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The background colour is read inside GenesisTheme, so it resolves against the theme being
    // previewed rather than a default.
    GenesisTheme(theme = theme) {
        EmptyStateHeadingView(
            "Lorem ipsum",
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(GenesisTheme.colors.background.bgPrimary)
                    .padding(16.dp),
        )
    }
}

/**
 * The subtitle is long enough to wrap over several lines, which shows how the centered text sits
 * under the heading.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Empty State Heading with subtitle", group = "CareLibrary")
@Composable
fun PreviewEmptyStateHeadingWithSubtitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Kotlin allows the positional subtitle after the named modifier only because modifier is
        // named in its own second slot, which leaves the third argument to subtitle.
        EmptyStateHeadingView(
            "Lorem ipsum",
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(GenesisTheme.colors.background.bgPrimary)
                    .padding(16.dp),
            "Lorem ipsum dolor sit ament, consectetur adipiscing elit, sed do eiusmod " +
                "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo " +
                "consequat. Duis aute irure dolor in reprehenderit in voluptate velit " +
                "esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat " +
                "cupidatat non proident, sunt in culpa qui officia deserunt mollit anim " +
                "id est laborum.",
        )
    }
}
