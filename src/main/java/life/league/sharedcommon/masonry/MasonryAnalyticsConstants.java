/*
 * Holds string keys and values for analytics events, grouped into property names and property
 * details. Each holder exposes an INSTANCE singleton and has a private constructor, so nothing
 * else can create one.
 */
package life.league.sharedcommon.masonry;

import org.jetbrains.annotations.NotNull;

public final class MasonryAnalyticsConstants {
    @NotNull
    public static final MasonryAnalyticsConstants INSTANCE = new MasonryAnalyticsConstants();

    private MasonryAnalyticsConstants() {
    }

    public static final class PropertyName {
        @NotNull public static final String TEXT_SUB_DETAIL = "text_sub_detail";
        @NotNull public static final String IS_EASY_PLAN_USER = "is_easy_plan_user";
        @NotNull public static final PropertyName INSTANCE = new PropertyName();

        private PropertyName() {
        }
    }

    public static final class PropertyDetail {
        @NotNull public static final String TEXT_WITH_SMALL_IMAGE = "text_with_small_image";
        /**
         * This value contains a space, not an underscore, so anything comparing against it must
         * match it exactly.
         */
        @NotNull public static final String HOME_SCREEN = "home screen";
        @NotNull public static final PropertyDetail INSTANCE = new PropertyDetail();

        private PropertyDetail() {
        }
    }
}
