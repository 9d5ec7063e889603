package life.league.zendedex.landing.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each preview is rendered once for every theme that ThemePreviewProvider supplies, so every case
 * here is checked under all themes.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Profile Initials Avatar - Two Characters")
fun ProfileInitialsAvatarPreview_TwoCharacters(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // The avatar is wrapped in the theme under preview so its colours and type follow that theme.
    GenesisTheme(theme = theme) {
        ProfileInitialsAvatar(
            name = "Test Persona",
            size = 48.dp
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
        ProfileInitialsAvatar(
            name = "Madonna",
            size = 48.dp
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
        // A four-word name checks how a name with more than two words renders.
        ProfileInitialsAvatar(
            name = "Long Name One Two Three",
            size = 48.dp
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
        // 24.dp and 88.dp bracket the 48.dp used elsewhere, showing the smallest and largest sizes
        // side by side.
        ProfileInitialsAvatar(
            name = "Persona",
            size = 24.dp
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
        ProfileInitialsAvatar(
            name = "Persona",
            size = 88.dp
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
        // An all-lowercase name checks how initials render when the input has no capitals.
        ProfileInitialsAvatar(
            name = "persona",
            size = 48.dp
        )
    }
}
