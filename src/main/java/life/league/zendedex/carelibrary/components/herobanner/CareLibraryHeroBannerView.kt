/*
 * Turns MasonryHeroBannerData into a themed MasonryHeroBanner and offers a preview of it.
 * CareLibraryHeroBanner runs inside a scope on the data object, so bare names such as headingText
 * and the qualified heroBannerData fields read the same instance. The background color is computed
 * by backgroundPrimaryColor from GenesisTheme and is not taken from the data.
 */
package life.league.zendedex.carelibrary.components.herobanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import theme.backgroundPrimaryColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.component.MasonryHeroBanner
import life.league.home.contract.data.MasonryHeroBannerData
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The text fields go to eyebrow, title and body. iconUrl becomes the decorative image and imageUrl
 * the main one, and the caller's modifier passes through unchanged.
 */
@Composable
fun CareLibraryHeroBanner(
    heroBannerData: MasonryHeroBannerData,
    modifier: Modifier = Modifier,
) = with(heroBannerData) {
    // curvedBottomFlag maps to isCurved.
    MasonryHeroBanner(
        modifier = modifier,
        isCurved = heroBannerData.curvedBottomFlag,
        includeSafeArea = heroBannerData.includeSafeArea,
        color = backgroundPrimaryColor(GenesisTheme),
        eyebrow = eyebrowText,
        title = headingText,
        body = bodyText,
        decorativeImageUrl = iconUrl,
        imageUrl = imageUrl,
        imageHeight = heroBannerData.imageHeight,
        imageContentDescription = heroBannerData.imageContentDescription,
    )
}

/**
 * The preview parameter provider makes the tool draw one preview for each theme it supplies. Each
 * preview is wrapped in GenesisTheme so that theme lookups inside the banner resolve.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "CareLibrary", name = "Care Library Hero Banner View")
@Composable
fun CareLibraryHeroBannerView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        CareLibraryHeroBanner(
            heroBannerData = MasonryHeroBannerData(
                eyebrowText = "Care Library",
                headingText = "Explore our curated content",
                bodyText = "Discover articles and resources designed to support your health journey.",
                iconUrl = "https://cdn.example/care-library/icon.png",
                imageUrl = "https://cdn.example/care-library/hero.png",
                curvedBottomFlag = true,
                imageContentDescription = "Woman holding a ball",
                imageHeight = 60,
                includeSafeArea = false,
            ),
        )
    }
}
