/*
 * Lists the masonry widget kinds and pairs each constant with the remote string it is known by.
 * Moshi reads the constants through their @Json names, and getRemoteKey returns the same string,
 * so both ways of matching a widget agree. getEntries hands out one list of all constants, built
 * once, in declaration order.
 */
package life.league.home.contract.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum MasonryWidgetType {
    /**
     * Keys mix snake_case, camelCase and a leading digit, so a lookup must match the remote string
     * exactly, case included.
     */
    @Json(name = "welcome_banner") WelcomeHeader("welcome_banner"),
    @Json(name = "text_with_small_image") TextSmallVisual("text_with_small_image"),
    @Json(name = "text_with_large_image") TextLargeVisual("text_with_large_image"),
    @Json(name = "text_with_button") TextWithButton("text_with_button"),
    @Json(name = "image_footer") ImageFooter("image_footer"),
    @Json(name = "xs_visual_card") ExtraSmallVisual("xs_visual_card"),
    @Json(name = "notification_banner") NotificationBanner("notification_banner"),
    @Json(name = "notification_card") NotificationCard("notification_card"),
    @Json(name = "section_header") SectionHeader("section_header"),
    @Json(name = "progress_bar") ProgressBar("progress_bar"),
    @Json(name = "2_up_card") TwoUpCard("2_up_card"),
    @Json(name = "progress_ring") ProgressRing("progress_ring"),
    @Json(name = "heroBanner") HeroBanner("heroBanner"),
    @Json(name = "carousel") DeprecatedCarousel("carousel"),
    @Json(name = "genericCarousel") Carousel("genericCarousel"),
    @Json(name = "productCard") ProductCard("productCard"),
    @Json(name = "stack") Stack("stack"),
    @Json(name = "vertical_stack_xs") DeprecatedStack("vertical_stack_xs"),
    @Json(name = "hidden") Hidden("hidden"),
    @Json(name = "metricCard") MetricCard("metricCard"),
    Unknown("custom");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String remoteKey;

    MasonryWidgetType(String remoteKey) {
        this.remoteKey = remoteKey;
    }

    @NotNull
    public static EnumEntries<MasonryWidgetType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRemoteKey() {
        return remoteKey;
    }
}
