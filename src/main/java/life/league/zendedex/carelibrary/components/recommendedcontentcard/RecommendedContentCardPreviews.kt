/*
 * Preview composables that show RecommendedContentCard in a full and a compact layout, each drawn
 * once for every theme ThemePreviewProvider supplies. Each one is wrapped in GenesisTheme so the
 * card takes that theme's styling. Both are left out of coverage reports and pass a click handler
 * that ignores its two arguments, so tapping does nothing.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The full layout fills eyebrow, top badge, heading, body and subheading, leaves bodyBadges null,
 * and uses a 400x200 placeholder image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "CareLibrary", name = "Recommended Content Card")
fun RecommendedContentCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        RecommendedContentCard(
            recommendedContent = RecommendedContentCardUiModel(
                eyebrow = "RECOMMENDED",
                badge = RecommendedContentCardUiModel.Badge("Pelvic Floor Disorders", "FFF2E2", null),
                image = RecommendedContentCardUiModel.Image("https://placehold.co/400x200", "placeholder"),
                heading = "Strengthen bones to guard against fractures",
                body = "Osteoporosis is a chronic condition that weakens bones and increases the risk of breaks. Here's how to keep your bones healthy with the right nutrition and habits.",
                bodyBadges = null,
                subheading = "By Sam Placeholder, OT",
            ),
            onRecommendedContentClick = { _, _ -> },
        )
    }
}

/**
 * The compact layout sets body and subheading to null and supplies three bodyBadges instead, two
 * with an icon URL and one without, alongside a square 200x200 image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "CareLibrary", name = "Recommended Content Card - Compact")
fun CompactRecommendedContentCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The arguments are named, so their order differs from the constructor's without changing
        // which field gets which value.
        RecommendedContentCard(
            recommendedContent = RecommendedContentCardUiModel(
                badge = RecommendedContentCardUiModel.Badge("Topic Name", "D8EAFF", null),
                image = RecommendedContentCardUiModel.Image("https://placehold.co/200x200", "placeholder"),
                eyebrow = "RECOMMENDED",
                heading = "How to feel better in 30 minutes",
                body = null,
                bodyBadges = listOf(
                    RecommendedContentCardUiModel.Badge("4 activities", "1A1A1A0D", "https://ai.fortawesome.com/_kotlin/b56f91c985b"),
                    RecommendedContentCardUiModel.Badge("Lesson 2", "1A1A1A0D", null),
                    RecommendedContentCardUiModel.Badge("<2min", "1A1A1A0D", "https://ai.fortawesome.com/_kotlin/b56f91c985b"),
                ),
                subheading = null,
            ),
            onRecommendedContentClick = { _, _ -> },
        )
    }
}
