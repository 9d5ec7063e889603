/*
 * Holds the string constants for analytics about health journey and campaign activity screens:
 * screen names, detail texts, parameter keys and parameter values. The keys are snake_case, while
 * screen names, details and most values are lower-case phrases with spaces, so the two kinds can
 * be told apart by their text. Every String field is a compile-time constant with no logic or
 * state behind it. The private constructor leaves INSTANCE as the single object, yet callers can
 * read every field through the class name without it.
 */
package life.league.zendedex.activities.legacy.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityLegacyAnalyticsConstants {
    public static final int $stable = 0;

    @NotNull
    public static final ActivityLegacyAnalyticsConstants INSTANCE = new ActivityLegacyAnalyticsConstants();

    //screen names
    public static final String SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES = "health journey activities";
    /**
     * Each screen name is a String compile-time constant, so Java inlines its text into calling
     * classes; after a value changes, only recompiled callers see the new text.
     */
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail";
    public static final String SCREEN_NAME_HOME_PAGE = "homepage";
    public static final String SCREEN_NAME_HEALTH_JOURNEY_PROGRESS = "health journey progress";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL = "health campaign removal";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL_CONFIRMATION = "health campaign removal confirmation";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_UNSUPPORTED = "health campaign activity unsupported";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation";
    public static final String SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES_SUGGESTED_GROUP = "health journey activities suggested group";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_COMPLETE = "health campaign activity complete";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_GOAL_CONFIRMATION = "health campaign activity goal confirmation";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL_CONFIRMATION = "health campaign activity removal confirmation";
    public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVE = "health campaign activity remove";
    //detail
    public static final String DETAIL_ACTIVITIES = "activities";
    /**
     * This is a different string from DETAIL_CLOSE further down, so a comparison against one of
     * them will not match the other.
     */
    public static final String DETAIL_CLOSE_ACTIVITY = "close activity";
    public static final String DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity";
    public static final String DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity";
    public static final String DETAIL_CANCEL_HEALTH_CAMPAIGN_ACTIVITY_ACTIVITY_REMOVAL = "cancel health campaign activity activity removal";
    public static final String DETAIL_EDIT_ACTIVITY_PROGRESS = "edit activity progress";
    public static final String DETAIL_CANCEL_HEALTH_CAMPAIGN_REMOVAL = "cancel health campaign removal";
    public static final String DETAIL_CONFIRM_HEALTH_CAMPAIGN_REMOVAL = "confirm health campaign removal";
    public static final String DETAIL_REMOVE_HEALTH_CAMPAIGN_ACTIVITY = "remove health campaign activity";
    public static final String DETAIL_NAVIGATE_TO_HEALTH_CAMPAIGN_LIBRARY = "navigate to health campaign library";
    public static final String DETAIL_VIEW_SUGGESTED_ACTIVITY_GROUP = "view suggested activity group";
    public static final String DETAIL_NAVIGATE_TO_APP_STORE = "navigate to app store";
    public static final String DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity";
    public static final String DETAIL_CONFIRM_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL = "confirm health campaign activity removal";
    public static final String DETAIL_START_MORE_HEALTH_CAMPAIGNS = "start more health campaigns";
    public static final String DETAIL_VIEW_HEALTH_CAMPAIGN_LIMIT_BANNER = "view health campaign limit banner";
    /**
     * The value begins with "navigate to" although the constant name leaves that out; callers get
     * the string, not the name.
     */
    public static final String DETAIL_TO_TODAYS_DATE = "navigate to today's date";
    public static final String DETAIL_SELECT_DATE = "select date";
    public static final String DETAIL_VIEW_CHALLENGE_DETAILS = "view challenge details";
    public static final String DETAIL_FIX_SYNC_ISSUE = "fix sync issue";
    public static final String DETAIL_VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity";
    public static final String DETAIL_START_HEALTH_CAMPAIGN_ACTIVITY = "start health campaign activity";
    public static final String DETAIL_PREVIOUS_STEP = "previous step";
    public static final String DETAIL_NEXT_STEP = "next step";
    public static final String DETAIL_SELECT_CONTENT_FROM_ACTIVITY = "select content from activity";
    public static final String DETAIL_CLOSE = "close";
    public static final String DETAIL_DISMISS = "dismiss";
    public static final String DETAIL_MANUAL_ENTRY = "manual entry";
    //parameters
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id";
    /**
     * The current-progress key and the updated-progress key below are separate strings, so both
     * can be set together without sharing a key.
     */
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS = "health_campaign_activity_current_progress";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UX_TYPE = "health_campaign_activity_ux_type";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ID = "health_campaign_id";
    public static final String PARAMETER_KEY_CONTENT_URL = "content_url";
    public static final String PARAMETER_KEY_CAROUSEL_NAME = "carousel_name";
    public static final String PARAMETER_KEY_CURRENT_DATE = "current_date";
    public static final String PARAMETER_KEY_CURRENT_SELECTED_DATE = "current_selected_date";
    public static final String PARAMETER_KEY_SCREEN_NAME = "screen_name";
    public static final String PARAMETER_KEY_CAROUSEL_INDEX = "carousel_index";
    public static final String PARAMETER_KEY_DETAIL = "detail";
    public static final String PARAMETER_KEY_LINK_NAME = "link_name";
    public static final String PARAMETER_KEY_PRODUCT_AREA = "product_area";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name";
    /**
     * Unlike its neighbours, this is a space-separated value rather than a snake_case key. Its
     * name pairs it with PARAMETER_KEY_PRODUCT_AREA.
     */
    public static final String PRODUCT_AREA_HEALTH_JOURNEY = "health journey";
    public static final String PARAMETER_KEY_IS_FOTL = "is_fotl";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_MODE = "health_campaign_mode";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_PRIORITY = "health_campaign_activity_priority";
    /**
     * The constant name drops "CAMPAIGN", but the value is
     * "health_campaign_activity_config_options", matching the other campaign activity keys.
     */
    public static final String PARAMETER_KEY_HEALTH_ACTIVITY_CONFIG_OPTIONS = "health_campaign_activity_config_options";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UPDATED_PROGRESS = "health_campaign_activity_updated_progress";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_COMPOSITION = "health_campaign_activity_composition";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal";
    public static final String PARAMETER_KEY_SUB_DETAIL = "sub_detail";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status";
    /**
     * The names put the number last, while the values start with "num_". For example,
     * ACTIVE_HEALTH_CAMPAIGN_NUMBER is "num_health_campaign_active".
     */
    public static final String PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER = "num_health_campaign_active";
    public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER = "num_health_campaign_limit";
    public static final String PARAMETER_KEY_IS_SYNC_ERROR = "is_sync_error";
    public static final String PARAMETER_KEY_INPUT_METHODS = "input_methods";
    public static final String PARAMETER_KEY_SUGGESTED_ACTIVITY_GROUP_NAME = "suggested_activity_group_name";
    //values
    public static final String SUB_DETAIL_FORWARD = "forward";
    public static final String SUB_DETAIL_BACKWARD = "backward";
    /**
     * Event-type values are lower-case phrases like the details. LINKED_OUT below follows the same
     * pattern even though its name lacks the EVENT_TYPE_ prefix.
     */
    public static final String EVENT_TYPE_SCREEN_LOADED = "screen loaded";
    public static final String EVENT_TYPE_BUTTON_CLICKED = "button clicked";
    public static final String EVENT_TYPE_NAVIGATION_TAB_CLICKED = "navigation tab clicked";
    public static final String LINKED_OUT = "linkout clicked";
    public static final String CAROUSEL_NAME_SUGGESTED_ACTIVITY_GROUP = "suggested activity group";
    public static final String MMS_INPUT_TYPE_SINGLE = "single";
    public static final String MMS_INPUT_TYPE_MULTI = "multi";
    public static final String SUB_DETAIL_EDIT_STEPS = "edit steps";
    /**
     * Although these two sit among the values, they are snake_case like the keys above. The other
     * constants in this block are space-separated phrases or single words.
     */
    public static final String PARAMETER_TOTAL_STEPS = "total_steps";
    public static final String PARAMETER_CURRENT_STEP = "current_step";
    /**
     * These are the three UX type values. COUNT holds the text "counter", so a comparison against
     * the literal "count" would not match it.
     */
    public static final String CAMPAIGN_ACTIVITY_UX_TYPE_BASE = "base";
    public static final String CAMPAIGN_ACTIVITY_UX_TYPE_STEP = "step";
    public static final String CAMPAIGN_ACTIVITY_UX_TYPE_COUNT = "counter";

    /**
     * Kept private so INSTANCE remains the only object of this class.
     */
    private ActivityLegacyAnalyticsConstants() {
    }

}
