/*
 * Registers a hand-written list of renderers, mostly from the legacy renderer package, under the
 * "default" group of the injected renderer controller, keyed by literal strings rather than by an
 * enum. Each register call creates a new renderer instance. The keys mix snake_case, camelCase,
 * hyphenated and digit-led forms, so each one must stay spelled exactly as it is for whatever
 * requests it. MasonryMetricCardRenderer is the only class here imported from the non-legacy
 * renderer package.
 */
package life.league.home.engine.defaults.legacy

import life.league.home.engine.node.renderer.MasonryMetricCardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryCTACardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryCarouselRenderer
import life.league.home.engine.node.renderer.legacy.MasonryHeroBannerRenderer
import life.league.home.engine.node.renderer.legacy.MasonryImageFooterRenderer
import life.league.home.engine.node.renderer.legacy.MasonryLargeCardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryLoaderRenderer
import life.league.home.engine.node.renderer.legacy.MasonryNotificationBannerRenderer
import life.league.home.engine.node.renderer.legacy.MasonryNotificationCardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryProgressBarRenderer
import life.league.home.engine.node.renderer.legacy.MasonryProgressRingRenderer
import life.league.home.engine.node.renderer.legacy.MasonryRootLoaderRenderer
import life.league.home.engine.node.renderer.legacy.MasonryRootRenderer
import life.league.home.engine.node.renderer.legacy.MasonrySectionHeaderRenderer
import life.league.home.engine.node.renderer.legacy.MasonrySmallCardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryStackRenderer
import life.league.home.engine.node.renderer.legacy.MasonryTwoUpCardRenderer
import life.league.home.engine.node.renderer.legacy.MasonryXSCardRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class MasonryDefaultWebSocketRenderers(
    private val rendererController: MasonryEngineRendererController,
) {
    fun register() {
        rendererController.apply {
            // The root renderers have no MasonryNode branch in the enum-based defaults; they are
            // registered only in this list.
            register(
                "default",
                "root",
                MasonryRootRenderer()
            )

            register(
                "default",
                "loader-root",
                MasonryRootLoaderRenderer()
            )

            register(
                "default",
                "xs_visual_card",
                MasonryXSCardRenderer()
            )

            // The key "text_with_button" maps to the CTA card renderer, and the nearby text_with_*
            // keys map to the small and large card renderers, so key names and class names do not
            // line up word for word.
            register(
                "default",
                "text_with_button",
                MasonryCTACardRenderer()
            )

            register(
                "default",
                "heroBanner",
                MasonryHeroBannerRenderer()
            )

            register(
                "default",
                "progress_bar",
                MasonryProgressBarRenderer()
            )


            register(
                "default",
                "progress_ring",
                MasonryProgressRingRenderer()
            )

            register(
                "default",
                "text_with_small_image",
                MasonrySmallCardRenderer()
            )

            register(
                "default",
                "text_with_large_image",
                MasonryLargeCardRenderer()
            )

            register(
                "default",
                "section_header",
                MasonrySectionHeaderRenderer()
            )

            register(
                "default",
                "notification_banner",
                MasonryNotificationBannerRenderer()
            )

            register(
                "default",
                "notification_card",
                MasonryNotificationCardRenderer()
            )

            // The 2_up_card and stack renderers appear only in this list and not in the enum-based
            // mapping.
            register(
                "default",
                "2_up_card",
                MasonryTwoUpCardRenderer()
            )

            register(
                "default",
                "stack",
                MasonryStackRenderer()
            )

            register(
                "default",
                "image_footer",
                MasonryImageFooterRenderer()
            )

            // "genericCarousel" and "carousel" are served by the same renderer class, and each key
            // gets its own instance.
            register(
                "default",
                "genericCarousel",
                MasonryCarouselRenderer()
            )

            register(
                "default",
                "carousel",
                MasonryCarouselRenderer()
            )

            register(
                "default",
                "loader",
                MasonryLoaderRenderer()
            )

            // metricCard uses the same MasonryMetricCardRenderer class that the enum-based
            // defaults use for METRIC_CARD, so changes to that class affect both registrations.
            register(
                "default",
                "metricCard",
                MasonryMetricCardRenderer()
            )
        }
    }
}
