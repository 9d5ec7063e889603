/*
 * Holds the shared string vocabulary for health-campaign analytics. It covers event types,
 * parameter keys and the values put under them, such as detail, sub-detail, screen name, product
 * area and activity UX type. Each constant is a compile-time static final String, so referencing
 * code gets the literal inlined and must be recompiled to see a changed value. The private
 * constructor plus INSTANCE leaves exactly one instance, and that instance holds no state of its
 * own.
 */
package life.league.zendedex.programs.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ProgramsAnalyticsConstants {

	public static final int $stable = 0;

	/**
	 * Activity UX type values. The COUNT constant's text is "counter", not "count", so code
	 * matching these values should compare against the constant rather than a retyped word.
	 */
	@NotNull
	public static final String CAMPAIGN_ACTIVITY_UX_TYPE_BASE = "base";

	@NotNull
	public static final String CAMPAIGN_ACTIVITY_UX_TYPE_COUNT = "counter";

	@NotNull
	public static final String CAMPAIGN_ACTIVITY_UX_TYPE_STEP = "step";

	/**
	 * The only constant with the CAROUSEL_NAME_ prefix; it is a value, while
	 * PARAMETER_KEY_CAROUSEL_NAME further down is the snake_case key text.
	 */
	@NotNull
	public static final String CAROUSEL_NAME_SUGGESTED_ACTIVITY_GROUP = "suggested activity group";

	/**
	 * DETAIL_ constants are lowercase, space-separated phrases rather than snake_case keys.
	 * Several names differ from their text; for example, DETAIL_TO_TODAYS_DATE reads "navigate to
	 * today's date", so search by constant name, not by the string.
	 */
	@NotNull
	public static final String DETAIL_ACTIVITIES = "activities";

	/**
	 * The repeated "activity activity" is part of the text itself, not only of the constant name.
	 */
	@NotNull
	public static final String DETAIL_CANCEL_HEALTH_CAMPAIGN_ACTIVITY_ACTIVITY_REMOVAL = "cancel health campaign activity activity removal";

	@NotNull
	public static final String DETAIL_CANCEL_HEALTH_CAMPAIGN_REMOVAL = "cancel health campaign removal";

	@NotNull
	public static final String DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity";

	@NotNull
	public static final String DETAIL_CLOSE = "close";

	@NotNull
	public static final String DETAIL_CLOSE_ACTIVITY = "close activity";

	@NotNull
	public static final String DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity";

	@NotNull
	public static final String DETAIL_CONFIRM_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL = "confirm health campaign activity removal";

	@NotNull
	public static final String DETAIL_CONFIRM_HEALTH_CAMPAIGN_REMOVAL = "confirm health campaign removal";

	@NotNull
	public static final String DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity";

	@NotNull
	public static final String DETAIL_DISMISS = "dismiss";

	@NotNull
	public static final String DETAIL_EDIT_ACTIVITY_PROGRESS = "edit activity progress";

	@NotNull
	public static final String DETAIL_ENROLL_IN_HEALTH_CAMPAIGN = "enroll in health campaign";

	@NotNull
	public static final String DETAIL_FIX_SYNC_ISSUE = "fix sync issue";

	@NotNull
	public static final String DETAIL_MANUAL_ENTRY = "manual entry";

	@NotNull
	public static final String DETAIL_NAVIGATE_TO_APP_STORE = "navigate to app store";

	@NotNull
	public static final String DETAIL_NAVIGATE_TO_HEALTH_CAMPAIGN_LIBRARY = "navigate to health campaign library";

	@NotNull
	public static final String DETAIL_NEXT_STEP = "next step";

	@NotNull
	public static final String DETAIL_PREVIOUS_STEP = "previous step";

	@NotNull
	public static final String DETAIL_PROGRESS = "progress";

	@NotNull
	public static final String DETAIL_REMOVE_HEALTH_CAMPAIGN = "remove health campaign";

	@NotNull
	public static final String DETAIL_REMOVE_HEALTH_CAMPAIGN_ACTIVITY = "remove health campaign activity";

	@NotNull
	public static final String DETAIL_SELECT_CONTENT_FROM_ACTIVITY = "select content from activity";

	@NotNull
	public static final String DETAIL_SELECT_DATE = "select date";

	@NotNull
	public static final String DETAIL_START_HEALTH_CAMPAIGN_ACTIVITY = "start health campaign activity";

	@NotNull
	public static final String DETAIL_START_MORE_HEALTH_CAMPAIGNS = "start more health campaigns";

	@NotNull
	public static final String DETAIL_TO_TODAYS_DATE = "navigate to today's date";

	@NotNull
	public static final String DETAIL_VIEW_ALL_HEALTH_CAMPAIGNS = "view all health campaigns";

	@NotNull
	public static final String DETAIL_VIEW_CHALLENGE_DETAILS = "view challenge details";

	@NotNull
	public static final String DETAIL_VIEW_FINE_PRINT = "view fine print";

	@NotNull
	public static final String DETAIL_VIEW_HEALTH_CAMPAIGN = "view health campaign";

	@NotNull
	public static final String DETAIL_VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity";

	@NotNull
	public static final String DETAIL_VIEW_HEALTH_CAMPAIGN_CATEGORY = "view health campaign category";

	@NotNull
	public static final String DETAIL_VIEW_HEALTH_CAMPAIGN_LIMIT_BANNER = "view health campaign limit banner";

	@NotNull
	public static final String DETAIL_VIEW_SUGGESTED_ACTIVITY_GROUP = "view suggested activity group";

	/**
	 * Event type values. LINKED_OUT further down has the same "... clicked" shape but lacks the
	 * EVENT_TYPE_ prefix, so a scan for that prefix misses it.
	 */
	@NotNull
	public static final String EVENT_TYPE_BUTTON_CLICKED = "button clicked";

	@NotNull
	public static final String EVENT_TYPE_NAVIGATION_TAB_CLICKED = "navigation tab clicked";

	@NotNull
	public static final String EVENT_TYPE_SCREEN_LOADED = "screen loaded";

	/**
	 * Sole instance; the private constructor at the end of the class blocks any other.
	 */
	@NotNull
	public static final ProgramsAnalyticsConstants INSTANCE = new ProgramsAnalyticsConstants();

	@NotNull
	public static final String LINKED_OUT = "linkout clicked";

	/**
	 * Input-type values "multi" and "single"; only these two constants use the MMS_ prefix.
	 */
	@NotNull
	public static final String MMS_INPUT_TYPE_MULTI = "multi";

	@NotNull
	public static final String MMS_INPUT_TYPE_SINGLE = "single";

	/**
	 * Parameter keys hold snake_case text. PARAMETER_CURRENT_STEP and PARAMETER_TOTAL_STEPS lack
	 * the KEY_ infix that the other keys carry, though their text follows the same form.
	 */
	@NotNull
	public static final String PARAMETER_CURRENT_STEP = "current_step";

	/**
	 * Count keys end in _NUMBER in the constant name but start with num_ in the text; this one is
	 * "num_health_campaign_active".
	 */
	@NotNull
	public static final String PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER = "num_health_campaign_active";

	@NotNull
	public static final String PARAMETER_KEY_CAROUSEL_INDEX = "carousel_index";

	@NotNull
	public static final String PARAMETER_KEY_CAROUSEL_NAME = "carousel_name";

	@NotNull
	public static final String PARAMETER_KEY_CONTENT_URL = "content_url";

	@NotNull
	public static final String PARAMETER_KEY_CURRENT_DATE = "current_date";

	@NotNull
	public static final String PARAMETER_KEY_CURRENT_SELECTED_DATE = "current_selected_date";

	/**
	 * Same text as HealthConnectAppsAndDevicesAnalytics.Parameters.DETAIL, but the two are
	 * separate constants, so changing one does not change the other.
	 */
	@NotNull
	public static final String PARAMETER_KEY_DETAIL = "detail";

	/**
	 * The name omits CAMPAIGN, but the text is "health_campaign_activity_config_options", in line
	 * with the other activity keys.
	 */
	@NotNull
	public static final String PARAMETER_KEY_HEALTH_ACTIVITY_CONFIG_OPTIONS = "health_campaign_activity_config_options";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_COMPOSITION = "health_campaign_activity_composition";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS = "health_campaign_activity_current_progress";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_PRIORITY = "health_campaign_activity_priority";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UPDATED_PROGRESS = "health_campaign_activity_updated_progress";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UX_TYPE = "health_campaign_activity_ux_type";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_CATEGORY = "health_campaign_category";

	/**
	 * Same text as HealthConnectAppsAndDevicesAnalytics.Parameters.HEALTH_CAMPAIGN_ID.
	 * PARAMETER_KEY_HEALTH_CAMPAIGN_NAME, PARAMETER_KEY_PRODUCT_AREA and PARAMETER_KEY_SCREEN_NAME
	 * also match that class's keys, as independent copies.
	 */
	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_ID = "health_campaign_id";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER = "num_health_campaign_limit";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_MODE = "health_campaign_mode";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name";

	@NotNull
	public static final String PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type";

	@NotNull
	public static final String PARAMETER_KEY_INPUT_METHODS = "input_methods";

	@NotNull
	public static final String PARAMETER_KEY_IS_ACTIVE_HEALTH_CAMPAIGN = "is_active_health_campaign";

	@NotNull
	public static final String PARAMETER_KEY_IS_FOTL = "is_fotl";

	@NotNull
	public static final String PARAMETER_KEY_IS_SYNC_ERROR = "is_sync_error";

	@NotNull
	public static final String PARAMETER_KEY_LINK_NAME = "link_name";

	@NotNull
	public static final String PARAMETER_KEY_PRODUCT_AREA = "product_area";

	@NotNull
	public static final String PARAMETER_KEY_SCREEN_NAME = "screen_name";

	@NotNull
	public static final String PARAMETER_KEY_SUB_DETAIL = "sub_detail";

	@NotNull
	public static final String PARAMETER_KEY_SUGGESTED_ACTIVITY_GROUP_NAME = "suggested_activity_group_name";

	@NotNull
	public static final String PARAMETER_TOTAL_STEPS = "total_steps";

	/**
	 * Product area value; HealthConnectAppsAndDevicesAnalytics.ProductArea defines a different
	 * one, "apps and devices".
	 */
	@NotNull
	public static final String PRODUCT_AREA_HEALTH_JOURNEY = "health journey";

	/**
	 * Screen name values, all lowercase phrases; SCREEN_NAME_HOME_PAGE is the one whose text is a
	 * single word, "homepage".
	 */
	@NotNull
	public static final String SCREEN_NAME_CAROUSEL_DETAIL = "health campaign carousel detail";
	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_COMPLETE = "health campaign activity complete";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_GOAL_CONFIRMATION = "health campaign activity goal confirmation";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL_CONFIRMATION = "health campaign activity removal confirmation";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVE = "health campaign activity remove";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_UNSUPPORTED = "health campaign activity unsupported";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_CAROUSEL = "health campaign carousel";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_CATEGORY = "health campaign category";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_DETAIL = "health campaign detail";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_LIBRARY = "health campaign library";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_LIMIT_BANNER = "health campaign limit banner";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL = "health campaign removal";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL_CONFIRMATION = "health campaign removal confirmation";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES = "health journey activities";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES_SUGGESTED_GROUP = "health journey activities suggested group";

	@NotNull
	public static final String SCREEN_NAME_HEALTH_JOURNEY_PROGRESS = "health journey progress";

	@NotNull
	public static final String SCREEN_NAME_HOME_PAGE = "homepage";

	/**
	 * Sub-detail values; two give a direction ("backward", "forward") and one names an edit ("edit
	 * steps").
	 */
	@NotNull
	public static final String SUB_DETAIL_BACKWARD = "backward";

	@NotNull
	public static final String SUB_DETAIL_EDIT_STEPS = "edit steps";

	@NotNull
	public static final String SUB_DETAIL_FORWARD = "forward";

	private ProgramsAnalyticsConstants() {
	}
}
