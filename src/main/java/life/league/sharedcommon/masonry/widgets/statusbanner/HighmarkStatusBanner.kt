/*
 * Renders a MasonryBanner as a design-system status banner whose body holds a description and an
 * optional underlined action link, followed by three previews. The banner's status, title and icon
 * come straight from the model. The body column is indented only when an image is set, so it lines
 * up beside the icon. The link appears only when both its label and URL carry text, and tapping it
 * hands the URL to the caller's deeplinkHandler, so navigation is decided outside this composable.
 */
package life.league.sharedcommon.masonry.widgets.statusbanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.data.models.MasonryBanner
import life.league.sharedcommon.theme.HighmarkThemeProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import life.league.genesis.core.component.action.params.GenesisTextActionProperties

@Composable
fun HighmarkStatusBanner(
    immutableBanner: MasonryBanner,
    deeplinkHandler: (String) -> Unit
) {
    // The icon is shown whenever image is non-null, so an empty string still counts as an image:
    // it turns the icon on and also triggers the extra indent below.
    GenesisCustomStatusBanner(
        status = immutableBanner.bannerStatusType,
        title = immutableBanner.title,
        showIcon = immutableBanner.image != null,
        image = immutableBanner.image,
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.one
        ),
    ) {
        // Indent the content past the icon when one is shown
        val startPadding = if (immutableBanner.image != null) {
            // The inset is the theme's half spacing step plus a fixed 24.dp allowance for the
            // icon.
            GenesisTheme.spacing.half + 24.dp
        } else {
            // Adding 0.dp keeps both branches typed as Dp while giving no extra inset.
            GenesisTheme.spacing.none + 0.dp
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = startPadding,
                top = GenesisTheme.spacing.quarter
            )
        ) {
            GenesisText(
                text = immutableBanner.description
            )
            // The link needs both fields, and whitespace-only values count as blank. There are no
            // braces, so this condition guards only the single GenesisTextAction call.
            if (immutableBanner.actionLabel.isNotBlank() && immutableBanner.actionUrl.isNotBlank())
                GenesisTextAction(
                    text = immutableBanner.actionLabel,
                    size = GenesisTextActionSize.MEDIUM,
                    properties = GenesisTextActionProperties(
                        styleOverride = TextStyle(textDecoration = TextDecoration.Underline)
                    ),
                    modifier = Modifier.padding(top = GenesisTheme.spacing.one)
                ) {
                    // The URL is passed through unchanged, and the handler decides how to
                    // interpret it.
                    deeplinkHandler.invoke(immutableBanner.actionUrl)
                }
        }
    }
}

/**
 * Label and URL are empty, so this preview draws the banner without an action link. Each preview
 * repeats once for every theme the provider supplies.
 */
@Preview(name = "Without CTA")
@Composable
private fun StatusBannerWidgetUseCase1Preview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        HighmarkStatusBanner(
            immutableBanner = MasonryBanner(
                bannerType = "info",
                title = "Disclaimer",
                description = "Content description...",
                actionLabel = "",
                actionUrl = "",
                image = ""
            ),
            deeplinkHandler = {}
        )
    }
}

/**
 * A non-blank label and URL make this the one preview that renders the action link.
 */
@Preview(name = "With CTA")
@Composable
private fun StatusBannerWidgetUseCase2Preview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        HighmarkStatusBanner(
            immutableBanner = MasonryBanner(
                bannerType = "neutral",
                title = "Disclaimer",
                description = "The preventive screenings listed in your wellness plan follow the 2023 " +
                        "Northwind Medicare schedule and recommendations made by the USPSTF. Most services do " +
                        "not involve cost sharing when your health plan’s requirements are ....",
                actionLabel = "Read Full Disclaimer",
                actionUrl = "url",
                image = ""
            ),
            deeplinkHandler = {}
        )
    }
}

/**
 * This preview uses the same empty label and URL as the first, so no link is drawn.
 */
@Preview(name = "Custom icon")
@Composable
private fun StatusBannerWidgetUseCase3Preview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        HighmarkStatusBanner(
            immutableBanner = MasonryBanner(
                bannerType = "info",
                title = "Disclaimer",
                description = "Content description...",
                actionLabel = "",
                actionUrl = "",
                image = ""
            ),
            deeplinkHandler = {}
        )
    }
}
