/*
 * Holds fixed analytics strings for the activity toolbox: two screen names, phrases naming user
 * actions, parameter keys and one product-area value. Each one is a static final String literal,
 * so Java copies the value into the code that uses it. That code must be rebuilt after a value
 * changes, and any event data built from these strings changes with it.
 */
package life.league.zendedex.activities.activityToolbox.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxAnalyticsConstants {
    public static final int $stable = 0;
    @NotNull
    public static final ActivityToolboxAnalyticsConstants INSTANCE = new ActivityToolboxAnalyticsConstants();
    /**
     * Screen names are lower-case phrases with spaces, unlike the snake_case parameter keys
     * further down.
     */
    @NotNull
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail";
    @NotNull
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation";
    /**
     * The DETAIL_ values, like LINKED_OUT further down, are plain phrases rather than keys.
     */
    @NotNull
    public static final String DETAIL_PREVIOUS_STEP = "previous step";
    @NotNull
    public static final String DETAIL_NEXT_STEP = "next step";
    @NotNull
    public static final String DETAIL_CLOSE_ACTIVITY = "close activity";
    @NotNull
    public static final String DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity";
    @NotNull
    public static final String DETAIL_VIDEO_PLAY = "video play button clicked";
    @NotNull
    public static final String DETAIL_VIDEO_PAUSE = "video pause button clicked";
    @NotNull
    public static final String DETAIL_VIDEO_END = "video ended";
    @NotNull
    public static final String DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity";
    @NotNull
    public static final String DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity";
    @NotNull
    public static final String PARAMETER_KEY_SUB_DETAIL = "sub_detail";
    @NotNull
    public static final String PARAMETER_KEY_IS_FOTL = "is_fotl";
    /**
     * These two step keys lack the KEY_ infix that the other parameter names use, but they are
     * snake_case keys in the same style.
     */
    @NotNull
    public static final String PARAMETER_CURRENT_STEP = "current_step";
    @NotNull
    public static final String PARAMETER_TOTAL_STEPS = "total_steps";
    /**
     * This product-area value is a phrase, like the screen names, rather than a key.
     */
    @NotNull
    public static final String PRODUCT_AREA_HEALTH_JOURNEY = "health journey";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type";
    @NotNull
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status";
    /**
     * These three video keys cover the playback position, the duration and the URL of the video.
     */
    @NotNull
    public static final String PARAMETER_KEY_VIDEO_POSITION = "video_position";
    @NotNull
    public static final String PARAMETER_KEY_VIDEO_DURATION = "video_duration";
    @NotNull
    public static final String PARAMETER_KEY_VIDEO_URL = "video_url";
    @NotNull
    public static final String PARAMETER_KEY_DETAIL = "detail";
    /**
     * LINKED_OUT holds a phrase, not a key; PARAMETER_KEY_LINK_NAME and PARAMETER_KEY_CONTENT_URL
     * after it are keys.
     */
    @NotNull
    public static final String LINKED_OUT = "linkout clicked";
    @NotNull
    public static final String PARAMETER_KEY_LINK_NAME = "link_name";
    @NotNull
    public static final String PARAMETER_KEY_CONTENT_URL = "content_url";

    /**
     * The constructor is private, so INSTANCE is the only object, and the constants are static, so
     * reading them needs no object at all.
     */
    private ActivityToolboxAnalyticsConstants() {
    }
}
