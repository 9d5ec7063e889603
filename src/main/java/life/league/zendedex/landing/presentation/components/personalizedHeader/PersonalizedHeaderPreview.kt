/*
 * Compose previews of PersonalizedHeaderView, one for each avatar case: image with a badge icon,
 * image alone, initials with a badge icon, initials alone, and no avatar. Each preview builds a
 * PersonalizedHeaderUiModel with sample text and hands it to the view inside GenesisTheme. The
 * theme comes from ThemePreviewProvider, so each preview is drawn once for every theme that
 * provider supplies. All five previews are excluded from the generated coverage report.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Personalized Header - Image + Icon")
internal fun PersonalizedHeaderPreview_ImageAndIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The badge icon is nested inside the Image avatar rather than set on the model, so an icon
    // always belongs to an avatar.
    val uiModel = PersonalizedHeaderUiModel(
        title = "Good Morning, Alex Sample",
        subtitle = "Let's keep the momentum going",
        avatar = PersonalizedHeaderUiModel.Avatar.Image(
            imageUrl = "https://example.com/avatar.png",
            imageAltText = "User avatar",
            avatarIcon = PersonalizedHeaderUiModel.Avatar.Icon(
                iconUrl = "https://example.com/icon.png",
                iconAltText = "Verification badge"
            )
        )
    )

    // The header is drawn inside the theme picked by the preview parameter, not a fixed one.
    GenesisTheme(theme = theme) {
        PersonalizedHeaderView(uiModel = uiModel)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Personalized Header - Image Only")
internal fun PersonalizedHeaderPreview_ImageOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Setting avatarIcon to null shows the image avatar without the badge.
    val uiModel = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Alex Sample",
        subtitle = "Welcome back to your journey",
        avatar = PersonalizedHeaderUiModel.Avatar.Image(
            imageUrl = "https://example.com/avatar.png",
            imageAltText = "User avatar",
            avatarIcon = null
        )
    )

    GenesisTheme(theme = theme) {
        PersonalizedHeaderView(uiModel = uiModel)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Personalized Header - Initials + Icon")
internal fun PersonalizedHeaderPreview_InitialsAndIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Initials are passed as a ready string, so the view gets them as given and does not derive
    // them from the title.
    val uiModel = PersonalizedHeaderUiModel(
        title = "Welcome, Alex Sample",
        subtitle = "Your progress looks great",
        avatar = PersonalizedHeaderUiModel.Avatar.Initials(
            initials = "AL",
            avatarIcon = PersonalizedHeaderUiModel.Avatar.Icon(
                iconUrl = "https://example.com/icon.png",
                iconAltText = "Badge icon"
            )
        )
    )

    GenesisTheme(theme = theme) {
        PersonalizedHeaderView(uiModel = uiModel)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Personalized Header - Initials Only")
internal fun PersonalizedHeaderPreview_InitialsOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // This preview has the longest title of the five, so it shows the header with a long name next
    // to an initials avatar.
    val uiModel = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Alexandra Samplesworthington",
        subtitle = "Here are today's recommendations",
        avatar = PersonalizedHeaderUiModel.Avatar.Initials(
            initials = "CD",
            avatarIcon = null
        )
    )

    GenesisTheme(theme = theme) {
        PersonalizedHeaderView(uiModel = uiModel)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Personalized Header - NoAvatar")
internal fun PersonalizedHeaderPreview_NoAvatar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A null avatar covers a header with only its title and subtitle.
    val uiModel = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Alex Sample",
        subtitle = "Your progress looks great",
        avatar = null
    )

    GenesisTheme(theme = theme) {
        PersonalizedHeaderView(uiModel = uiModel)
    }
}
