/*
 * Holds a composable lambda that builds four sample banners, covering the warning, info and danger
 * types with a shared title and description, and renders them through CardBannerComponent. Nothing
 * here keeps state.
 */
package life.league.wallet.components.banner

import androidx.compose.runtime.Composable
import life.league.wallet.model.CardBanner
import life.league.wallet.model.CardBannerLink

object ComposableSingletonsCardBannerComponentKt {

  // Sample banners of every type, the last one with a link
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      // Info appears twice, once without and once with a link, so both variants of that type show
      // side by side.
      val topCardItem = listOf(
        CardBanner(
          bannerType = CardBanner.BannerType.Warning,
          title = "Coverage details currently unavailable",
          description = "Your coverage has not started yet. You will be able to view this information when your coverage starts."
        ),
        CardBanner(
          bannerType = CardBanner.BannerType.Info,
          title = "Coverage details currently unavailable",
          description = "Your coverage has not started yet. You will be able to view this information when your coverage starts."
        ),
        CardBanner(
          bannerType = CardBanner.BannerType.Danger,
          title = "Coverage details currently unavailable",
          description = "Your coverage has not started yet. You will be able to view this information when your coverage starts."
        ),
        CardBanner(
          bannerType = CardBanner.BannerType.Info,
          title = "Coverage details currently unavailable",
          description = "Your coverage has not started yet. You will be able to view this information when your coverage starts.",
          link = CardBannerLink("View more", "")
        )
      )
      // The empty onBannerLinkClick lambda makes a tap on the link do nothing.
      CardBannerComponent(banners = topCardItem, onBannerLinkClick = {})
    }
}
