/*
 * Defines Compose previews that draw ProfileInitialsAvatar with different initials and sizes. Each
 * preview takes a GDSTheme from ThemePreviewProvider through @PreviewParameter, so the tooling
 * renders one copy per theme the provider yields. Each wraps the avatar in GenesisTheme with that
 * theme and is marked ExcludeFromGeneratedCoverageReport.
 */
package life.league.zendedex.landing.presentation.views

import androidx.compose.foundation.layout.size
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
@Composable
@Preview(name = "Profile Initials Avatar - Two Characters")
fun ProfileInitialsAvatarPreview_TwoCharacters(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Wrapping in GenesisTheme applies the previewed theme to everything drawn inside this block.
    GenesisTheme(theme = theme) {
        // Modifier.size sets width and height together, so the avatar is laid out in a 48 by 48 dp
        // square.
        ProfileInitialsAvatar(
            initials = "TP",
            modifier = Modifier.size(48.dp)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - One Character")
fun ProfileInitialsAvatarPreview_OneCharacter(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // A single character shows how one initial sits in the same 48 dp square as the
        // two-character case.
        ProfileInitialsAvatar(
            initials = "M",
            modifier = Modifier.size(48.dp)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - Long Name")
fun ProfileInitialsAvatarPreview_LongName(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Initials of more than two characters check how a long initials string renders.
        ProfileInitialsAvatar(
            initials = "LNOTT",
            modifier = Modifier.size(48.dp)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - Small Size")
fun ProfileInitialsAvatarPreview_SmallSize(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // At 24 dp, half the 48 dp side used by most of these previews, this shows the initial in
        // the smallest square here.
        ProfileInitialsAvatar(
            initials = "P",
            modifier = Modifier.size(24.dp)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - Large Size")
fun ProfileInitialsAvatarPreview_LargeSize(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // At 88 dp, the largest side among these previews and nearly twice the 48 dp used by most,
        // this shows how the single initial scales up.
        ProfileInitialsAvatar(
            initials = "P",
            modifier = Modifier.size(88.dp)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - Lowercase Input")
fun ProfileInitialsAvatarPreview_LowercaseInput(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // All-lowercase initials check how initials render when the input has no capitals.
        ProfileInitialsAvatar(
            initials = "p",
            modifier = Modifier.size(48.dp)
        )
    }
}
